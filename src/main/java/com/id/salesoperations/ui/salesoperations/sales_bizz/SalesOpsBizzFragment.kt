/*
 * Shows the stored business volume entries in a list each time the fragment becomes visible to the
 * user. It reads a JSON BusinessVolumeListResponse from the SaleOpsSharedPreference file under
 * businessVolumeList, sorts it and builds a new BizzRecyclerAdapter, passing its listener along.
 * The RecyclerView field is set in onCreateView, so a visibility call must come after the view
 * exists.
 */
package com.id.salesoperations.ui.salesoperations.sales_bizz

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
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListItem
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListResponse


class SalesOpsBizzFragment : Fragment() {
    /**
     * Passed unchanged to each adapter built in setUserVisibleHint; a null value makes the
     * adapter's listener calls do nothing.
     */
    private var listener: OnListFragmentInteractionListener? = null
    val gson = Gson()

    lateinit var list: RecyclerView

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
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_sales_ops_bizz, container, false)
        list = view.findViewById(R.id.list)

        return view
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible) {
            val spfs = requireActivity().getSharedPreferences("SaleOpsSharedPreference",Context.MODE_PRIVATE)
            if(spfs.contains("businessVolumeList")){
                val businessVolumeList = gson.fromJson<BusinessVolumeListResponse>(spfs?.getString("businessVolumeList",""), BusinessVolumeListResponse::class.java)
                Log.e("conversationList", gson.toJson(businessVolumeList))
                // Nothing is shown unless the fragment's root view is itself a RecyclerView. Null
                // data becomes an empty list, and the cast holds because Gson builds List fields
                // as ArrayList.
                if (view is RecyclerView) {
                    var businessVolumeItems: MutableList<BusinessVolumeListItem> = ArrayList()
                    businessVolumeItems = (businessVolumeList.data ?: businessVolumeItems) as MutableList<BusinessVolumeListItem>
                    // newest entries first
                    if (businessVolumeItems.size>1){businessVolumeItems.sortByDescending { it.crdCreatedOn }}
                    with(list){
                        adapter = BizzRecyclerAdapter(requireContext(),businessVolumeItems, listener)
                    }
                }
            }
        }
    }

    /**
     * Callback for a business volume item chosen in the list.
     */
    interface OnListFragmentInteractionListener {
        /**
         * The item is nullable, so implementations must handle null.
         */
        fun onListFragmentInteraction(item: BusinessVolumeListItem?)
    }

    companion object {

        /**
         * The arguments Bundle is created empty: param1 and param2 are not stored in it.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SalesOpsBizzFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
