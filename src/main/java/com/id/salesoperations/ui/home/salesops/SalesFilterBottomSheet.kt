/*
 * Shows a bottom sheet that lists sales filter rows. Tapping a row cancels the dialog and starts
 * FilterSalesOpsActivity, passing that row's top-level constant as the "selected_filter" extra.
 * Typing in the search field narrows the visible rows by keyword, using hideAllfilters and
 * showAllfilters to reset visibility before each match. onActivityCreated makes the sheet's
 * container transparent and, in portrait, gives it side margins; it relies on onCreateView having
 * inflated the layout.
 */
package com.id.salesoperations.ui.home.salesops

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.id.salesoperations.R
import com.id.salesoperations.ui.salesoperations.filter.FilterSalesOpsActivity

public class SalesFilterBottomSheet : BottomSheetDialogFragment() {

    interface OnButtonClick {
        fun onDialogClickListener(enquiry_type: String)
    }

    /**
     * Stays null unless a host assigns it; nothing in this class reads or calls it.
     */
    var listener: OnButtonClick? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_filter_sales, container, false)
    }

    /**
     * Returns a fresh sheet with no arguments bundle; as a member rather than a companion
     * function, it needs an existing instance to call.
     */
    fun newInstance(): SalesFilterBottomSheet {
        return SalesFilterBottomSheet()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The view must already be attached to its container here, since a null parent fails the
        // non-null cast below.
        super.onActivityCreated(savedInstanceState)

        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)


        // change margin for portrait mode for close button
        val res = resources
        // In landscape the container keeps its default layout params untouched.
        if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {

            val view = view
            val parent = view?.parent as View
            // The cast holds because the dialog places the sheet's container inside a
            // CoordinatorLayout; any other parent type would throw.
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val marginSpacing = res.getDimensionPixelSize(R.dimen.nav_header_vertical_spacing)
            // Left and right get the same dimension while top and bottom stay zero, so the sheet
            // is inset evenly from both screen edges.
            params.setMargins(marginSpacing, 0, marginSpacing, 0)
            // Reassigning the params makes the layout pick up the changed margins.
            parent.layoutParams = params
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // logic and listener goes here

        var dialogCloseButton = requireView().findViewById<View>(R.id.fabClose)
        // Each row view is looked up once here and captured by the search and click lambdas below.
        val llCreatedFrom = requireView().findViewById<View>(R.id.llCreatedFrom)
        val llCreatedTo = requireView().findViewById<View>(R.id.llCreatedTo)
        val llSalesContact = requireView().findViewById<View>(R.id.llSalesContact)
        val llSalesCompany = requireView().findViewById<View>(R.id.llSalesCompany)
        val llTransage = requireView().findViewById<View>(R.id.llTransAge)
        val llTranstype = requireView().findViewById<View>(R.id.llTransType)
        val llRefNumber = requireView().findViewById<View>(R.id.llRefNumber)
        val llSalesExecutive = requireView().findViewById<View>(R.id.llSalesExecutive)
        val llSalesStatus = requireView().findViewById<View>(R.id.llSalesStatus)

        // The trans age row starts hidden and only appears when a query matches "tr" or the query
        // is cleared, because showAllfilters shows every row.
        llTransage.visibility = View.GONE


        val searchView = requireView().findViewById<SearchView>(R.id.searchview)

        searchView.setOnSearchClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })

        // filter the listed options as the query text changes
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false lets the SearchView perform its default submit action; filtering
            // happens only on text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                // Queries of two or more characters filter, an empty query restores all rows, and
                // a single character only shows a toast and leaves visibility as it was.
                if(newText.length > 1){
                    //hide all the filters, then show only the matching ones
                    hideAllfilters()

                    // Checks run in order and only the first match is applied. For example,
                    // "street" contains both "tr" and "st", so it shows the two trans rows and not
                    // the status row.
                    if(newText.contains("cr",true)){
                        llCreatedFrom.visibility = View.VISIBLE
                        llCreatedTo.visibility = View.VISIBLE

                    }else if(newText.contains("tr",true)){
                        llTransage.visibility = View.VISIBLE
                        llTranstype.visibility = View.VISIBLE
                    }else if(newText.contains("re",true)){
                        llRefNumber.visibility = View.VISIBLE
                    }else if(newText.contains("co",true)){
                        llSalesContact.visibility = View.VISIBLE
                        llSalesCompany.visibility = View.VISIBLE
                    }else if(newText.contains("ex",true)){
                        llSalesExecutive.visibility = View.VISIBLE
                    }else if(newText.contains("st",true)){
                        llSalesStatus.visibility = View.VISIBLE
                    }else{
                        // At this point hideAllfilters has already run, so a query with no keyword
                        // match leaves every row hidden besides showing the toast.
                        Toast.makeText(context,"No results found",Toast.LENGTH_LONG).show()
                    }

                }else if(newText.length == 0){
                    //if edittext is empty show all the filters available
                    showAllfilters()
                }else{
                    Toast.makeText(context,"Should enter minimum 2 characters",Toast.LENGTH_LONG).show()
                }

                // Returning false leaves further handling of the change to the SearchView.
                return false
            }

        })


        // Cancelling only when the dialog is showing keeps a repeated tap from cancelling twice.
        dialogCloseButton.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
            }

        }

        // Every row listener follows this pattern: cancel the dialog, then start the filter
        // activity with the row's constant. A tap while the dialog is not showing starts nothing.
        llCreatedFrom.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()


                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                // The receiving activity gets the constant's string value under this key, so
                // renaming a constant's value changes what it receives.
                intent.putExtra("selected_filter", sales_createdfrom)
                startActivity(intent)
            }
        }
        llCreatedTo.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()


                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_createdto)
                startActivity(intent)
            }
        }

        // The contact and company rows are shown together by a "co" query but pass different
        // filter values.
        llSalesContact.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()


                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_contact)
                startActivity(intent)
            }
        }

        llSalesCompany.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()

                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_company)
                startActivity(intent)
            }
        }

        // The executive row is reached by search only through the "ex" branch, which runs after
        // the "cr", "tr", "re" and "co" checks.
        llSalesExecutive.setOnClickListener {
            if (dialog!!.isShowing) {

                dialog!!.cancel()

                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_executive)
                startActivity(intent)
            }
        }

        // The listener is set even though the row starts hidden; it only fires once search or a
        // cleared query makes the row visible.
        llTransage.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()


                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_transage)
                startActivity(intent)
            }
        }

        llTranstype.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()

                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_transtype)
                startActivity(intent)
            }
        }

        // The reference number row is shown alone by a query containing "re" that matched neither
        // "cr" nor "tr".
        llRefNumber.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()


                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_refnum)
                startActivity(intent)
            }
        }

        // The status row is the last keyword branch, so any query that also contains an earlier
        // keyword never reaches it.
        llSalesStatus.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()


                var intent = Intent(requireActivity(),FilterSalesOpsActivity::class.java)
                intent.putExtra("selected_filter", sales_status)
                startActivity(intent)
            }
        }

    }

    /**
     * Looks each row up again by the same ids used in onViewCreated. Because it uses requireView,
     * it may only run while the fragment's view exists.
     */
    fun hideAllfilters(){
        requireView().findViewById<LinearLayout>(R.id.llCreatedFrom).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llCreatedTo).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llSalesContact).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llSalesCompany).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llTransAge).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llTransType).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llRefNumber).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llSalesExecutive).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llSalesStatus).visibility = View.GONE
    }

    /**
     * Includes the trans age row, so clearing the search reveals it even though onViewCreated hid
     * it.
     */
    fun showAllfilters(){
        requireView().findViewById<LinearLayout>(R.id.llCreatedFrom).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llCreatedTo).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llSalesContact).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llSalesCompany).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llTransAge).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llTransType).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llRefNumber).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llSalesExecutive).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llSalesStatus).visibility = View.VISIBLE

    }


}

/**
 * Top-level values sent as the "selected_filter" extra. Each one is "sales_" followed by words
 * that may contain spaces, and each row sends a distinct value.
 */
val sales_refnum = "sales_reference number"
val sales_transage = "sales_trans age"
val sales_transtype = "sales_trans type"
val sales_company = "sales_company"
val sales_contact = "sales_contact"
val sales_status = "sales_status"
val sales_executive = "sales_executive"
val sales_createdfrom = "sales_created from"
val sales_createdto = "sales_created to"
