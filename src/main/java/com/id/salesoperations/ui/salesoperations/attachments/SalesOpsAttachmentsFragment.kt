/*
 * Shows the attachments saved in shared preferences as a list, newest upload first. onCreateView
 * inflates the layout and keeps its RecyclerView. Each time setUserVisibleHint reports the page as
 * visible, the stored AttachmentList JSON is parsed, sorted and handed to a new
 * SalesAttachmentsRecyclerAdapter.
 */
package com.id.salesoperations.ui.salesoperations.attachments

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
import com.id.salesoperations.data.network.model.salesops_details.AttachmentListItem
import com.id.salesoperations.data.network.model.salesops_details.AttachmentListResponse

class SalesOpsAttachmentsFragment : Fragment() {
    val gson = Gson()
    /**
     * Assigned in onCreateView; setUserVisibleHint reaches it only once the fragment's view
     * exists.
     */
    lateinit var list: RecyclerView
    lateinit var listAttchemnts: MutableList<AttachmentListItem>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_sales_ops_attachments, container, false)
        list = view.findViewById(R.id.rvAttachments)

        return view
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            var sharedPreferences =
                requireActivity().getSharedPreferences(
                    "SaleOpsSharedPreference",
                    Context.MODE_PRIVATE
                )
            // Without a stored AttachmentList nothing is bound, and any earlier adapter stays in
            // place.
            if (sharedPreferences!!.contains("AttachmentList")) {
                val attachmentListJson = sharedPreferences?.getString("AttachmentList","")
                val attachmentListResponse = gson.fromJson(
                    attachmentListJson,
                    AttachmentListResponse::class.java
                )

                Log.e("attachmentListResponse",gson.toJson(attachmentListResponse))
                // view is the fragment's root view; if it is null before onCreateView, or is not a
                // RecyclerView, the type check fails and no adapter is set.
                with(view) {
                    if (this is RecyclerView) {
                        listAttchemnts = ArrayList<AttachmentListItem>()
                        // A null data field falls back to the empty list; otherwise the parsed
                        // list is cast and used as is, so the sort below reorders it in place.
                        listAttchemnts = (attachmentListResponse.data ?: listAttchemnts) as MutableList<AttachmentListItem>


                        if (listAttchemnts.size>1){
                            listAttchemnts.sortByDescending { it.pattUploadedOn }
                        }
                        // A new adapter replaces the old one on every visible event.
                        list.adapter = SalesAttachmentsRecyclerAdapter(requireContext(),listAttchemnts)

                    }
                }
            }


        }


    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SalesOpsAttachmentsFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
