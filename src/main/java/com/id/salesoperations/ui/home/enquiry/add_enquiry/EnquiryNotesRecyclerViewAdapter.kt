/*
 * Lists notes in a RecyclerView, with one layout_add_notes row per entry, in the same way as the
 * attachments adapter but without images. Each bind copies the note's author, text and date into
 * the row's three text views.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.id.salesoperations.R

class EnquiryNotesRecyclerViewAdapter(private val context: Context, private val mValues: List<Notes>) :
    RecyclerView.Adapter<EnquiryNotesRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_add_notes, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = mValues.get(position)

        // The Notes fields are nullable, and a null value leaves the TextView empty instead of
        // failing.
        holder.tvAddedBy.text = item.addedBy
        holder.tvAddedNotes.text = item.addedNotes
        holder.tvAddedDate.text = item.addedDate
   }

   override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * Each view is cast to AppCompatTextView before it is stored as a TextView, so these ids
         * must resolve to that class or the holder throws when it is built.
         */
        val tvAddedBy: TextView = mView.findViewById(R.id.tvAddedBy) as AppCompatTextView
        val tvAddedNotes: TextView = mView.findViewById(R.id.tvAddedNotes) as AppCompatTextView
        val tvAddedDate: TextView = mView.findViewById(R.id.tvAddedDate) as AppCompatTextView
     }

}
