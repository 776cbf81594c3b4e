/*
 * Shows a fixed list of attachments in a RecyclerView, with one inflated layout_add_attachments
 * row per entry. onCreateViewHolder inflates a row, and its ViewHolder looks up the four child
 * views once. onBindViewHolder then copies the name, uploader and date into text views and passes
 * the path to displayImage, which loads the picture through Glide. The list is read only by index
 * and size, so changes to it show only after the adapter is notified.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.id.salesoperations.R

import java.io.File

class EnquiryAttachmentsRecyclerViewAdapter(private val context: Context, private val mValues: List<Attachments>) :
    RecyclerView.Adapter<EnquiryAttachmentsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_add_attachments, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get throws for a position outside the list; RecyclerView binds only positions below
        // getItemCount.
        var item = mValues.get(position)

        holder.tvImageTitle.text = item.fileName

        holder.tvImageSubTitle.text = item.fileUploadedBy
        holder.tvImageCapturedDate.text = item.fileAddedDate

        displayImage(holder.ivAttachedImg, item.filepath)
    }

    // Remote paths are loaded as URLs, anything else as a local file
    private fun displayImage(ivAttachedImg: ImageView, scannedImgPath: String) {

        // This is a plain substring test, so any path containing "http" anywhere, https URLs
        // included, takes this branch.
        if (scannedImgPath.contains("http")) {

            Glide
                .with(context)
                .load(scannedImgPath)
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_loading)
                .into(ivAttachedImg)
        } else {

            // The local path is wrapped as a file URI. The same loading drawable shows while
            // loading and on failure, so a missing file looks like a pending load.
            Glide
                .with(context)
                .load(Uri.fromFile(File(scannedImgPath)))
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_loading)
                .into(ivAttachedImg)
        }

    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Views are found and cast once per holder so each rebind reuses them; a cast throws if the
     * layout lacks an id or uses another view class.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvImageTitle = mView.findViewById(R.id.tvImageTitle) as TextView
        val tvImageCapturedDate = mView.findViewById(R.id.tvImageCapturedDate) as TextView
        val ivAttachedImg = mView.findViewById(R.id.ivAttachedImg) as ImageView
        val tvImageSubTitle = mView.findViewById(R.id.tvImageSubTitle) as TextView
    }

}
