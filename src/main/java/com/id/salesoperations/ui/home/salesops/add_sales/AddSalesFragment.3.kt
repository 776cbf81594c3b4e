package com.id.salesoperations.ui.home.salesops.add_sales

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryViewModel

/**
 * Sales entry form that fills its pickers from two view models, with city and country coming from
 * the enquiry one.
 */
class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    private lateinit var addSalesViewModel: AddSalesViewModel
    lateinit var salesListItem: SalesListItem
    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding
    lateinit var loginResponse: LoginResponse
    private lateinit var tempaddEnquiryViewModel: AddEnquiryViewModel

    private var salesDefineToggleStatus: Boolean = false
    private var salesInitial: Boolean = true
    private var salesAccessType: String = ""
    private var selEnqKey: String = ""
    private var crmKey: String? = ""

    /**
     * The view model, binding and loginResponse must be assigned before this runs, or reading them
     * throws UninitializedPropertyAccessException; salesListItem alone is optional.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Role list as plain comma-separated text: brackets, quotes and spaces removed
        val userRoles =
            loginResponse.data.listRole.toString().replace("[", "").replace("]", "").replace('"', ' ').replace(" ","")

        // For a role text of ["ADMIN", "SALES"], userRoles is ADMIN,SALES.
        addSalesViewModel.getStatus(fragmentAddSalesBinding.spinStatus, userRoles)
        addSalesViewModel.getSalesType(fragmentAddSalesBinding.spinType)
        addSalesViewModel.getReference(fragmentAddSalesBinding.atvReference, loginResponse.data.profileKey.toInt())
        addSalesViewModel.getSource(fragmentAddSalesBinding.atvSourceSpin)
        addSalesViewModel.getEnqnumber(fragmentAddSalesBinding.atvEnquiryNumber, loginResponse.data.profileKey.toInt())
        addSalesViewModel.getExecutive(fragmentAddSalesBinding.atvExecutive)
        addSalesViewModel.getViewaccess(fragmentAddSalesBinding.atvCanBeViewedBySpin)
        addSalesViewModel.getDesignation(fragmentAddSalesBinding.atvDesignation, loginResponse.data.profileKey.toInt())
        addSalesViewModel.getTimeZone()
        // City and country take profileKey unchanged, while the other lookups take it through
        // toInt().
        tempaddEnquiryViewModel.getCity(fragmentAddSalesBinding.atvCity, loginResponse.data.profileKey)
        tempaddEnquiryViewModel.getCountry(fragmentAddSalesBinding.atvCountry, loginResponse.data.profileKey)
        addSalesViewModel.getCompany(fragmentAddSalesBinding.atvCompany, loginResponse.data.profileKey.toInt())
        addSalesViewModel.getState(fragmentAddSalesBinding.atvState, loginResponse.data.profileKey.toInt())

        // Editing an existing sales item: copy its values into the form
        if(::salesListItem.isInitialized) {
            // Each cast lets null through as null text, but a non-null value that is not a String
            // throws ClassCastException.
            fragmentAddSalesBinding.atvEnquiryNumber.setText(salesListItem.sehDocumentNumber as String?)

            fragmentAddSalesBinding.atvFirstName.setText(salesListItem.crmFirstName as String?)
            fragmentAddSalesBinding.atvCompany.setText(salesListItem.crmCompanyName as String?)
            fragmentAddSalesBinding.atvCompanyE.setText(salesListItem.crmCompanyName as String?)
            fragmentAddSalesBinding.etAddress.setText(salesListItem.crmAddress as String?)
            fragmentAddSalesBinding.etTelephone.setText(salesListItem.crmCompTel as String?)
            fragmentAddSalesBinding.etDescription.setText(salesListItem.crmDescription as String?)

            fragmentAddSalesBinding.etEmail.setText(salesListItem.crmEmail as String?)
            fragmentAddSalesBinding.etEmailCompany.setText(salesListItem.crmCompEmail as String?)
            fragmentAddSalesBinding.etFax.setText(salesListItem.crmCompFax as String?)
            fragmentAddSalesBinding.etZipcode.setText(salesListItem.crmZip as String?)
            fragmentAddSalesBinding.atvTimeZone.setText(salesListItem.crmTimeZone as String?)

            fragmentAddSalesBinding.etFaceook.setText(salesListItem.crmFacebook as String?)
            fragmentAddSalesBinding.etTwitter.setText(salesListItem.crmTwitter as String?)
            fragmentAddSalesBinding.etLinkedIn.setText(salesListItem.crmLinkedin as String?)
            fragmentAddSalesBinding.etOfficeNumber.setText(salesListItem.crmPhone as String?)
            fragmentAddSalesBinding.etMobile.setText(salesListItem.crmMobile as String?)
            // Stays null when the item has no crmKey, because the safe call skips toString().
            crmKey = salesListItem.crmKey?.toString()

            try {
                // Any exception while reading the document-type key is swallowed, so selEnqKey
                // keeps its earlier value, which is "" on first use.
                selEnqKey = salesListItem.sehDoctypeKey.toString()
            } catch (e: Exception) {

            }
        }
    }

}
