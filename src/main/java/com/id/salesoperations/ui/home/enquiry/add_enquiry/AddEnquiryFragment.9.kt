package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.fragment.app.Fragment

import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.ContactType
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.EnquiryListItem2
import com.id.salesoperations.data.network.model.StatusBase
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.google.gson.Gson
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback

class AddEnquiryFragment : Fragment(),FilePickerCallback, AddEnquiryListener {

    lateinit var enquiryListItem: EnquiryListItem2
    lateinit var contactsResponseList: MutableList<ContactType>
    private var contactList: ArrayList<String> = ArrayList()
    private var cont: Boolean = false
    lateinit var fragmentAddEnquiryBinding : FragmentAddEnquiryBinding
    lateinit var sharedPreferences: SharedPreferences

    override fun onStatusSuccess(statusResponse: StatusList?) {
        Log.e("onStatusSuccess -> ", statusResponse.toString())
        // The progress bar may be absent from the layout, so it is hidden only when found;
        // requireView throws if the view is already gone.
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
        {
            hide(requireView().findViewById(R.id.progress_bar))

        }
        if (statusResponse != null && statusResponse.data != null) {
                val statuslist = mutableListOf<String>()
                for (dt in statusResponse.data) {
                    // The cast fails if a toStatusCode is null, so every status must carry a code.
                    statuslist.add(dt.toStatusCode as String)
                }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, statuslist)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragmentAddEnquiryBinding.spinStatus.adapter = adapter
                // Default selection is the second entry; the edit branch below may override it.
                fragmentAddEnquiryBinding.spinStatus.setSelection(1)
                fragmentAddEnquiryBinding.spinStatus.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // Callback method to be triggered when no item is selected
                        Log.e("selected","nothing")
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Callback method to be triggered when an item in this
                        // AdapterView has been clicked
                        val selectedItem = parent?.getItemAtPosition(position).toString()
                            // Position indexes statusResponse.data directly, because statuslist
                            // was built from it in the same order, one entry per element.
                            setSelectedStatusKey(
                                (
                                    statusResponse.data[position].dtsmToSmKey as Number
                                )
                            )

                        // Exact, case-sensitive match on the displayed label opens the convert
                        // dialog.
                        if(selectedItem=="Converted to Lead"){
                            ConvertToLead().show(childFragmentManager, "Convert to Lead")
                        }
                        Log.e("selected",selectedItem)
                    }
                }
                    // Only when editing an existing enquiry: replace the default selection with
                    // the enquiry's saved status, matched by dtsmToSmKey against sehStatusKey.
                    if (this::enquiryListItem.isInitialized) {
                            for (status in statusResponse.data) {
                                if (status.dtsmToSmKey == enquiryListItem.sehStatusKey) {
                                    // indexOf returns the first equal element, which matches the
                                    // spinner position since both lists share order.
                                    fragmentAddEnquiryBinding.spinStatus.setSelection(statusResponse.data.indexOf(status))
                                    if (status.toStatusCode.equals("CONCLUDED", ignoreCase = true) || status.toStatusCode.equals(
                                            "CANCELLED",
                                            ignoreCase = true
                                        )
                                    ) {
                                        // A concluded or cancelled enquiry can no longer be edited
                                        fragmentAddEnquiryBinding.spinStatus.isEnabled = false
                                        fragmentAddEnquiryBinding.spinServiceCategory.isEnabled = false
                                        fragmentAddEnquiryBinding.atvName.isEnabled = false
                                        fragmentAddEnquiryBinding.atvCompany.isEnabled = false
                                        fragmentAddEnquiryBinding.atvCountry.isEnabled = false
                                        fragmentAddEnquiryBinding.atvCity.isEnabled = false
                                        fragmentAddEnquiryBinding.etEmail.isEnabled = false
                                        fragmentAddEnquiryBinding.atvExecutive.isEnabled = false
                                        fragmentAddEnquiryBinding.etValidTil.isEnabled = false
                                        fragmentAddEnquiryBinding.etServiceDetails.isEnabled = false
                                        // cont is set before loadPhonebean is called for a locked
                                        // enquiry.
                                        cont=true
                                        loadPhonebean()
                                    }
                                    // Stops at the first status whose key matches; later
                                    // duplicates are ignored.
                                    return
                                }
                            }
                    }
        }
        else {
            Log.e("it","null")
        }

    }

    /**
     * Visits every descendant depth-first, running function on each ViewGroup before its own
     * children; the receiver itself is not visited.
     */
    fun ViewGroup.deepForEach(function: View.() -> Unit) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            child.function()
            if (child is ViewGroup) child.deepForEach(function)
        }
    }
    override fun onStatusFailure(message: String) {
        Log.e("onStatusFailure -> ","method")
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
        {
            hide(requireView().findViewById(R.id.progress_bar))

        }
        Log.e("message -> ",message)

    }


    override fun onContactStarted() {
        Log.e("onContactStarted","method")
    }

    override fun onContactSuccess(contactResponse: ContactTypeResponse?) {
        Log.e("onContactSuccess","method")
        Log.e("contactResponse",Gson().toJson(contactResponse))
        contactResponse?.let {
            if(it.data!=null) {
                // contactList is appended to, never cleared, so a repeated success adds the same
                // values again.
                contactsResponseList = it.data as MutableList<ContactType>
                // An empty data list throws here, before the loop runs.
                Log.e("value", contactResponse.data[0].value as String)
                for (kategori in contactResponse.data){
                    contactList.add(kategori.value as String)
                }
                // loadPhonebean runs here only in edit mode with an enquiry item already set.
                if (sharedPreferences.getBoolean("editenquiry",false) && this::enquiryListItem.isInitialized) {
                        loadPhonebean()
                }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, contactList)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                Log.e("contactList.size ",""+contactList.size)
                // Only the spinner inside the first child of llContact receives this adapter.
                val spinContactInternal1 = fragmentAddEnquiryBinding.llContact.getChildAt(0).findViewById<Spinner>(R.id.spinContact)
                spinContactInternal1.adapter = adapter
                // Preselects the last contact type.
                spinContactInternal1.setSelection(contactList.size-1)

            }
        }

    }

    override fun onContactFailure(message: String) {
        Log.e("onContactFailure -> ","method")
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
        {
            hide(requireView().findViewById(R.id.progress_bar))

        }
        Log.e("message -> ",message)
    }


    /**
     * The progress bar shown here is hidden again by the status and contact callbacks.
     */
    override fun onSaveEnquiryStarted() {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
        {
            show(requireView().findViewById(R.id.progress_bar))

        }
        Log.e("onSaveEnquiryStarted","method")

    }

}
