/*
 * Builds the unplanned-visits list from a home-screen response cached as JSON in shared
 * preferences. onCreateView parses that JSON with Gson and takes the first unPlanned element. It
 * appends its current, overDue and feature lists to unplannedData in that order, recording each
 * group's size. It then sorts each group on its own and passes the list, the counts, the listener
 * and the activity to UnPlannedListRecyclerViewAdapter. The listener comes from the host in
 * onAttach and is cleared in onDetach, and the column count comes from the arguments built by
 * newInstance.
 */
package com.id.salesoperations.ui.home.home

import android.content.Context
import android.os.Bundle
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
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the
 * [UnplannedListFragment.OnUnPlannedInteractionListener]
 * interface.
 */
class UnplannedListFragment : Fragment() {

    /**
     * Replaced in onCreate by the argument. Any value of 1 or less gives a linear list, and larger
     * values give a grid.
     */
    private var columnCount = 1
    /**
     * The host activity, set in onAttach and null after onDetach. It is handed to the adapter, so
     * an adapter built while detached gets null.
     */
    private var listener: OnUnPlannedInteractionListener? = null
    lateinit var unplannedData: MutableList<PlannedData>
    /**
     * Group sizes that mark group bounds in unplannedData. For example, counts 2, 3 and 1 give
     * current at 0..1, overDue at 2..4 and feature at 5, with sort bounds 0, 2, 5, 6.
     */
    var current_count: Int = 0
    var overdue_count: Int = 0
    var feature_count: Int = 0

    val gson: Gson = Gson()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, which falls into the linear layout
            // case.
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout and adapter are set up only if this inflated root is a RecyclerView.
        // Otherwise the view is returned unchanged.
        val view = inflater.inflate(R.layout.layout_unplanned_list, container, false)

        val sharedPreferences = requireActivity().getSharedPreferences("SaleOpsSharedPreference",Context.MODE_PRIVATE)

        // Rebuilt on every view creation, so the list and counts do not keep entries from an
        // earlier view.
        unplannedData = arrayListOf()
        current_count = 0
        overdue_count = 0
        feature_count = 0

        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                // The adapter is set only when a stored response reports success, unPlanned has
                // an element, and at least one group has entries. Otherwise the RecyclerView has
                // no adapter.
                if(gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                        HomePlannedUnplannedResponse::class.java)?.success == true && !gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                        HomePlannedUnplannedResponse::class.java).data.unPlanned.isNullOrEmpty()){
                    // Each check and read parses the stored JSON again, and all parses read the
                    // same stored string. Only unPlanned[0] is used, and any further elements are
                    // ignored. A group that is null or empty adds nothing and leaves its count at
                    // 0.
                    if(gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].current !=null && gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].current.isNotEmpty()){
                        current_count = gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].current.size
                        unplannedData.addAll(gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].current)
                    }
                    if(gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].overDue !=null && gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].overDue.isNotEmpty()){
                        overdue_count = gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].overDue.size
                        unplannedData.addAll(gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].overDue)
                    }
                    if(gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].feature !=null && gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].feature.isNotEmpty()){
                        feature_count = gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].feature.size
                        unplannedData.addAll(gson.fromJson(sharedPreferences.getString("HomeServiceData",""),
                            HomePlannedUnplannedResponse::class.java).data.unPlanned[0].feature)
                    }

                    // A list with one entry needs no sort, and an empty list leaves the
                    // RecyclerView with no adapter.
                    if(unplannedData.size>0){
                        if (unplannedData.size>1){
                            // Each group is sorted on its own, so the rows stay under the headers
                            // the adapter places by the counts. Entries whose crcCreatedOn is not
                            // a String get a null key, which Kotlin orders below non-null keys, so
                            // they end up last in their group.
                            listOf(0, current_count, current_count + overdue_count, unplannedData.size)
                                .zipWithNext { from, to -> unplannedData.subList(from, to).sortByDescending { it.crcCreatedOn as? String } }
                        }
                        // If the fragment has no activity at this point, the adapter is set to
                        // null.
                        adapter = activity?.let {
                            UnPlannedListRecyclerViewAdapter(unplannedData,current_count,overdue_count,feature_count, listener,it)
                        }
                    }
                }

            }
        }
        return view
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the interface. Any other context stops attachment with a
        // RuntimeException.
        if (context is OnUnPlannedInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnUnPlannedInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the activity after detachment.
        listener = null
    }



    /**
     * Implemented by the host activity to receive list interactions. The item parameter is
     * nullable.
     */
    interface OnUnPlannedInteractionListener {
        fun onListFragmentInteraction(item: PlannedData?)
    }

    companion object {

        /**
         * The Bundle key shared by newInstance, which writes it, and onCreate, which reads it.
         */
        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count in the arguments. onCreate reads it back, so the value survives
         * because arguments are kept when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
            UnplannedListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
