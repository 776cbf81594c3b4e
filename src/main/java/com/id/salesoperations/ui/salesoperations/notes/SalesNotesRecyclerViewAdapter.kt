/*
 * Binds each NotesListItem to a row that shows the note text, its added date reformatted for
 * display, and the name of the executive who added it. The name comes from a JSON
 * ExecutiveResponse stored in the SaleOpsSharedPreference file. It is matched on the note's user
 * key and re-read on every bind. Tapping a row opens SalesOpsNotesActivity with the note and the
 * status code held by SalesOperationsDetailsActivity.
 */
package com.id.salesoperations.ui.salesoperations.notes

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.salesops_details.NotesListItem
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity
import com.id.salesoperations.ui.salesoperations.details.notes.SalesOpsNotesActivity
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * [RecyclerView.Adapter] that can display a [NotesListItem] .
 *
 */
class SalesNotesRecyclerViewAdapter(
        private val context: Context,
        private val mValues: List<NotesListItem>
) : RecyclerView.Adapter<SalesNotesRecyclerViewAdapter.ViewHolder>() {
    val gson: Gson = Gson()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_sales_ops_notes_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.tvAddedNotes.text = item.crnNotes
        // The quoted Z is matched as a literal letter, so the timestamp is read in the device's
        // default time zone. The formats also use the default locale, so the month abbreviation
        // follows it too.
        val inputPattern = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val timePattern = SimpleDateFormat("HH:mm")
        val outputPattern = SimpleDateFormat("MMM dd yyyy")
        // Shows the date as month abbreviation, day and year; when the date does not parse, addedDate
        // is null and the date field is shown empty.
        val addedDate = parseDate(item.crnDate, inputPattern, outputPattern)

        holder.tvAddedDate.text = addedDate
        val spfs = context?.getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // Executive names are looked up only when the ExecutiveUserList key is present; a note
        // whose user key has no match shows no name.
        holder.tvAddedBy.text = ""
        if(spfs!!.contains("ExecutiveUserList")){
            val executiveList = gson.fromJson<ExecutiveResponse>(spfs?.getString("ExecutiveUserList", ""), ExecutiveResponse::class.java)
            Log.e("conversationList", gson.toJson(executiveList))
            // Every executive is checked without stopping, so if two share the note's user key the
            // later one's name is shown. The blank set above keeps a recycled row from showing an
            // earlier note's name.
            executiveList.data.forEach { executive->
                if (executive.execExecutiveUserKey==item.crnUserKey){
                    holder.tvAddedBy.text=executive.executiveName.toString()

                }
            }
        }


       holder.notesLayout.setOnClickListener {
           // The note goes in as an extra on its own, so NotesListItem has to stay Parcelable or
           // Serializable. The status code is read when the row is tapped, not when it is bound.
           val intent = Intent(context,SalesOpsNotesActivity::class.java).apply {
               putExtra("noteslistitem", item)
               putExtra("statusCode",SalesOperationsDetailsActivity.wfsmStatusCode)
           }
           context.startActivity(intent)
       }

    }

    /**
     * Only a ParseException is caught: text that does not fit inputDateFormat gives a null result,
     * and anything else is written out in outputDateFormat.
     */
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        var outputDateString: String? = null
        try {
            outputDateString = outputDateFormat.format(inputDateFormat.parse(inputDateString))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDateString
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvAddedBy: TextView = mView.findViewById(R.id.tvAddedBy)
        val tvAddedNotes: TextView = mView.findViewById(R.id.tvAddedNotes)
        val tvAddedDate: TextView = mView.findViewById(R.id.tvAddedDate)
         val notesLayout:ConstraintLayout=mView.findViewById(R.id.notesLayout)


    }
}
