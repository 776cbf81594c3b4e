package com.id.salesoperations.ui.home.salesops.add_sales

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryViewModel
import com.id.salesoperations.util.MandatoryField

/**
 * Implements both listener interfaces because it registers itself with both view models.
 */
class AddSalesFragment : Fragment(), AddSalesListener,
    AddEnquiryListener {

    private lateinit var addSalesViewModel: AddSalesViewModel
    private lateinit var tempaddEnquiryViewModel: AddEnquiryViewModel

    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding

    lateinit var salesListItem: SalesListItem


    var crmKey: String? = ""


    lateinit var loginResponse: LoginResponse

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The cast fails at runtime if the layout no longer generates FragmentAddSalesBinding.
        fragmentAddSalesBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_add_sales, container, false
        ) as FragmentAddSalesBinding


        // Both view models are scoped to the activity, so other fragments of the same activity
        // share them and they outlive this fragment's view.
        addSalesViewModel = ViewModelProvider(requireActivity()).get(AddSalesViewModel::class.java)
        addSalesViewModel.setAddSalesListener(this)

        tempaddEnquiryViewModel =
            ViewModelProvider(requireActivity()).get(AddEnquiryViewModel::class.java)
        tempaddEnquiryViewModel.setAddEnquiryListener(this)




        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // loginResponse is assigned only when "userData" is stored; otherwise it stays
        // uninitialized, and reading it throws.
        if (sharedPreferences.contains("userData")) {
            loginResponse = Gson().fromJson(
                sharedPreferences.getString("userData", ""),
                LoginResponse::class.java
            )
        }


        // The sales item is optional: opening without one leaves it uninitialized
        try {
            // A missing or non-SalesListItem extra makes the safe cast yield null, so the !!
            // throws and the catch swallows it; check ::salesListItem.isInitialized before use.
            salesListItem =
                (requireActivity().intent.getSerializableExtra("selsaleslistitem") as? SalesListItem)!!
        } catch (e: Exception) {
        }

        // These four take no label argument, unlike the text fields below.
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tvType)
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tvStatus)
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tilSource)
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tilCanBeViewedBy)

        MandatoryField.makeMandatory(fragmentAddSalesBinding.atvExecutive, getString(R.string.executive))
        MandatoryField.makeMandatory(fragmentAddSalesBinding.atvCompanyE, getString(R.string.company))
        MandatoryField.makeMandatory(fragmentAddSalesBinding.etMobile, getString(R.string.mobile))
        MandatoryField.makeMandatory(fragmentAddSalesBinding.etEmail, getString(R.string.email))


        // Each focus listener below clears the hint while the field has focus and reapplies
        // makeMandatory on blur; keep the label in each listener the same as in its initial call.
        MandatoryField.makeMandatory(fragmentAddSalesBinding.atvFirstName, getString(R.string.first_name))

        fragmentAddSalesBinding.atvFirstName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.atvFirstName.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.atvFirstName, getString(R.string.first_name))

            }
        }
        fragmentAddSalesBinding.etEmail.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.etEmail.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.etEmail, getString(R.string.email))

            }

        }



        fragmentAddSalesBinding.etMobile.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.etMobile.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.etMobile, getString(R.string.mobile))

            }

        }


        fragmentAddSalesBinding.atvCompanyE.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.atvCompanyE.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.atvCompanyE, getString(R.string.company))

            }
        }








        fragmentAddSalesBinding.atvExecutive.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.atvExecutive.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.atvExecutive, getString(R.string.executive))

            }
        }
        return fragmentAddSalesBinding.root
    }

}
