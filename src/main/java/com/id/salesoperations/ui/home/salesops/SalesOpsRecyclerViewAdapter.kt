/*
 * Shows sales-ops entries in a RecyclerView, with each row's views held by a ViewHolder that looks
 * them up once. Row text and colours come from fixed rules on the row's position, not from the
 * item's fields. Only the number of rows depends on the list. Each bind also gives the avatar a
 * random colour and makes a tap on the row open the details screen.
 */
package com.id.salesoperations.ui.home.salesops

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.id.salesoperations.R
import com.id.salesoperations.ui.home.dummy.DummyContent
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity

/**
 * [RecyclerView.Adapter] that can display a [DummyContent.DummyItem] and makes a call to the
 * specified [SalesOpsFragment.OnListFragmentInteractionListener].
 */
class SalesOpsRecyclerViewAdapter(
    private val context: Context,

    private val mValues: List<DummyContent.DummyItem>,
    private val mListener: SalesOpsFragment.OnListFragmentInteractionListener?
) : RecyclerView.Adapter<SalesOpsRecyclerViewAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener

    /**
     * The listener reads the clicked item from the view's tag and passes it to mListener only when
     * a listener was supplied.
     */
    init {
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as DummyContent.DummyItem
            // Notify the active callbacks interface that an item has been selected.
            mListener?.onListFragmentInteraction(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_salesops_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]

        // The initial comes from whatever text tvSName already shows, not from the item.
        holder.tvProfileText.text = holder.tvSName.text.toString().substring(0,1)

        holder.ivProfile.setImageResource(R.drawable.bg_circle_grey)
        // The colour is picked again on every bind, so a row that is rebound can change colour.
        holder.ivProfile.setColorFilter(getRandomMaterialColor("400"))

        // For example, position 3 shows "Yesterday" and position 5 shows "2 days ago".
        if (position == 0 || position == 2){
            holder.tvTiming.text = "Today"
        }else if (position == 1){
            holder.tvTiming.text ="Never Contacted"
        }
        else if (position == 3){
            holder.tvTiming.text ="Yesterday"
        }
        else
            holder.tvTiming.text ="2 days ago"


        // Positions 0, 2, 4 and 5 show green "Success", positions 1, 3 and 6 show orange "Lead",
        // and position 7 onward shows red "Lead".
        if (position == 0 || position == 2 || position == 4 || position == 5){
            holder.tvStatus.setTextColor(ContextCompat.getColor(this.context,R.color.status_green_bg))
            holder.tvStatus.text = "Success"
        }else if (position == 1 || position == 3 || position == 6){
            holder.tvStatus.setTextColor(ContextCompat.getColor(this.context,R.color.status_orange_bg))
            holder.tvStatus.text = "Lead"

        }else{
            holder.tvStatus.setTextColor(ContextCompat.getColor(this.context,R.color.status_red_bg))
            holder.tvStatus.text = "Lead"
            // This replaces the timing set above, so this block must run after the timing rules.
            holder.tvTiming.text = "June 13"
        }

        // A new listener is set on each bind, and it starts the details activity without passing
        // the item.
        holder.rlItem.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                context.startActivity(  Intent(context,
                    SalesOperationsDetailsActivity::class.java))
            }

        })

    }

    override fun getItemCount(): Int = mValues.size



    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val rlItem: RelativeLayout = mView.findViewById(R.id.rlItem)
        val tvSName: TextView = mView.findViewById(R.id.tvSName)
        val tvProjectName: TextView = mView.findViewById(R.id.tvProjectName)
        val tvProfileText: TextView = mView.findViewById(R.id.tvProfileText)
        val ivProfile: ImageView = mView.findViewById(R.id.ivProfile)
        val tvStatus: TextView = mView.findViewById(R.id.tvStatus)
        val tvTiming: TextView = mView.findViewById(R.id.tvTiming)
    }


    /**
     * Looks up an array resource named "mdcolor_" plus typeColor, so "400" gives mdcolor_400, and
     * falls back to gray if no such array exists. The index floor(random × length) always lies in
     * 0 to length−1, and the TypedArray is recycled after use.
     */
    private fun getRandomMaterialColor(typeColor: String): Int {
        var returnColor = Color.GRAY
        val arrayId = context.getResources().getIdentifier(
            "mdcolor_$typeColor", "array",
            context.getPackageName()
        )

        if (arrayId != 0) {
            val colors = context.getResources()
                .obtainTypedArray(arrayId)
            val index = (Math.random() * colors.length()).toInt()
            returnColor = colors.getColor(index, Color.GRAY)
            colors.recycle()
        }
        return returnColor
    }
}
