/*
 * Binds each BusinessVolumeListItem to a row showing its description and type text, and logs the
 * item as JSON on every bind. Tapping a row opens AddBizzVolumeActivity with the item and the
 * status code held by SalesOperationsDetailsActivity, read at tap time.
 */
package com.id.salesoperations.ui.salesoperations.sales_bizz

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListItem
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity
import com.id.salesoperations.ui.salesoperations.details.bizz_volume.AddBizzVolumeActivity

/**
 * [RecyclerView.Adapter] that can display a [BusinessVolumeListItem].
 */
class BizzRecyclerAdapter(
        private val context: Context,
        private val mValues: List<BusinessVolumeListItem>,
        private val mListener: SalesOpsBizzFragment.OnListFragmentInteractionListener?
) : RecyclerView.Adapter<BizzRecyclerAdapter.ViewHolder>() {
    val gson = Gson()
    var date: Int = 4
    private val mOnClickListener: View.OnClickListener

    init {
        // Expects the clicked view's tag to hold the BusinessVolumeListItem; with a null listener
        // the click does nothing.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as BusinessVolumeListItem
            mListener?.onListFragmentInteraction(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_bizz_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues.get(position)
        Log.e("business item $position",gson.toJson(item))
        holder.tvBizzDesc.text  = item.crdScRefDesc
        holder.tvTypeValue.text  = item.crdTypeRefDesc
        // A new click handler is set on every bind, so a recycled row opens the item it currently
        // shows. The item travels as an extra, so BusinessVolumeListItem has to stay Parcelable or
        // Serializable.
        holder.rlItem.setOnClickListener {
            val intent = Intent(context,AddBizzVolumeActivity::class.java).apply {
                putExtra("selbusiitem", item)
                putExtra("statusCode",SalesOperationsDetailsActivity.wfsmStatusCode)
            }
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = mValues.size

    /**
     * Views are looked up once per holder and reused for every item bound to it.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
         val tvBizzTitle: TextView =mView.findViewById(R.id.tvBizzTitle)
         val tvBizzDesc: TextView =mView.findViewById(R.id.tvBizzDesc)
         val tvTypeValue: TextView =mView.findViewById(R.id.tvTypeValue)
         val rlItem: RelativeLayout =mView.findViewById(R.id.rlBizzList)

    }
}
