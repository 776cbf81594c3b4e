/*
 * Shows a flat list of PlannedData as three back-to-back sections (current, missed, upcoming),
 * with section sizes taken from the three counts passed in rather than read from the items.
 * onBindViewHolder uses the row position to pick which header to show, formats dates into
 * dd-MMM-yyyy text, and sets a row click handler. That handler copies the item into a
 * ConvSearchItem and starts ConversationActivity with it.
 */
package com.id.salesoperations.ui.home.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.PlannedData
import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvSearchItem
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * [RecyclerView.Adapter] that displays [PlannedData] items with section headers for
 * current, missed and upcoming entries and opens [ConversationActivity] on click.
 */
class UnPlannedListRecyclerViewAdapter(
    private val mValues: List<PlannedData>,
    private val current_count: Int,
    private val overdue_count: Int,
    private val feature_count : Int,
    private val mListener: UnplannedListFragment.OnUnPlannedInteractionListener?,
    private val context: Context
) : RecyclerView.Adapter<UnPlannedListRecyclerViewAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener
    var date = 4
    init {

        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as PlannedData
            // Notify the active callbacks interface (the activity, if the fragment is attached to
            // one) that an item has been selected.
            mListener?.onListFragmentInteraction(item)
        }
    }

    /**
     * Passing parent with attachToRoot false gives the row the parent's layout params, and
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_unplanned_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("unplanned ","position -> ${position}"+"mValues.size -> ${mValues.size}")
        val item = mValues[position]
        // Holders are recycled, so the header is hidden first; otherwise a header from an earlier
        // row would stay on this one.
        holder.tvDelay.visibility = View.GONE

        // The quoted 'Z' is matched as a literal, so the parser's zone reads the time as UTC;
        // input that doesn't fit the pattern throws ParseException.
        val sdf= SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
        // A null crcToDate or crcNextVisitDate leaves the matching text empty instead of reaching
        // the parser.
        var toDate = ""
        if (item.crcToDate != null) {
            toDate = dateFormat.format(sdf.parse("${item.crcToDate}"))
        }
        var date = ""
        if (item.crcNextVisitDate != null) {
            date = dateFormat.format(sdf.parse("${item.crcNextVisitDate}"))
        }
        holder.tvMeetingRelated.text = item.crcSubject as CharSequence?
        holder.tvTimingValue.text = toDate
        // Section starts come from the counts. For example, with current 2, overdue 3 and feature
        // 4, rows 0–1 are current, rows 2–4 are missed and rows 5–8 are upcoming, with headers at
        // 0, 2 and 5. Upcoming rows replace the to-date with the next visit date.
        if (feature_count > 0){
            if (position == current_count+overdue_count){
                holder.tvDelay.text = "Upcoming ($feature_count)"
                holder.tvDelay.visibility = View.VISIBLE
            }
            if (position>=current_count+overdue_count)
                holder.tvTimingValue.text = date
        }

        // With current_count 0, position 0 equals current_count, so the Missed header lands on the
        // first row instead.
        if (current_count>0 && position==0) {
            holder.tvDelay.text = "Current ($current_count)"
            holder.tvDelay.visibility = View.VISIBLE
            holder.tvDelay.setBackgroundResource(R.drawable.rounded_status_bg_blue)
        }
        if (overdue_count > 0 && position==current_count) {
            holder.tvDelay.text = "Missed ($overdue_count)"
            holder.tvDelay.visibility = View.VISIBLE
            holder.tvDelay.setBackgroundResource(R.drawable.rounded_red)
        }

        // A new listener is set on every bind so the click always uses the item currently bound to
        // this holder.
        holder.layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A null crcCmsKey falls back to 0.0, which reaches ConvSearchItem as the string
                // "0".
                val cmsKey = if (item.crcCmsKey != null) item.crcCmsKey as Double else 0.0

                // The other fields are cast directly, so each numeric one must hold a non-null
                // Double and the others a String or Boolean; any other value makes the click
                // throw.
                val convItem = ConvSearchItem((item.crcKey as Double).toInt(),"",
                    (item.crcExecutiveUserKey as Double).toInt(),(item.statusKey as Double).toInt(),(item.crcConvtypeRefKey as Double).toInt(),item.crcSubject as String,item.crcFullDay as String,item.allDayFlag as Boolean,(item.crcCreatedBy as Double).toInt(),item.crcFromDate as String,item.crcToDate as String,item.crcCreatedOn as String,(item.profileKey as Double).toInt(),
                    (item.lockKey as Double).toInt(),(item.crcStageKey as Double).toInt(),(item.crcCrmKey as Double).toInt(),cmsKey.toInt().toString())

                val intent = Intent(context, ConversationActivity::class.java)
                // The intent carries the whole ConvSearchItem under "converlistitem", so the
                // receiving activity gets a copy of the fields and not the PlannedData.
                intent.putExtra("converlistitem",convItem)
                context.startActivity(intent)
            }
        })

    }

    /**
     * mValues must hold at least current_count + overdue_count + feature_count items, or binding
     * throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = current_count+overdue_count+feature_count

    /**
     * Each view is looked up once when the holder is created, so binding reuses the references
     * instead of searching the layout each time.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvDelay: TextView = mView.findViewById<AppCompatTextView>(R.id.tvDelay)
        val tvMeetingDate: TextView = mView.findViewById<AppCompatTextView>(R.id.tvMeetingDate)
        val tvMeetingRelated: TextView = mView.findViewById<AppCompatTextView>(R.id.tvMeetingRelated)
        val tvRelatedTo: TextView = mView.findViewById<AppCompatTextView>(R.id.tvRelatedTo)
        val topView: View = mView.findViewById(R.id.topView)
        val vBorder: View = mView.findViewById(R.id.vBorder)
        val viewSpace: View = mView.findViewById(R.id.viewSpace)
        val ivMeeting: ImageView = mView.findViewById(R.id.ivMeeting)
        val tvTimingValue: TextView = mView.findViewById<AppCompatTextView>(R.id.tvTimingValue)
        val tvTiming: TextView = mView.findViewById<AppCompatTextView>(R.id.tvTiming)
        val layout :ConstraintLayout = mView.findViewById(R.id.layout)
    }
}
