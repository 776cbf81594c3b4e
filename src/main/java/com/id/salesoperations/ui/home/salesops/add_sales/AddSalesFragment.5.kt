package com.id.salesoperations.ui.home.salesops.add_sales

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.ui.home.enquiry.add_enquiry.ConvertToLead
import com.id.salesoperations.util.hide

class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding
    lateinit var salesListItem: SalesListItem
    /**
     * Stays empty until a status is selected or restored from salesListItem.
     */
    var selStatusKey: String = ""
    override fun onStatusSuccess(statusResponse: StatusList?) {
        Log.e("onStatusSuccess -> ", statusResponse.toString())
        // requireView throws if this callback arrives after the fragment's view is gone.
        val progressBar =
            requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales)
        progressBar.hide()
        // A null response or null data leaves the spinner without an adapter, so selStatusKey
        // stays empty.
        statusResponse?.data?.let {
            val statusCodes = ArrayList<String>()
            for (res in it) {
                // Throws if any status code is null, because the cast is to non-null String.
                statusCodes.add(res.toStatusCode as String)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item, statusCodes
            )
            // Drop down layout style - list view with radio button
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // attaching data adapter to spinner
            fragmentAddSalesBinding.spinStatus.adapter = adapter
            fragmentAddSalesBinding.spinStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Matches the displayed status code exactly, so "lead" or "LEAD" does not open
                    // the dialog.
                    if (parent?.getItemAtPosition(position).toString() == "Lead") {
                        val convertToLead = ConvertToLead()
                        convertToLead.show(childFragmentManager, "Convert to Lead")
                    }
                    // The status list and the spinner share one order, so position indexes the
                    // list directly. The key must be a Double: 3.0 becomes "3", and any other type
                    // throws ClassCastException.
                    selStatusKey = (it[position].dtsmToSmKey as Double).toInt().toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // salesListItem is lateinit, so this guard avoids UninitializedPropertyAccessException
            // when no existing item was set.
            if(::salesListItem.isInitialized) {
                // Takes the first status whose key equals the item's statusKey. With no match, the
                // selection and enabled state stay unchanged.
                val status = it.firstOrNull { statusRes ->
                    statusRes.dtsmToSmKey == salesListItem.statusKey
                }
                status?.let { statusRes ->
                    fragmentAddSalesBinding.spinStatus.setSelection(it.indexOf(statusRes))
                    // Sets the key right away instead of waiting for onItemSelected.
                    selStatusKey = (salesListItem.statusKey as Double).toInt().toString()
                    // Closed statuses make the whole form read-only
                    if (statusRes.toStatusCode.equals("SUCCESS", true) || statusRes.toStatusCode.equals("UNSUCCESSFUL", true)) {
                        fragmentAddSalesBinding.spinStatus.isEnabled = false
                        fragmentAddSalesBinding.spinType.isEnabled = false
                        fragmentAddSalesBinding.atvReference.isEnabled = false
                        fragmentAddSalesBinding.atvSourceSpin.isEnabled = false
                        fragmentAddSalesBinding.atvEnquiryNumber.isEnabled = false
                        fragmentAddSalesBinding.etDescription.isEnabled = false
                        fragmentAddSalesBinding.atvCanBeViewedBySpin.isEnabled = false
                        fragmentAddSalesBinding.atvFirstName.isEnabled = false
                        fragmentAddSalesBinding.atvLastName.isEnabled = false
                        fragmentAddSalesBinding.atvExecutive.isEnabled = false
                        fragmentAddSalesBinding.etEmail.isEnabled = false
                        fragmentAddSalesBinding.etOfficeNumber.isEnabled = false
                        fragmentAddSalesBinding.etMobile.isEnabled = false
                        fragmentAddSalesBinding.atvDesignation.isEnabled = false
                        fragmentAddSalesBinding.atvTimeZone.isEnabled = false
                        fragmentAddSalesBinding.etFaceook.isEnabled = false
                        fragmentAddSalesBinding.etTwitter.isEnabled = false
                        fragmentAddSalesBinding.etLinkedIn.isEnabled = false
                        fragmentAddSalesBinding.atvCompanyE.isEnabled = false
                        fragmentAddSalesBinding.atvCompany.isEnabled = false
                        fragmentAddSalesBinding.etAddress.isEnabled = false
                        fragmentAddSalesBinding.atvCountry.isEnabled = false
                        fragmentAddSalesBinding.atvState.isEnabled = false
                        fragmentAddSalesBinding.atvCity.isEnabled = false
                        fragmentAddSalesBinding.etZipcode.isEnabled = false
                        fragmentAddSalesBinding.etTelephone.isEnabled = false
                        fragmentAddSalesBinding.etFax.isEnabled = false
                        fragmentAddSalesBinding.etEmailCompany.isEnabled = false
                    }
                }
            }
        }
    }

    override fun onStatusFailure(message: String) {
        Log.e("onStatusFailure -> ", "method - $message")
        val progressBar =
            requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales) as ProgressBar
        progressBar.hide()
    }

}
