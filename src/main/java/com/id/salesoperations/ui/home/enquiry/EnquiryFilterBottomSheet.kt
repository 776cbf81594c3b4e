/*
 * Shows a bottom sheet of nine enquiry filter rows; tapping a row closes the sheet and opens
 * FilterEnquiryActivity, passing that filter's key from EnquiryFilterKeys under the
 * "selected_filter" extra. onViewCreated wires the search box and the row clicks.
 * onActivityCreated styles the sheet's container. Text typed in the search box drives
 * hideAllfilters and showAllfilters, so which rows are visible follows the latest query text.
 */
package com.id.salesoperations.ui.home.enquiry

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.id.salesoperations.R
import com.id.salesoperations.ui.enquiry.FilterEnquiryActivity

class EnquiryFilterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds an OnButtonClick implementation, or null when none has been set; every new sheet
     * starts with it null.
     */
    var listener : OnButtonClick? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Passes false for attaching to container, because the dialog fragment adds the returned
        // view to the sheet itself.
        return inflater.inflate(R.layout.layout_bottom_sheet_filter_enquiry, container, false)
    }

    /**
     * Builds a fresh sheet with no arguments, so listener on the result is null until something
     * sets it.
     */
    fun newInstance(): EnquiryFilterBottomSheet{
        return EnquiryFilterBottomSheet()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Inset the sheet horizontally in portrait mode
            val parentView = view?.parent as View
            val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
            // The same dimension on the left and right keeps the sheet centred, while the top and
            // bottom margins stay 0.
            params.setMargins(resources.getDimensionPixelSize(R.dimen.nav_header_vertical_spacing), 0, resources.getDimensionPixelSize(R.dimen.nav_header_vertical_spacing), 0)
            // Reassigning layoutParams makes the view request a new layout, so the changed margins
            // take effect.
            parentView.layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows are found once here and captured by the listeners below; hideAllfilters and
        // showAllfilters look them up again by the same ids.
        val btnFabClose = requireView().findViewById<View>(R.id.fabClose)

        val llEnquiryNumber = requireView().findViewById<View>(R.id.llEnquiryNumber)
        val llCreatedAt = requireView().findViewById<View>(R.id.llCreatedAt)
        val llValidTil = requireView().findViewById<View>(R.id.llValidTil)
        val llContact = requireView().findViewById<View>(R.id.llContact)
        val llCountry = requireView().findViewById<View>(R.id.llCountry)
        val llCompany = requireView().findViewById<View>(R.id.llCompany)
        val llServiceCategory = requireView().findViewById<View>(R.id.llServiceCategory)
        val llExecutive = requireView().findViewById<View>(R.id.llExecutive)
        val llStatus = requireView().findViewById<View>(R.id.llStatus)

        val searchView = requireView().findViewById<SearchView>(R.id.searchText)
        // Runs when the collapsed search icon is tapped to expand it; it only logs the
        // SearchView's string form.
        searchView.setOnSearchClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Log.e("search text -> ",searchView.toString())
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submission to SearchView's default handling, since
                // filtering already happens as the text changes.
                return false
            }

            // Narrows the visible filters to those matching the typed text
            override fun onQueryTextChange(newText: String): Boolean {
                // Three ranges: two or more characters filter the rows, an empty box restores
                // every row, and exactly one character only shows a hint and leaves the rows as
                // they were.
                if(newText.length > 1) {
                    Log.e("change text", newText)
                    // Hiding first means only the rows of the matched branch stay visible.
                    hideAllfilters()
                    // Checks run in order, ignore case, and stop at the first hit. For example,
                    // "sent" contains both "se" and "en", but "en" is tested first, so only the
                    // enquiry number row shows.
                    if(newText.contains("en", true)) {
                        llEnquiryNumber.visibility = View.VISIBLE
                    }else if(newText.contains("cr", true))
                    {
                        llCreatedAt.visibility = View.VISIBLE

                    }else if(newText.contains("va", true))
                    {
                        llValidTil.visibility = View.VISIBLE

                    }else if(newText.contains("co", true))
                    {
                        // Country, contact and company share this one prefix, so all three appear
                        // together.
                        llCountry.visibility = View.VISIBLE
                        llContact.visibility = View.VISIBLE
                        llCompany.visibility = View.VISIBLE

                    }else if(newText.contains("se", true))
                    {
                        llServiceCategory.visibility = View.VISIBLE

                    }else if(newText.contains("ex", true))
                    {
                        llExecutive.visibility = View.VISIBLE

                    }else if(newText.contains("st", true))
                    {
                        llStatus.visibility = View.VISIBLE

                    }else
                    {
                        // Every row stays hidden here, because hideAllfilters already ran.
                        Toast.makeText(context, "No results found",Toast.LENGTH_LONG).show()

                    }
                }else if(newText.length==0)
                {
                    showAllfilters()
                }else if(newText.length<2)
                {
                    // Only length 1 reaches here, because 0 and lengths above 1 were handled
                    // above.
                    Toast.makeText(context, "Should enter minimum 2 characters",Toast.LENGTH_LONG).show()
                }

                // False lets SearchView carry on with its default behaviour for the change.
                return false
            }
        })

        // dialog is non-null while the fragment is shown as a dialog, and cancel closes the sheet
        // as a cancellation.
        btnFabClose.setOnClickListener {
            if(dialog!!.isShowing)
            dialog!!.cancel()
        }

        // Every row follows this pattern. It acts only while the sheet is showing, cancels the
        // sheet first, and then starts FilterEnquiryActivity with its own key as
        // "selected_filter".
        llEnquiryNumber.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enquiry_number)
                startActivity(intent)
            }
        }
        llCreatedAt.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_created_at)
                startActivity(intent)
            }
        }
        llValidTil.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_valid_till)
                startActivity(intent)
            }
        }
        llContact.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_contact)
                startActivity(intent)
            }
        }

        llCountry.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_country)
                startActivity(intent)
            }
        }
        llCompany.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_company)
                startActivity(intent)
            }
        }
        llServiceCategory.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_category)
                startActivity(intent)
            }
        }
        llExecutive.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_executive)
                startActivity(intent)
            }
        }
        llStatus.setOnClickListener {
            if(dialog!!.isShowing)
            {
                dialog!!.cancel()
                val intent = Intent(requireActivity(), FilterEnquiryActivity::class.java)
                intent.putExtra("selected_filter", enq_status)
                startActivity(intent)
            }
        }
    }

    /**
     * A callback contract that takes an enquiry type string; listener holds an implementation of
     * it.
     */
    interface OnButtonClick {
        fun onDialogClickListener(enquiry_type : String)
    }

    /**
     * Looks each row up by id through requireView, so it may only run while the view exists; GONE
     * makes all nine rows take no space.
     */
    fun hideAllfilters()
    {
        requireView().findViewById<LinearLayout>(R.id.llEnquiryNumber).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llCreatedAt).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llValidTil).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llContact).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llCountry).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llCompany).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llServiceCategory).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llExecutive).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llStatus).visibility = View.GONE
    }

    /**
     * Mirror of hideAllfilters, making all nine rows VISIBLE again.
     */
    fun showAllfilters()
    {
        requireView().findViewById<LinearLayout>(R.id.llEnquiryNumber).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llCreatedAt).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llValidTil).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llContact).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llCountry).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llCompany).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llServiceCategory).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llExecutive).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llStatus).visibility = View.VISIBLE
    }
}
