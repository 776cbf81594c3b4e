/*
 * Shows the details of one sales entry and links to its opportunities screen. When the view is
 * created, it reads the entry stored as JSON under "salesListItem" in "SaleOpsSharedPreference"
 * and parses it with Gson. It fills three text views: the user name, the opportunity details, and
 * the amount with its currency. Tapping the opportunity layout starts OpportunitiesActivity with
 * an "edit" flag and the current status code. onAttach requires the host activity to implement
 * OnListFragmentInteractionListener.
 */
package com.id.salesoperations.ui.salesoperations.sales_info

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity
import com.id.salesoperations.ui.salesoperations.details.opportunities.OpportunitiesActivity

/**
 * A simple [Fragment] subclass.
 * Use the [SalesOpsInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class SalesOpsInfoFragment : Fragment() {

    private var listener: OnListFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * One Gson instance per fragment, used for both parsing and the debug log.
     */
    val gson = Gson()
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_info, container, false)

        // Despite its name, this view receives the entry's userName below.
        val tv_street = view.findViewById<TextView>(R.id.tvStreetTxt)
        val tv_oppdetails = view.findViewById<TextView>(R.id.tvOpportunityDetails)
        val tvoppoamount = view.findViewById<TextView>(R.id.tvOpportunityAmount)
        val sharedPreference:SharedPreferences = requireActivity().getSharedPreferences("SaleOpsSharedPreference", AppCompatActivity.MODE_PRIVATE)
        // If no entry has been stored, the three text views keep whatever text the layout gives
        // them.
        if (sharedPreference.contains("salesListItem")) {
            val salesListItem = gson.fromJson(
                sharedPreference.getString("salesListItem", ""),
                SalesListItem::class.java)
            Log.e("salesListItem", gson.toJson(salesListItem))
            // A null userName sets null text, which a TextView displays as empty.
            tv_street.text = salesListItem.userName?.toString()
            tv_oppdetails.text = salesListItem.crmOppoDetails
            // Amount and currency are joined with a space; for example, 2500 and "INR" give "2500
            // INR", and if both are null the text is "0 " with a trailing space.
            tvoppoamount.text = "${(salesListItem.crmOppoAmount ?: 0)} ${(salesListItem.currencyCode ?: "")}"
        }

        // The click handler is attached even when no stored entry exists.
        view.findViewById<LinearLayout>(R.id.opportunityLayout).setOnClickListener {
            val intent = Intent(requireActivity(), OpportunitiesActivity::class.java)
            intent.putExtra("edit","edit")
            // The status code is read from SalesOperationsDetailsActivity's companion at the
            // moment of the tap, not when the view is created.
            intent.putExtra("statusCode", SalesOperationsDetailsActivity.wfsmStatusCode)
            startActivity(intent)

        }
        return view
    }





    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListFragmentInteractionListener) {
            // Kept so the fragment can reach the host; it is cleared again in onDetach.
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: SalesListItem?)
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) =
            SalesOpsInfoFragment().apply {
                // newInstance stores the given count in the arguments bundle under
                // ARG_COLUMN_COUNT.
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
