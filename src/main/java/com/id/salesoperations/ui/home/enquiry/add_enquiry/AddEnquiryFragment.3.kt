package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.ContactType
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.util.MandatoryField
import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryPhoneLinkBean
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryStatusBean
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback

class AddEnquiryFragment : Fragment(), FilePickerCallback, AddEnquiryListener {
    private lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    private lateinit var addEnquiryViewModel: AddEnquiryViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManagerAttachments: LinearLayoutManager

    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    lateinit var listNotes: List<Notes>
    lateinit var listAttachments: List<Attachments>
    lateinit var contacts: List<ContactTypes>
    lateinit var pattKeyList: List<Long>
    lateinit var listOfTIdProductAttachment: List<ProductAttachment>
    lateinit var listOfTIdShipEnquiryPhoneLinkBean: List<ShipEnquiryPhoneLinkBean>
    lateinit var listOfTIdShipEnquiryStatusBean: List<ShipEnquiryStatusBean>
    lateinit var contactsResponseList: List<ContactType>
    lateinit var filePath: List<String>
    lateinit var loginResponse: LoginResponse

    private val gson = Gson()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container. Attaching it here as well would add the view twice.
        fragmentAddEnquiryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_enquiry,
            container,
            false
        )
        // Scoped to the activity, so every fragment in the same activity gets this same view model
        // instance, and it outlives this fragment's view.
        addEnquiryViewModel = ViewModelProvider(requireActivity()).get(AddEnquiryViewModel::class.java)
        addEnquiryViewModel.setAddEnquiryListener(this)

        linearLayoutManager = LinearLayoutManager(context)
        // All lists start empty so these lateinit properties can be read before any data arrives.
        listAttachments = ArrayList()
        listNotes = ArrayList()
        contactsResponseList = ArrayList()
        contacts = ArrayList()
        listOfTIdProductAttachment = ArrayList()
        listOfTIdShipEnquiryPhoneLinkBean = ArrayList()
        listOfTIdShipEnquiryStatusBean = ArrayList()
        pattKeyList = ArrayList()
        filePath = ArrayList()

        fragmentAddEnquiryBinding.rvNotes.layoutManager = linearLayoutManager
        // Nested scrolling is turned off so this list does not handle scroll gestures itself and
        // scrolls with the surrounding layout instead.
        fragmentAddEnquiryBinding.rvNotes.setNestedScrollingEnabled(false)
        // Each RecyclerView needs its own LinearLayoutManager, because one layout manager cannot
        // be attached to two RecyclerViews at once.
        linearLayoutManagerAttachments = LinearLayoutManager(context)
        fragmentAddEnquiryBinding.rvAttachments.layoutManager = linearLayoutManagerAttachments
        fragmentAddEnquiryBinding.rvAttachments.setNestedScrollingEnabled(false)

        sharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // One editor is kept for the fragment. Edits made through it take effect only after
        // apply() or commit().
        editor = sharedPreferences.edit()
        // Restore the logged-in user saved as JSON
        if (sharedPreferences.contains("userData")) {
            val userData = sharedPreferences.getString("userData", "")
            // loginResponse is assigned only when "userData" exists. Otherwise it stays
            // uninitialized, and any later read throws UninitializedPropertyAccessException.
            loginResponse = gson.fromJson(userData, LoginResponse::class.java)
        }

        // These three views get no label text and no focus listener, so they are marked only once,
        // here.
        MandatoryField.makeMandatory(fragmentAddEnquiryBinding.tvStatus)
        MandatoryField.makeMandatory(fragmentAddEnquiryBinding.tvServiceCategory)
        MandatoryField.makeMandatory(fragmentAddEnquiryBinding.tvContactNo)

        MandatoryField.makeMandatory(
            fragmentAddEnquiryBinding.atvName,
            getString(R.string.name)
        )
        MandatoryField.makeMandatory(
            fragmentAddEnquiryBinding.atvCountry,
            getString(R.string.country)
        )
        MandatoryField.makeMandatory(
            fragmentAddEnquiryBinding.atvExecutive,
            getString(R.string.executive)
        )
        MandatoryField.makeMandatory(
            fragmentAddEnquiryBinding.etValidTil,
            getString(R.string.valid_til)
        )
        MandatoryField.makeMandatory(
            fragmentAddEnquiryBinding.etEmail,
            getString(R.string.email)
        )
        MandatoryField.makeMandatory(
            fragmentAddEnquiryBinding.etServiceDetails,
            getString(R.string.service_details)
        )

        // Clear the hint while a field has focus and restore the mandatory hint when it loses focus
        fragmentAddEnquiryBinding.etServiceDetails.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        // The hint is cleared on focus so it does not show beside the user's
                        // input.
                        fragmentAddEnquiryBinding.etServiceDetails.hint = ""
                    } else {
                        // This must use the same string resource as the first call, or the hint
                        // text changes after the first time the field loses focus.
                        MandatoryField.makeMandatory(
                            fragmentAddEnquiryBinding.etServiceDetails,
                            getString(R.string.service_details)
                        )
                    }
                }
            }
        // The same pattern is used for each labelled field: clear the hint on focus and rebuild
        // the mandatory hint on blur with that field's own label.
        fragmentAddEnquiryBinding.etValidTil.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        fragmentAddEnquiryBinding.etValidTil.hint = ""
                    } else {
                        MandatoryField.makeMandatory(
                            fragmentAddEnquiryBinding.etValidTil,
                            getString(R.string.valid_til)
                        )
                    }
                }
            }
        fragmentAddEnquiryBinding.atvName.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        fragmentAddEnquiryBinding.atvName.hint = ""
                    } else {
                        MandatoryField.makeMandatory(
                            fragmentAddEnquiryBinding.atvName,
                            getString(R.string.name)
                        )
                    }
                }
            }
        fragmentAddEnquiryBinding.atvCountry.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        fragmentAddEnquiryBinding.atvCountry.hint = ""
                    } else {
                        MandatoryField.makeMandatory(
                            fragmentAddEnquiryBinding.atvCountry,
                            getString(R.string.country)
                        )
                    }
                }
            }
        fragmentAddEnquiryBinding.atvExecutive.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        fragmentAddEnquiryBinding.atvExecutive.hint = ""
                    } else {
                        MandatoryField.makeMandatory(
                            fragmentAddEnquiryBinding.atvExecutive,
                            getString(R.string.executive)
                        )
                    }
                }
            }
        return fragmentAddEnquiryBinding.root
    }
}
