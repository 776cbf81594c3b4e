/*
 * Shows the list of sales conversations stored as JSON under "salesConversationList" in the
 * "SaleOpsSharedPreference" file. The fragment loads nothing when its view is created. It reads
 * the stored list each time it becomes visible to the user, parses it with Gson, orders it newest
 * first by crcCreatedOn, and gives it to an InfoRecyclerViewAdapter. The host activity, which
 * onAttach requires to implement OnConvListFragmentInteractionListener, is passed to the adapter
 * as its listener. The listener is cleared again on detach.
 */
package com.id.salesoperations.ui.salesoperations.sales_conv

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.salesops_details.ConversationListItem
import com.id.salesoperations.data.network.model.salesops_details.ConversationListResponse
import com.id.salesoperations.ui.salesoperations.InfoRecyclerViewAdapter

/**
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the
 * [OnConvListFragmentInteractionListener] interface.
 */
class SalesOpsConvFragment : Fragment() {

    private var columnCount = 5

    private var listener: OnConvListFragmentInteractionListener? = null
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_sales_ops_conv, container, false)


        // The lateinit list is set only here, so any use of it must wait until onCreateView has
        // run.
        list = view.findViewById<RecyclerView>(R.id.list)
        return view
    }
    val gson = Gson()
    /**
     * The visibility hint can arrive before onCreateView has run, while this.view is still null;
     * the RecyclerView type check below then fails and the uninitialised list is never touched.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser)
        {
            // The same preference file is read by SalesOpsInfoFragment and written by
            // SortSalesActivity.
            val sharedPreference:SharedPreferences = requireActivity().getSharedPreferences("SaleOpsSharedPreference", AppCompatActivity.MODE_PRIVATE)
            // If the key is absent, nothing is parsed and any adapter already set stays in place.
            if (sharedPreference.contains("salesConversationList")) {
                val conversationListResponse = gson.fromJson(
                    sharedPreference.getString("salesConversationList", ""),
                    ConversationListResponse::class.java)
                Log.e("conversationList", gson.toJson(conversationListResponse))
                val view = this.view
                // The adapter is set only when the fragment's root view is itself a RecyclerView;
                // for any other root the parsed data is logged and then dropped.
                if (view is RecyclerView) {

                    var followupslist  = mutableListOf<ConversationListItem>()
                    // When the response has no data, the empty list from the line above is used,
                    // so the adapter gets an empty list rather than null.
                    followupslist = ((conversationListResponse.data ?: followupslist) as MutableList<ConversationListItem>)
                    // A list of zero or one items is already in order, so sorting is skipped for
                    // it.
                    if (followupslist.size > 1) {
                        // Sorts in place with the newest crcCreatedOn first, so the response's own
                        // data list is reordered too.
                        followupslist.sortByDescending { it.crcCreatedOn }
                    }
                    Log.e("size", "${conversationListResponse.data?.size}")
                    with(view) {

                        // A new adapter is built on every visible hint, so the list reflects the
                        // JSON stored at that moment.
                        list.adapter =
                            InfoRecyclerViewAdapter(
                                requireActivity(),
                                followupslist,
                                listener


                            )
                    }
                }

            }

        }
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnConvListFragmentInteractionListener) {
            // Storing the host here lets setUserVisibleHint give it to the adapter as the
            // item-click callback.
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means the fragment keeps no hold on the activity once it is
        // detached.
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnConvListFragmentInteractionListener {
        /**
         * The item passed to the callback may be null.
         */
        fun onListFragmentInteraction(item: ConversationListItem?)
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) =
            SalesOpsConvFragment().apply {
                // The column count is stored in the arguments bundle under ARG_COLUMN_COUNT.
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
