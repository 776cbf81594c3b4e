/*
 * Shows attachment records as list rows with file name, upload time, uploader and a remote image.
 * ViewHolder caches each row's views, and onBindViewHolder fills them for each position. It calls
 * displayImage to load the picture through Glide and reads the saved login JSON to choose the
 * subtitle. Items appear in the order of the list as given.
 */
package com.id.salesoperations.ui.salesoperations.attachments

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.Api
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.salesops_details.AttachmentListItem

import java.text.SimpleDateFormat
import java.util.Calendar

class SalesAttachmentsRecyclerAdapter(
    private val context: Context,
    private val mValues: List<AttachmentListItem>
) : RecyclerView.Adapter<SalesAttachmentsRecyclerAdapter.ViewHolder>() {

    /**
     * One Gson instance serves both the per-item log and parsing the stored login response.
     */
    val gson = Gson()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_sales_ops_attachments_item, parent, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        Log.e("item "+position,gson.toJson(item))
        holder.tvImageTitle.setText(item.pattFileName)

        val cal = Calendar.getInstance()
        // pattUploadedOn is taken as epoch milliseconds in the default time zone; a null value
        // throws here, after the title but before the date and subtitle are set.
        cal!!.timeInMillis = (item!!.pattUploadedOn)!!
        val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
        holder.tvImageCapturedDate.setText(dateFormat.format(cal!!.getTime()))
        // Concatenating with an empty string turns a null uploader into the text null; the login
        // check below may replace it.
        holder.tvImageSubTitle.setText(""+item.pattUploadedBy)
        // An image is requested only when a file type is present, yet the URL is built from the
        // file name.
        if (item.pattFileType != null) {
            displayImage(holder.ivAttachedImg, item.pattFileName)
        }
        //getting user details
        var sharedPreferences =
            context!!.getSharedPreferences(
                "SaleOpsSharedPreference",
                Context.MODE_PRIVATE
            )
        // The userData entry holds the login response as JSON; without it the subtitle keeps the
        // raw uploader value.
        if (sharedPreferences!!.contains("userData")) {
            val userData = sharedPreferences!!.getString("userData","")
            val loginDetailsResponse = gson.fromJson(
               userData,
                LoginResponse::class.java
            )
            // Only the signed-in user's own uploads show that user's display name; others keep
            // the uploader text set above.
            if (loginDetailsResponse.data.userKey == item.pattUploadedBy)
                holder.tvImageSubTitle.setText("By: "+loginDetailsResponse.data.userDisplayName)
        }

    }

    private fun displayImage(ivAttachedImg: ImageView, filepath: String?) {
        // The file name is appended without encoding; a null name becomes the text "null". The
        // host is the API's (system property salesops.baseUrl) when that is set.
        val imageUrl = Api.uploadsURL("http://files.example/Emobileupload/") + filepath

        // Glide binds the request to the adapter's context and shows img_loading while it loads.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.img_loading)
            .into(ivAttachedImg)
    }

    override fun getItemCount(): Int = mValues.size


    /**
     * Each child view is looked up once per holder, so rebinding a recycled row reuses these
     * references.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvImageTitle: TextView = mView.findViewById(R.id.tvImageTitle)
        val tvImageCapturedDate: TextView = mView.findViewById(R.id.tvImageCapturedDate)
        val ivAttachedImg: ImageView = mView.findViewById(R.id.ivAttachedImg)
        val tvImageSubTitle: TextView = mView.findViewById(R.id.tvImageSubTitle)

    }

}
