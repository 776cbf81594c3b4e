/*
 * Binds a mixed list of search results to rows of layout_search_item. Each item's serFrom picks
 * one of three renderings: "enquiry", "salesops", or anything else, which is drawn from the
 * conversation object. onCreateViewHolder inflates a row, ViewHolder looks up its views once, and
 * onBindViewHolder fills them from the matching nested object (enq, sales or conver). UTC
 * timestamps are reformatted for display, and conversation rows compare their date with the
 * previous item, so list order decides which rows show a date. Tapping a row opens the activity
 * for its kind with that item's data as an extra.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchItem
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesActivity
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * mValues is read by position only and is not changed here; context supplies colours and starts
 * the activities opened on tap.
 */
class SearchNameListAdapter(private val context: Context, private val mValues: List<SearchItem>) :
    RecyclerView.Adapter<SearchNameListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the XML layout params apply while leaving
        // RecyclerView to add the row itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_search_item, parent, false))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener set below captures this item, so each bind points the row's listener
        // at the item now shown.
        var item = mValues[position]
        // Holders are recycled, so what the conversation branch hides or sets is restored first.
        holder.ivName.setImageDrawable(null)
        holder.tvStatus.visibility = View.VISIBLE
        holder.tvTiming.visibility = View.VISIBLE

        // Kotlin's nullable equals returns false for a null serFrom, so such items, and any other
        // value, take the conversation branch; the match is case-sensitive.
        if (item.serFrom.equals("enquiry")) {
            holder.tvNameText.text = item.enq?.sehAssignedToName
            holder.tvStatus.text = item.enq?.sehStatusName
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
            // With ignoreCase false, "concluded" in lower case gets the blue default, as does a
            // null enq or status name.
            if (item.enq?.sehStatusName.equals("CONCLUDED", false)) {
                holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_green)
            } else if (item.enq?.sehStatusName.equals("CANCELLED", false)) {
                holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_red)
            } else if (item.enq?.sehStatusName.equals("CREATED", false)) {
                holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_orange)
            } else {
                holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_blue)
            }

            var date = ""
            // 'Z' is quoted, so it is matched as a literal letter; the parser's zone reads the time
            // as UTC and it is written in the device zone. "T14:05:09Z" is shown as "14:05:09" in UTC.
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
            // Only null is checked here, so an enquiry without a created date leaves the timing
            // text empty.
            if (item.enq?.sehCreatedDate != null) {
                date = outputDateFormat.format(inputDateFormat.parse("" + item.enq?.sehCreatedDate)!!)
            }
            holder.tvTiming.text = date
            holder.tvProjectName.text = item.enq?.sehCompanyName

        } else if (item.serFrom.equals("salesops")) {
            // Calling toString on a null userName, or on a missing sales object, puts the text
            // "null" on screen.
            holder.tvNameText.text = item.sales?.userName.toString()
            var date = ""
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
            if (item.sales?.crmCreatedOn != null) {
                date = outputDateFormat.format(inputDateFormat.parse("" + item.sales?.crmCreatedOn)!!)
            }
            holder.tvTiming.text = date
            holder.tvStatus.text = item.sales?.wfsmStatusCode?.toString()

            // A missing sales item or status code falls through to the blue text.
            if (item.sales?.wfsmStatusCode == "UNSUCCESSFUL") {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_red_bg))
            } else if (item.sales?.wfsmStatusCode == "LEAD") {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_orange_bg))
            } else if (item.sales?.wfsmStatusCode == "SUCCESS") {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green_bg))
            } else {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_blue_bg))
            }
            // In this branch the text colour shows the status over a white background, whereas
            // enquiry rows use white text on a coloured background.
            holder.tvStatus.setBackgroundResource(R.drawable.rounded_white)
            holder.tvProjectName.text = item.sales?.crmCompanyName?.toString()

        } else {

            // This icon is set only for conversations; the reset at the top of the bind clears it
            // when the holder is reused for another kind.
            holder.ivName.setImageResource(R.drawable.ic_meeting_green_solid)
            holder.tvNameText.text = item.conver?.crcExecutiveUserName
            holder.tvStatus.visibility = View.GONE
            holder.tvTiming.visibility = View.GONE

            var tempfromdate: String? = ""
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputDateFormatdate = SimpleDateFormat("MMM dd yyyy")
            val outputDateFormattime = SimpleDateFormat("HH:mm")
            // Start and end become HH:mm strings, or null when missing or unparseable;
            // concatenation below prints such a null as "null".
            var fromdateurl = parseDate(item.conver?.crcFromDate, inputDateFormat, outputDateFormattime)
            var todateurl = parseDate(item.conver?.crcToDate, inputDateFormat, outputDateFormattime)

            var strcurrentdate = parseDate(item?.conver?.crcFromDate, inputDateFormat, outputDateFormatdate)
            holder.tvProjectName.text = strcurrentdate
            // The date is shown only when it differs from the previous item's date
            if (position > 0) {
                // If the previous item is an enquiry or sales result, its conver is null,
                // previousdate is null and differs from the current date, so the date is shown.
                val previousdate = parseDate(
                    mValues[position - 1].conver?.crcFromDate,
                    inputDateFormat,
                    outputDateFormatdate
                )
                if (!previousdate.equals(strcurrentdate, false)) {
                    tempfromdate = strcurrentdate
                }
            } else {
                tempfromdate = strcurrentdate
            }
            // When the day matches the previous row, tempfromdate stays empty, giving for example
            // " 09:30 - 10:15" with a leading space.
            holder.tvProjectName.text = "" + tempfromdate + " " + fromdateurl + " - " + todateurl

        }
        // The branch order here mirrors the one above, so a row always opens the activity for the
        // kind it displays.
        holder.layoutfull.setOnClickListener {
            if (item.serFrom.equals("enquiry")) {
                val intent = Intent(context, AddEnquiryActivity::class.java)
                intent.putExtra("editenquiry", true)
                // The cast to Number accepts whatever numeric type sehKey holds and sends it as an
                // Int under "sehkey".
                intent.putExtra("sehkey", (item.enq?.sehKey as Number).toInt())
                context.startActivity(intent)

            } else if (item.serFrom.equals("salesops")) {
                val intent = Intent(context, AddSalesActivity::class.java)
                // The whole sales object travels in the intent rather than a key, so the target
                // screen gets this item's data as it stands.
                intent.putExtra("selsaleslistitem", item.sales)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ConversationActivity::class.java)
                intent.putExtra("converlistitem", item.conver)
                context.startActivity(intent)
            }
        }
    }

    private fun displayImage(ivAttachedImg: ImageView, filepath: String) {
        val myUri: Uri = Uri.fromFile(File(filepath))
        Glide.with(context).load(myUri).placeholder(R.drawable.img_loading).into(ivAttachedImg)
    }

    /**
     * Every entry in mValues becomes one row, with no headers or filtering.
     */
    override fun getItemCount(): Int = mValues.size

    /**
     * Each view is looked up once, when the holder is created, and then reused across every bind
     * of this row.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        val tvNameText: TextView = mView.findViewById(R.id.tvNameText)
        val layoutfull: LinearLayout = mView.findViewById(R.id.layoutfull)
        val tvStatus: TextView = mView.findViewById(R.id.tvStatus)
        val tvTiming: TextView = mView.findViewById(R.id.tvTiming)
        val tvProjectName: TextView = mView.findViewById(R.id.tvProjectNameS)
        val ivName: ImageView = mView.findViewById(R.id.ivName)


    }

    /**
     * Returns null when the text is null or does not match inputDateFormat.
     */
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        var outputDateString: String? = null
        try {
            // The Elvis return leaves the function with null before parsing a null input; a
            // ParseException is printed and caught, so outputDateString stays null.
            val date: Date = inputDateFormat.parse(inputDateString ?: return null)
            outputDateString = outputDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDateString
    }

}
