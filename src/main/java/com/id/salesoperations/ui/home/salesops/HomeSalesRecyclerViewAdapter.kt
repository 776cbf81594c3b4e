/*
 * Shows a list of sales items as rows with a user name, an initial-letter avatar, company name,
 * creation time and a colour-coded status. Tapping a row opens the details screen with that row's
 * item. Views are looked up once per row holder. Each bind refills every field, so a recycled row
 * never keeps the previous item's text.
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
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity

import java.text.SimpleDateFormat
import java.util.TimeZone

class HomeSalesRecyclerViewAdapter(
    private val context: Context,
    private val mValues: List<SalesListItem>
) : RecyclerView.Adapter<HomeSalesRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.fragment_salesops_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]

        holder.tvSName.text = item.userName?.toString()
        // A null userName leaves the TextView empty, so the initial falls back to an empty string;
        // "Anita" gives "A".
        if (holder.tvSName.text.isNotEmpty())
            holder.tvProfileText.text = holder.tvSName.text?.toString()?.substring(0, 1)
        else
            holder.tvProfileText.text = ""
        holder.tvProjectName.text = item.crmCompanyName?.toString()
        holder.ivProfile.setImageResource(R.drawable.bg_circle_grey)
        // A new random tint is picked on every bind, so a row can change colour when it scrolls
        // back into view.
        holder.ivProfile.setColorFilter(getRandomMaterialColor("400"))

        // Cleared first so a recycled row shows nothing when crmCreatedOn is null.
        holder.tvTiming.text = ""
        val formatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // The server sends UTC times (the trailing Z); they are shown in the device's zone.
        formatFrom.timeZone = TimeZone.getTimeZone("UTC")
        val formatTo = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
        if (item.crmCreatedOn != null)
            // A string that does not match the pattern makes parse throw ParseException, which is
            // not caught here.
            holder.tvTiming.text = formatTo.format(formatFrom.parse("" + item.crmCreatedOn))

        // A null status code shows as the text "null".
        holder.tvStatus.text = item.wfsmStatusCode.toString()


        // Matches are exact and case-sensitive; any other code, including null, falls through to
        // blue.
        if (item.wfsmStatusCode == "UNSUCCESSFUL") {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_red_bg))
        } else if (item.wfsmStatusCode == "LEAD") {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_orange_bg))
        } else if (item.wfsmStatusCode == "SUCCESS") {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green_bg))
        } else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_blue_bg))
        }
        // The listener captures the item from this bind and is replaced on every bind, so a
        // recycled row opens its current item.
        holder.rlItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(context, SalesOperationsDetailsActivity::class.java)
                intent.putExtra("selsaleslistitem", item)
                context.startActivity(intent)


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

    // Picks a random color from the "mdcolor_<typeColor>" array resource, gray if it is missing
    private fun getRandomMaterialColor(typeColor: String): Int {
        var returnColor: Int = Color.GRAY
        val arrayId = context.resources.getIdentifier(
            "mdcolor_$typeColor",
            "array",
            context.packageName
        )
        // getIdentifier returns 0 when no such array exists, which keeps the gray default.
        if (arrayId != 0) {
            val colors = context.resources.obtainTypedArray(arrayId)
            // The index is in [0, length - 1]; with 10 colours, a random value of 0.73 gives index
            // 7.
            val index = (Math.random() * colors.length()).toInt()
            returnColor = colors.getColor(index, Color.GRAY)
            // The TypedArray is released after its one read.
            colors.recycle()
        }
        return returnColor
    }
}
