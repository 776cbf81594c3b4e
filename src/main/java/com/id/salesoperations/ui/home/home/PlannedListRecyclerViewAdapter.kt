/*
 * Binds PlannedData records into planned_list_item rows, where the first current_count positions
 * are current plans and the positions after them are overdue. Each bind turns the record's UTC
 * timestamps into display text. It then picks which of two row layouts, rlPlan or rlCheckbox, is
 * visible from the position and the two counts, and shows the overdue header only on the first
 * overdue row. Tapping either layout builds a ConvSearchItem from the record and starts
 * ConversationActivity with it.
 */
package com.id.salesoperations.ui.home.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.PlannedData
import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvSearchItem
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The row count comes from the two counts, not from mValues.size, so mValues must hold at least
 * current_count + overdue_count entries or mValues[position] throws IndexOutOfBoundsException.
 */
class PlannedListRecyclerViewAdapter(
    private val context: Context,
    private val mValues: List<PlannedData>,
    private val current_count: Int,
    private val overdue_count: Int,
    private val mListener: PlannedListFragment.OnListFragmentInteractionListener?
) : RecyclerView.Adapter<PlannedListRecyclerViewAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener
    var date: Int =4
    init {
        // Expects the clicked view's tag to hold a PlannedData; any other tag makes the cast throw
        // ClassCastException.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as PlannedData
            // Notify the listener that an item has been selected.
            mListener?.onListFragmentInteraction(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.planned_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("planned ", "position -> " +position+"mValues.size -> "+mValues.size)
        val item = mValues[position]
        // Both layouts start hidden so a recycled holder does not keep the visibility set for an
        // earlier position.
        holder.rlCheckbox.visibility = View.GONE
        holder.rlPlan.visibility = View.GONE
        // Every row gets the header text, for example "Overdues(3)" when overdue_count is 3, but
        // only rows that show rlOverdue1 display it.
        holder.tvDelay1.text = "Overdues("+overdue_count.toString()+")"
        // The 'Z' is a quoted literal, so the input is read as UTC through the parser's zone and
        // shown in the device's zone. A string that does not match this pattern makes parse throw
        // ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")

        // A null date leaves its text empty instead of failing the parse.
        var tot_date =""
        var eff_date =""
        if(item.crcToDate != null) {
            // The concatenation turns the value into its string form before parsing.
            val toDate = sdf.parse(""+item.crcToDate)
            tot_date = outputFormat.format(toDate)
        }
        if(item.crcNextVisitDate != null)
        {
            val nextVisitDate = sdf.parse(""+item.crcNextVisitDate)
            eff_date = outputFormat.format(nextVisitDate)
        }
        // With current_count 2 and overdue_count 3, positions 0 and 1 show rlPlan, position 2
        // shows the overdue header and rlCheckbox, and positions 3 and 4 show rlCheckbox only.
        if(current_count > 0)
        {
            holder.tvMeetingWithValue.text = item.crcSubject as CharSequence?
            holder.tvTimingValue.text = tot_date
            if(overdue_count>0)
            {
                holder.tvMeetingRelated1.text = item.crcSubject as CharSequence?
                holder.tvTimingValue1.text = tot_date
                if(position == current_count)
                {
                    holder.rlOverdue1.visibility =View.VISIBLE
                }else {
                    holder.rlOverdue1.visibility =View.GONE
                }

                if (position >= current_count) {
                    holder.rlCheckbox.visibility = View.VISIBLE
                    holder.rlPlan.visibility = View.GONE
                } else {
                    holder.rlCheckbox.visibility = View.GONE
                    holder.rlPlan.visibility = View.VISIBLE
                }
            }
            else
            {
                // With no overdue rows, every row is a plan that shows the next visit date instead
                // of the to-date.
                holder.rlCheckbox.visibility = View.GONE
                holder.rlPlan.visibility = View.VISIBLE
                holder.tvMeetingWithValue.text = item.crcSubject as CharSequence?
                holder.tvTimingValue.text = eff_date
            }
        }else{
            // With current_count 0, position 0 equals current_count, so the first row carries the
            // header and every row shows rlCheckbox.
            if(overdue_count>0) {
                holder.tvMeetingRelated1.text = item.crcSubject as CharSequence?
                holder.tvTimingValue1.text = tot_date
                if (position == current_count) {
                    holder.rlOverdue1.visibility = View.VISIBLE
                } else {
                    holder.rlOverdue1.visibility = View.GONE
                }
                if (position >= current_count) {
                    holder.rlCheckbox.visibility = View.VISIBLE
                    holder.rlPlan.visibility = View.GONE
                } else {
                    holder.rlCheckbox.visibility = View.GONE
                    holder.rlPlan.visibility = View.VISIBLE
                }
            }
        }

        // The listener is set again on every bind so that it holds this position's item rather
        // than one from an earlier bind.
        holder.rlPlan.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // A missing CMS key is passed on as "0"
                val cmsKey = if (item.crcCmsKey != null) item.crcCmsKey as Double else 0.0
                // Each numeric field is cast to Double and then truncated to Int, and the text
                // fields are cast to String. A null or differently typed field throws when the row
                // is tapped, not when it is bound.
                val list_item = ConvSearchItem(
                    (item.crcKey as Double).toInt(), "", (item.crcExecutiveUserKey as Double).toInt(), (item.statusKey as Double).toInt(),
                    (item.crcConvtypeRefKey as Double).toInt(), item.crcSubject as String,
                    item.crcFullDay as String, item.allDayFlag as Boolean, (item.crcCreatedBy as Double).toInt(),
                    item.crcFromDate as String, item.crcToDate as String, item.crcCreatedOn as String, (item.profileKey as Double).toInt(),
                    (item.lockKey as Double).toInt(), (item.crcStageKey as Double).toInt(), (item.crcCrmKey as Double).toInt(),
                    cmsKey.toInt().toString())
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, which is not set here.
                var intent = Intent(context, ConversationActivity::class.java)
                // The item travels under the key "converlistitem".
                intent.putExtra("converlistitem", list_item)
                context.startActivity(intent)
            }
        })
        holder.rlCheckbox.setOnClickListener {
            // A tap on the checkbox layout runs rlPlan's listener, so both layouts open the same
            // conversation.
            holder.rlPlan.performClick()
        }
    }

    override fun getItemCount(): Int = current_count + overdue_count

    /**
     * Looks up each view once, when the row is inflated, so later binds reuse these references.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        val tvDelay: TextView = mView.findViewById(R.id.tvDelay)
        val tvMeetingDate: TextView = mView.findViewById(R.id.tvMeetingDate)
        val topView: View = mView.findViewById(R.id.topView)
        val vBorder: View = mView.findViewById(R.id.vBorder)
        val viewSpace: View = mView.findViewById(R.id.viewSpace)
        val ivMeeting: ImageView = mView.findViewById(R.id.ivMeeting)
        val rlPlan: RelativeLayout = mView.findViewById(R.id.rlPlan)
        val rlCheckbox: RelativeLayout = mView.findViewById(R.id.rlCheckbox)
        val viewSpace1: View = mView.findViewById(R.id.viewSpace1)
        val viewSpace2: View = mView.findViewById(R.id.viewSpace2)
        val rlOverdue: RelativeLayout = mView.findViewById(R.id.rlOverdue)
        val rlOverdue1: RelativeLayout = mView.findViewById(R.id.rlOverdue1)
        val tvDelay1: TextView = mView.findViewById(R.id.tvDelay1)
        val tvMeetingWith1: TextView = mView.findViewById(R.id.tvMeetingWith1)
        val tvMeetingRelated1: TextView = mView.findViewById(R.id.tvMeetingRelated1)
        val tvTimingValue: TextView = mView.findViewById(R.id.tvTimingValue)
        val tvTimingValue1: TextView = mView.findViewById(R.id.tvTimingValue1)

        val tvMeetingWithValue: TextView = mView.findViewById(R.id.tvMeetingWithValue)
    }
}
