/*
 * Fills the notes list when the fragment becomes visible to the user, reading a JSON
 * NotesListResponse from the SaleOpsSharedPreference file under NotesList. The notes are sorted
 * and handed to a new SalesNotesRecyclerViewAdapter each time, so the list shows whatever is
 * stored at that moment. With no stored key, the list is left as it was.
 */
package com.id.salesoperations.ui.salesoperations.notes

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.salesops_details.NotesListItem
import com.id.salesoperations.data.network.model.salesops_details.NotesListResponse

/**
 * A fragment representing a list of Items.
 */
class SalesOpsNotesFragment : Fragment() {

    /**
     * Set in onCreateView, so setUserVisibleHint relies on the view having been created before it
     * builds an adapter.
     */
    lateinit var list: RecyclerView
    lateinit var listNotes: MutableList<NotesListItem>
    val gson = Gson()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_sales_ops_notes, container, false)
        list=view.findViewById(R.id.list)
        return view
    }


    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible) {
            val spfs = requireActivity().getSharedPreferences(
                "SaleOpsSharedPreference",
                Context.MODE_PRIVATE
            )
            if (spfs.contains("NotesList")) {
                val notesListResponse = gson.fromJson<NotesListResponse>(
                    spfs.getString("NotesList", ""),
                    NotesListResponse::class.java
                )
                Log.e("notesListResponse", gson.toJson(notesListResponse))
                // The adapter is set only when the fragment's root view is itself a RecyclerView.
                if (view is RecyclerView){
                    listNotes=ArrayList()
                    // Null data falls back to the empty list. Gson builds List fields as
                    // ArrayList, so the cast holds and the sort below can work in place.
                    listNotes=(notesListResponse.data ?: listNotes) as MutableList<NotesListItem>
                    // newest notes first
                    if(listNotes.size>1){listNotes.sortByDescending {it.crnDate}}

                    with(list){
                        adapter=SalesNotesRecyclerViewAdapter(requireContext(),listNotes)

                    }
                }
            }
        }
    }
}
