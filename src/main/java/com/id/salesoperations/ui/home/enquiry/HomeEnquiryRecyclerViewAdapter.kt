/*
 * Binds each EnquiryListItem to a row: text goes through text(), the status picks one of four
 * backgrounds, and the created timestamp is read as UTC and reformatted. The adapter keeps the
 * list it was given, not a copy, so changes to that list need notify calls.
 */
package com.id.salesoperations.ui.home.enquiry

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryListItem
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Enquiry rows of EnquiryFragment: contact name, company, status and created date. A tap opens the
 * enquiry for editing in AddEnquiryActivity.
 */
class HomeEnquiryRecyclerViewAdapter(
    private val context: Context,
    private val mValues: MutableList<EnquiryListItem>
) : RecyclerView.Adapter<HomeEnquiryRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_enquiry_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]

        // The fields are declared non-null but Gson leaves missing ones null.
        holder.tvContactName.text = text(item.sehContactName)
        holder.tvCompany.text = text(item.sehCompanyName)

        val status = text(item.sehStatusName)
        holder.tvStatus.text = status
        // ignoreCase is false, so matching is exact: "Concluded", an empty status and unknown ones
        // all fall through to blue.
        if (status.equals("CONCLUDED", false)) {
            holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_green)
        } else if (status.equals("CANCELLED", false)) {
            holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_red)
        } else if (status.equals("CREATED", false)) {
            holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_orange)
        } else {
            holder.tvStatus.setBackgroundResource(R.drawable.rounded_status_bg_blue)
        }

        // A date in another pattern is shown as it came.
        val createdDate = text(item.sehCreatedDate)
        // The quoted 'Z' matches only the letter Z, so a value ending in +05:30 fails to parse;
        // the next line makes the parsed time UTC.
        val formatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        formatFrom.timeZone = TimeZone.getTimeZone("UTC")
        // Uses the device's zone and locale: 2020-03-05T10:00:00Z shows as 05-Mar-2020 15:30:00 on
        // a UTC+5:30 device with English month names.
        val formatTo = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
        try {
            holder.tvCreatedDate.text = formatTo.format(formatFrom.parse(createdDate)!!)
        } catch (e: ParseException) {
            holder.tvCreatedDate.text = createdDate
        }

        // The listener is replaced on every bind, so a recycled holder opens its current item.
        holder.llItem.setOnClickListener {
            val intent = Intent(context, AddEnquiryActivity::class.java)
            intent.putExtra("editenquiry", true)
            // The cast throws when sehKey is null. Non-integer numbers are truncated by toInt.
            intent.putExtra("sehkey", (item.sehKey as Number).toInt())
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = mValues.size

    /**
     * A numeric 12.0 shows as "12.0"; null becomes the empty string.
     */
    private fun text(value: Any?): String = value?.toString() ?: ""

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * A missing id fails here when the holder is created, because null goes into a non-null
         * property.
         */
        val llItem: LinearLayout = mView.findViewById(R.id.llEnquiryItem)
        val tvContactName: TextView = mView.findViewById(R.id.tvContactName)
        val tvCompany: TextView = mView.findViewById(R.id.tvCompany)
        val tvStatus: TextView = mView.findViewById(R.id.tvStatus)
        val tvCreatedDate: TextView = mView.findViewById(R.id.tvCreatedDate)
    }
}
