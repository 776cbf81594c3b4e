package com.id.salesoperations.ui.home.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.PlannedData

/**
 *
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the
 * [PlannedListFragment.OnListFragmentInteractionListener] interface.
 */
class PlannedListFragment : Fragment() {
    // TODO: Customize parameters
    private var columnCount = 1
    private var listener: OnListFragmentInteractionListener? = null
    lateinit var plannedData:MutableList<PlannedData>
    val gson = Gson()
    var overdue_count = 0
    var current_count = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_planned_list, container, false)
        val prefs = requireActivity().getSharedPreferences(
            "SaleOpsSharedPreference",
            Context.MODE_PRIVATE
        )
        // A fresh list and counts on each view creation keep a re-created view from showing items
        // twice or counting items that are no longer stored.
        plannedData = arrayListOf()
        current_count = 0
        overdue_count = 0

        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                layoutManager = when {
                    // A column count of 1 or less gives a single vertical list; higher values give
                    // a grid with that many columns.
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }

                // The list is built only when the cached "HomeServiceData" response has success
                // set and a non-empty planned list; otherwise (also when nothing is cached yet) no
                // adapter is set and the list stays empty.
                if(gson.fromJson(prefs.getString("HomeServiceData", ""),
                        HomePlannedUnplannedResponse::class.java)?.success == true && (!gson.fromJson(prefs.getString(
                        "HomeServiceData",""), HomePlannedUnplannedResponse::class.java)
                        .data.planned.isNullOrEmpty()))
                {
                    Log.e("HomeServiceData",prefs.getString("HomeServiceData","").toString())
                    Log.e("current",gson.toJson(gson.fromJson(prefs.getString(
                        "HomeServiceData",""), HomePlannedUnplannedResponse::class.java).data.planned[0].current))
                    Log.e("overDue",gson.toJson(gson.fromJson(prefs.getString(
                        "HomeServiceData",""), HomePlannedUnplannedResponse::class.java).data.planned[0].overDue))
                    // Only the first entry of planned is read; its current items are added before
                    // its overDue items.
                    if((gson.fromJson(prefs.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.planned[0].current!=null) && (!gson.fromJson(prefs.getString(
                            "HomeServiceData",""), HomePlannedUnplannedResponse::class.java)
                            .data.planned[0].current.isNullOrEmpty())){
                        // Each count records how many items its source added; a null or empty
                        // source adds nothing and leaves its count unchanged.
                        current_count=gson.fromJson(prefs.getString(
                            "HomeServiceData",""), HomePlannedUnplannedResponse::class.java)
                            .data.planned[0].current.size
                        plannedData.addAll(gson.fromJson(prefs.getString(
                            "HomeServiceData",""), HomePlannedUnplannedResponse::class.java).data.planned[0].current)
                    }
                    if((gson.fromJson(prefs.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.planned[0].overDue!=null) && (!gson.fromJson(prefs.getString(
                            "HomeServiceData",""), HomePlannedUnplannedResponse::class.java)
                            .data.planned[0].overDue.isNullOrEmpty()))
                    {
                        overdue_count=gson.fromJson(prefs.getString(
                            "HomeServiceData",""), HomePlannedUnplannedResponse::class.java)
                            .data.planned[0].overDue.size
                        plannedData.addAll(gson.fromJson(prefs.getString(
                            "HomeServiceData",""), HomePlannedUnplannedResponse::class.java).data.planned[0].overDue)
                    }
                    if(plannedData.size>0)
                        // Sorting happens only when there are at least two items, since fewer have
                        // no order to change.
                        if(plannedData.size>1)
                            // Current and overdue items are sorted each on their own, as the
                            // adapter tells them apart by position. Items whose crcCreatedOn is
                            // not a String sort as null, which compareValues ranks lowest, so they
                            // end up last. Other values are compared as text, not as dates.
                            listOf(0, current_count, plannedData.size)
                                .zipWithNext { from, to -> plannedData.subList(from, to).sortByDescending { it.crcCreatedOn as? String } }
                    adapter = PlannedListRecyclerViewAdapter(requireActivity(),plannedData,current_count,overdue_count, listener)
                }

            }
        }
        return view
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            // A host that does not implement the listener fails at attach time, before any item
            // can be tapped.
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener on detach drops the reference to the host activity.
        listener = null
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: PlannedData?)
    }

    companion object {

        @JvmStatic
        fun newInstance(columnCount: Int) =
            PlannedListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }

        const val ARG_COLUMN_COUNT = "column-count"
    }
}
