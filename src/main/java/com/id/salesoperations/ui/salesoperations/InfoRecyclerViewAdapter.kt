/*
 * Shows conversation rows grouped by day in a RecyclerView list. onBindViewHolder turns each
 * item's start and end timestamps into a time range and a day label. It hides the day label when
 * the row before falls on the same day. It also sets a row tap that copies the item into a
 * ConvSearchItem and opens ConversationActivity. The list given to the constructor is read on
 * every bind and never changed here. The tap reads a status code that
 * SalesOperationsDetailsActivity.onCreate must already have set.
 */
package com.id.salesoperations.ui.salesoperations

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvSearchItem
import com.id.salesoperations.data.network.model.salesops_details.ConversationListItem
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity
import com.id.salesoperations.ui.salesoperations.sales_conv.SalesOpsConvFragment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class InfoRecyclerViewAdapter : RecyclerView.Adapter<InfoRecyclerViewAdapter.ViewHolder> {
    var date: Int = 4

    /**
     * Backing rows: RecyclerView positions index straight into this list, and getItemCount reports
     * its size.
     */
    private val mValues: List<ConversationListItem>
    private val mListener: SalesOpsConvFragment.OnConvListFragmentInteractionListener?
    private val context: Context
    val gson = Gson()

    private val mOnClickListener: View.OnClickListener get() = View.OnClickListener { v ->
        val item = v.tag as ConversationListItem
        // Notify the listener that the item has been selected
        mListener?.onListFragmentInteraction(item)
    }

    constructor(
        context: Context,
        mValues: List<ConversationListItem>,
        mListener: SalesOpsConvFragment.OnConvListFragmentInteractionListener?
    ) {
        this.mValues = mValues
        this.mListener = mListener
        // startActivity is later called on this context without FLAG_ACTIVITY_NEW_TASK, so it
        // should be an Activity.
        this.context = context
    }


    /**
     * Inflates without attaching to parent, because RecyclerView attaches the row itself and would
     * reject a view that already has a parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_conv_list, parent, false)
        return ViewHolder(view)

    }


    /**
     * Fills one row from mValues[position]. It also sets the row's click handler, so a recycled
     * holder always gets the current item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: ConversationListItem = mValues[position]
        Log.e("item", gson.toJson(item))
        holder.tvMeetingRelated.text = item.crcSubject
        // T and Z are quoted literals, so the timestamp is read in the device's default time zone.
        // For example, a start ending T09:30:00Z and an end ending T10:15:00Z give 09:30 - 10:15.
        val inFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val outFormatter = SimpleDateFormat("HH:mm")
        val outFormatterdate = SimpleDateFormat("MMM dd yyyy")
        val newfromtime: String? = parseDate(item.crcFromDate, inFormatter, outFormatter)
        val newtotime: String? = parseDate(item.crcToDate, inFormatter, outFormatter)
        // The day label is used both for display and for the same-day check below.
        val newdate: String? = parseDate(item.crcFromDate, inFormatter, outFormatterdate)
        holder.tvMeetingDate.text = newdate
        // Recycled holders may still have the date header hidden
        holder.tvMeetingDate.visibility = View.VISIBLE

        // Show the date header only for the first item of each day
        if (position > 0) {
            // Formats the previous row's start with the same day pattern, so plain strings are
            // compared. Rows at 09:00 and 17:00 on one day give equal labels, and the second row
            // hides its own. Grouping holds only if mValues is ordered by start time.
            val previousDate: String? = parseDate(
                mValues.get(position - 1).crcFromDate,
                inFormatter,
                outFormatterdate
            )

            if (previousDate == newdate) {
                holder.tvMeetingDate.visibility = View.GONE
            }
        }

        holder.tvMeetingWith.text = newfromtime + " - " + newtotime
        // The lambda captures this bind's item, so rebinding a recycled holder replaces the target
        // with the new row.
        holder.itemLayout.setOnClickListener {

            // The eighth argument is always false here. crcCmsKey becomes a string, and a null key
            // becomes "null".
            val convSearchItem = ConvSearchItem(
                    item.crcKey, item.crcExecutiveUserName,
                    item.crcExecutiveUserKey, item.statusKey, item.crcConvtypeRefKey,
                    item.crcSubject, item.crcFullDay, false,
                    item.crcCreatedBy, item.crcFromDate, item.crcToDate, item.crcCreatedOn,
                    item.profileKey, item.lockKey, item.crcStageKey, item.crcCrmKey,
                    item.crcCmsKey.toString())
            val intent = Intent(context, ConversationActivity::class.java)
            intent.putExtra("converlistitem", convSearchItem)
            // Reads a lateinit companion field; if SalesOperationsDetailsActivity.onCreate has not
            // run in this process, the read throws.
            intent.putExtra(
                "statusCode",
                SalesOperationsDetailsActivity.wfsmStatusCode
            )
            context.startActivity(intent)

        }
    }


    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Parses with inputDateFormat and re-renders with outputDateFormat. A ParseException is
     * printed and swallowed, so the result is null for text that does not match.
     */
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        var date: Date? = null
        var outputDateString: String? = null
        try {
            date = inputDateFormat.parse(inputDateString)
            outputDateString = outputDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDateString
    }


    /**
     * Looks up the four row views once per holder, so each bind reuses them instead of searching
     * the view tree again.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvMeetingDate: AppCompatTextView = mView.findViewById(R.id.tvMeetingDate)
        val tvMeetingRelated: TextView = mView.findViewById<AppCompatTextView>(R.id.tvMeetingRelated)
        val tvMeetingWith: TextView = mView.findViewById<AppCompatTextView>(R.id.tvMeetingWith)
        val itemLayout: ConstraintLayout = mView.findViewById(R.id.itemLayout)


    }
}
