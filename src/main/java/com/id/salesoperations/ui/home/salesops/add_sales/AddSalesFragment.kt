/*
 * Drives a form for creating or editing one sales record, using one activity-scoped view model for
 * sales lookups and saving, and an enquiry view model for cities and countries. onCreateView wires
 * both view models to this fragment, loads the stored login and reads an optional sales item from
 * the activity intent; that item's presence switches every later step into edit mode.
 * onViewCreated requests each lookup list, and each success callback fills its widget, records the
 * user's pick as a key string in a sel...Key field and, when editing, preselects the stored value.
 * The done menu action checks those keys and text fields in order, builds an AddSalesRequest and
 * hands it to saveSales. Picking a company copies its details by looking up the cached country,
 * state and city responses, so those lists must have arrived first.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.AddSalesRequest
import com.id.salesoperations.data.network.model.AddSalesResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.ContactnameList
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.DesignationResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.ExecutiveList
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.SourceResponse
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.TimezoneResponse
import com.id.salesoperations.data.network.model.ViewAccessResponse
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryViewModel
import com.id.salesoperations.ui.home.enquiry.add_enquiry.ConvertToLead
import com.id.salesoperations.ui.home.enquiry.add_enquiry.serverDateFormat
import com.id.salesoperations.util.MandatoryField
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import kotlinx.android.synthetic.main.fragment_add_sales.*
import java.util.Date

/**
 * Implements both listener interfaces because it registers itself with both view models.
 *
 * Sales entry form that fills its pickers from two view models, with city and country coming from
 * the enquiry one.
 *
 * Form for adding or editing a sales op. The done action checks fields in a fixed order and sends
 * one AddSalesRequest to the view model. If salesListItem has been set, the request is built as an
 * edit of that entry.
 *
 * Add-sales form screen that fills and locks company details from the company list and lookup
 * tables.
 */
@Suppress("NAME_SHADOWING")
class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    /**
     * Inflated in onCreateView and used by every callback to reach widgets, so the callbacks rely
     * on the view already existing when they run.
     */
    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding
    /**
     * Obtained with the activity as owner, so every fragment of the same activity gets the same
     * instance; onCreateView points its listener at this fragment each time the view is created.
     */
    private lateinit var addSalesViewModel: AddSalesViewModel
    /**
     * Here only getCity and getCountry are called on it. Registering as its listener is why this
     * class also implements AddEnquiryListener.
     */
    private lateinit var tempaddEnquiryViewModel: AddEnquiryViewModel

    /**
     * Assigned only from the "selsaleslistitem" intent extra. Whether it is initialized, tested
     * with ::salesListItem.isInitialized, is what every method uses to choose between add and edit
     * behaviour.
     */
    lateinit var salesListItem: SalesListItem

    /**
     * Decoded from shared preferences in onCreateView only when "userData" is stored.
     * onViewCreated and the done action read it without checking, so a stored login is a
     * precondition of this screen.
     */
    lateinit var loginResponse: LoginResponse
    var gson = Gson()

    private var salesDefineToggleStatus: Boolean = false
    private var salesInitial: Boolean = true
    private var salesAccessType: String = ""

    /**
     * The sel...Key fields hold server keys as decimal text, with "" meaning nothing chosen. The
     * done action rejects "" for status, type, source, view access and executive; country, state,
     * city, designation and enquiry keys are sent even when still "".
     */
    private var selCountryKey: String = ""
    private var selStateKey: String = ""
    private var selCityKey: String = ""
    var selRefKey: String = ""
    private var selEnqKey: String = ""
    private var selViewAccessKey: String = ""
    private var selExecKey: String = ""
    private var selDesigKey: String = ""
    private var selStatusKey: String = ""
    private var selsalestypekey: String = ""
    private var selSourcekey: String = ""
    /**
     * Stays "" in add mode. In edit mode it holds the item's key as text, e.g. a Double 12.0
     * becomes "12.0", which the edit request turns back into "12".
     */
    private var crmKey: String? = ""
    /**
     * The country, state and city responses are cached so the company click handlers can map a
     * company's keys to names; each stays null until its success callback has run.
     */
    private var countryResponseV: CountryResponse? = null
    private var stateResponseV: StateResponse? = null
    private var cityResponseV: CityResponse? = null
    /**
     * Labels of the first-name dropdown. onContactnameSuccess appends every contact's first name;
     * choosing a company in atvCompanyE replaces it with that company's contacts only.
     */
    private var cFirstNList = ArrayList<String>()
    // The contacts behind cFirstNList, at the same positions
    private var cFirstNContacts = ArrayList<ContactnameList?>()
    /**
     * Whole contact-name response, kept so that choosing a company in atvCompanyE can filter
     * contacts by customer name; null until onContactnameSuccess has run.
     */
    private var contactnameResponseFN: ContactnameResponse? = null

    private fun setSelSourcekey(selSourcekey: String) {
        this.selSourcekey = selSourcekey
    }

    private fun setSelEnqKey(selEnqKey: String) {
        this.selEnqKey = selEnqKey
    }

    private fun setSelDesigKey(selDesigKey: String) {
        this.selDesigKey = selDesigKey
    }

    private fun setSelExecKey(selExecKey: String) {
        this.selExecKey = selExecKey
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called, which is the only
        // way the done action can be reached.
        setHasOptionsMenu(true)
    }

    override fun onSaveSalesStarted() {
        Log.e("onSaveSalesStarted", "method");
    }

    /**
     * A null response only hides the progress bar. A response flagged success shows its message
     * and finishes the host activity; otherwise the message is shown and the form stays open with
     * its values for another try.
     */
    override fun onSaveSalesSuccess(addSalesResponse: AddSalesResponse?) {
        Log.e("onSaveSalesSuccess", "method");
        addSalesResponse?.let {
            if(addSalesResponse.success) {
                Toast.makeText(context, addSalesResponse.message, Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
            else{
                Toast.makeText(context, addSalesResponse.message, Toast.LENGTH_SHORT).show()
            }
        }

        // The done action shows this progress bar before saving, and both save outcomes hide it
        // again.
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()

    }

    /**
     * The form keeps all its values, so the user can correct them and press done again.
     */
    override fun onSaveSalesFailure(message: String) {
        Log.e("onSavesalesSuccess", "method - $message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentAddSalesBinding = DataBindingUtil.inflate<FragmentAddSalesBinding>(
            inflater,
            R.layout.fragment_add_sales, container, false
        )


        // The listener is reassigned on each view creation, so callbacks reach the fragment whose
        // view is current rather than an earlier one.
        addSalesViewModel = ViewModelProvider(requireActivity()).get(AddSalesViewModel::class.java)
        addSalesViewModel.addSalesListener = this

        tempaddEnquiryViewModel =
            ViewModelProvider(requireActivity()).get(AddEnquiryViewModel::class.java)
        tempaddEnquiryViewModel.addEnquiryListener = this




        // The login is stored as JSON text and turned back into a LoginResponse with Gson.
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        if (sharedPreferences.contains("userData")) {
            loginResponse = Gson().fromJson(
                sharedPreferences.getString("userData", ""),
                LoginResponse::class.java
            )
        }


        // The sales item is optional: opening without one leaves it uninitialized
        try {
            // When the extra is missing or not a SalesListItem, the safe cast yields null and !!
            // throws, which the empty catch absorbs; the field then stays uninitialized and the
            // screen works in add mode.
            salesListItem =
                (requireActivity().intent.getSerializableExtra("selsaleslistitem") as? SalesListItem)!!
        } catch (e: Exception) {
        }

        // The four layout fields get the single-argument MandatoryField call; the five text fields
        // below use the overload that also takes their label text.
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tvType)
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tvStatus)
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tilSource)
        MandatoryField.makeMandatory(fragmentAddSalesBinding.tilCanBeViewedBy)

        MandatoryField.makeMandatory(fragmentAddSalesBinding.atvExecutive, getString(R.string.executive))
        MandatoryField.makeMandatory(fragmentAddSalesBinding.atvCompanyE, getString(R.string.company))
        MandatoryField.makeMandatory(fragmentAddSalesBinding.etMobile, getString(R.string.mobile))
        MandatoryField.makeMandatory(fragmentAddSalesBinding.etEmail, getString(R.string.email))


        MandatoryField.makeMandatory(fragmentAddSalesBinding.atvFirstName, getString(R.string.first_name))

        // The same focus pattern is used for first name, email, mobile, company and executive:
        // gaining focus clears the hint, and losing focus repeats the MandatoryField call with the
        // field's label.
        fragmentAddSalesBinding.atvFirstName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.atvFirstName.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.atvFirstName, getString(R.string.first_name))

            }
        }
        // Same focus handling as the first-name field, with the email label.
        fragmentAddSalesBinding.etEmail.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.etEmail.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.etEmail, getString(R.string.email))

            }

        }



        // Same focus handling, with the mobile label.
        fragmentAddSalesBinding.etMobile.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.etMobile.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.etMobile, getString(R.string.mobile))

            }

        }


        // Same focus handling, with the company label.
        fragmentAddSalesBinding.atvCompanyE.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.atvCompanyE.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.atvCompanyE, getString(R.string.company))

            }
        }








        // Same focus handling, with the executive label.
        fragmentAddSalesBinding.atvExecutive.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fragmentAddSalesBinding.atvExecutive.hint = ""

            } else {
                MandatoryField.makeMandatory(fragmentAddSalesBinding.atvExecutive, getString(R.string.executive))

            }
        }
        return fragmentAddSalesBinding.root
    }


    /**
     * Every lookup is requested here at once; the matching on...Success callbacks below fill the
     * widgets passed in and, in edit mode, select the stored values. The fields copied from the
     * sales item afterwards may later be overwritten by those callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Role list as plain comma-separated text: brackets, quotes and spaces removed
        val userRoles =
            loginResponse.data.listRole.toString().replace("[", "").replace("]", "").replace('"', ' ').replace(" ","")

        // For example a role text of ["a", "b"] becomes a,b, which is the form passed to
        // getStatus.
        addSalesViewModel.getStatus(fragmentAddSalesBinding.spinStatus, userRoles)
        addSalesViewModel.getSalesType(fragmentAddSalesBinding.spinType)
        // The sales view model receives the profile key through toInt(), while the enquiry view
        // model's getCity and getCountry receive it unchanged.
        addSalesViewModel.getReference(fragmentAddSalesBinding.atvReference, loginResponse.data.profileKey.toInt())
        addSalesViewModel.getSource(fragmentAddSalesBinding.atvSourceSpin)
        addSalesViewModel.getEnqnumber(fragmentAddSalesBinding.atvEnquiryNumber, loginResponse.data.profileKey.toInt())
        addSalesViewModel.getExecutive(fragmentAddSalesBinding.atvExecutive)
        addSalesViewModel.getViewaccess(fragmentAddSalesBinding.atvCanBeViewedBySpin)
        addSalesViewModel.getDesignation(fragmentAddSalesBinding.atvDesignation, loginResponse.data.profileKey.toInt())
        // No widget is passed here; onTimezoneSuccess fills atvTimeZone itself.
        addSalesViewModel.getTimeZone()
        tempaddEnquiryViewModel.getCity(fragmentAddSalesBinding.atvCity, loginResponse.data.profileKey)
        tempaddEnquiryViewModel.getCountry(fragmentAddSalesBinding.atvCountry, loginResponse.data.profileKey)
        // The company click handlers read the cached country, state and city responses, so those
        // three callbacks need to have run before the user picks a company.
        addSalesViewModel.getCompany(fragmentAddSalesBinding.atvCompany, loginResponse.data.profileKey.toInt())
        addSalesViewModel.getState(fragmentAddSalesBinding.atvState, loginResponse.data.profileKey.toInt())

        // Editing an existing sales item: copy its values into the form
        if(::salesListItem.isInitialized) {
            // Each value is cast to String?; a null field leaves the widget empty.
            fragmentAddSalesBinding.atvEnquiryNumber.setText(salesListItem.sehDocumentNumber as String?)

            fragmentAddSalesBinding.atvFirstName.setText(salesListItem.crmFirstName as String?)
            fragmentAddSalesBinding.atvCompany.setText(salesListItem.crmCompanyName as String?)
            // The company name goes into both company fields, because which one is shown depends
            // on the chosen type.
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
            // Kept as text here; the edit request later reduces it, e.g. "12.0" to "12".
            crmKey = salesListItem.crmKey?.toString()

            try {
                // Any exception while reading the enquiry key is swallowed, so selEnqKey
                // keeps its earlier value, which is "" on first use.
                selEnqKey = (salesListItem.crmEnqKey as Double).toInt().toString()
            } catch (e: Exception) {

            }
        }
    }


    /**
     * The menu comes from the add_enquiry resource; only action_done is handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_enquiry, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every item returns true, so each menu selection counts as handled. The when block stops at
     * the first failing check and shows its message; only the final branch builds and sends a
     * request.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {

                when {
                    // A disabled status spinner means onStatusSuccess locked a closed record, so
                    // saving is refused and the current status is named in the message.
                    !requireView().findViewById<AppCompatSpinner>(R.id.spinStatus).isEnabled -> {
                        Toast.makeText(
                            context, "Sales Ops Status is " +
                                    requireView().findViewById<AppCompatSpinner>(R.id.spinStatus).selectedItem, Toast.LENGTH_SHORT
                        ).show()
                    }
                    // A status spinner never filled, for example after onStatusFailure, leaves
                    // this key "" and stops here.
                    selStatusKey == "" -> {
                        Toast.makeText(context, "Please choose status", Toast.LENGTH_SHORT).show()
                    }
                    // In add mode the type spinner gets its adapter only when first touched, so
                    // this key stays "" until the user opens it.
                    selsalestypekey == "" -> {
                        Toast.makeText(context, "Please choose type", Toast.LENGTH_SHORT).show()
                    }
                    selSourcekey == "" -> {
                        Toast.makeText(context, "Please choose source", Toast.LENGTH_SHORT).show()
                    }
                    selViewAccessKey == "" -> {
                        Toast.makeText(
                            context,
                            "Please choose viewed by name",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The company is only required for type code "E", the case in which
                    // onSalesTypeSuccess shows atvCompanyE.
                    selsalestypekey == "E" && requireView().findViewById<AppCompatAutoCompleteTextView>(
                        R.id.atvCompanyE).text?.length!! == 0  -> {
                        Toast.makeText(context, "Please choose Company", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    requireView().findViewById<AppCompatAutoCompleteTextView>(
                        R.id.atvFirstName).text?.length!! == 0 -> {
                        Toast.makeText(context, "Please Enter First Name", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // The executive TextWatcher clears this key on every text change, so typing a
                    // name without picking it from the list ends here.
                    selExecKey == "" -> {
                        Toast.makeText(context, "Please choose Executive", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // Fails when the email is empty or when isValidEmail rejects the whole text.
                    requireView().findViewById<TextInputEditText>(R.id.etEmail).text?.length!! == 0 || !isValidEmail(
                        requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString()
                    )
                    -> {
                        Toast.makeText(context, "Please Enter valid mail", Toast.LENGTH_SHORT)
                            .show()
                    }

                    requireView().findViewById<TextInputEditText>(R.id.etMobile).text?.length!! == 0 -> {
                        Toast.makeText(
                            context, "Please Enter Mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                        return true
                    }
                    else -> {

                        // One timestamp, formatted with the shared serverDateFormat, is used for
                        // both created and modified dates.
                        val date = Date()
                        val dateString = serverDateFormat.format(date)

                        println(" Current DATE is  $dateString")
                        // Add-mode request: lock key 0, the logged-in user as creator and
                        // modifier, and crmKey still "". Prefixing "" to the location keys leaves
                        // their text unchanged, so an empty key is sent as "".
                        var data: AddSalesRequest = AddSalesRequest(
                            statusKey = selStatusKey,
                            profileKey = loginResponse.data.profileKey,
                            lockKey = 0,
                            crmType = selsalestypekey,
                            crmModeRefKey = selSourcekey,
                            crmEnqKey = selEnqKey,
                            crmDescription = requireView().findViewById<TextInputEditText>(R.id.etDescription).text.toString(),
                            crmViewAccessRefKey = selViewAccessKey,
                            crmFirstName = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvFirstName).text.toString(),
                            crmExecutiveUserKey = selExecKey,
                            crmEmail = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString(),
                            crmPhone = requireView().findViewById<TextInputEditText>(R.id.etOfficeNumber).text.toString(),
                            crmMobile = requireView().findViewById<TextInputEditText>(R.id.etMobile).text.toString(),
                            crmDesignationKey = selDesigKey,
                            crmTimeZone = requireView().findViewById<AppCompatAutoCompleteTextView>(
                                R.id.atvTimeZone
                            ).text.toString(),
                            crmFacebook = requireView().findViewById<TextInputEditText>(R.id.etFaceook).text.toString(),
                            crmTwitter = requireView().findViewById<TextInputEditText>(R.id.etTwitter).text.toString(),
                            crmLinkedin = requireView().findViewById<TextInputEditText>(R.id.etLinkedIn).text.toString(),
                            crmCompanyName = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompany).text.toString(),
                            crmAddress = requireView().findViewById<TextInputEditText>(R.id.etAddress).text.toString(),
                            crmCountryKey = "" + selCountryKey,
                            crmStateKey = "" + selStateKey,
                            crmCityKey = "" + selCityKey,
                            crmZip = requireView().findViewById<TextInputEditText>(R.id.etZipcode).text.toString(),
                            crmCompTel = requireView().findViewById<TextInputEditText>(R.id.etTelephone).text.toString(),
                            crmCompFax = requireView().findViewById<TextInputEditText>(R.id.etFax).text.toString(),
                            crmCompEmail = requireView().findViewById<TextInputEditText>(R.id.etEmailCompany).text.toString(),
                            crmCreatedBy = loginResponse.data.userKey,
                            crmLastModifiedBy = loginResponse.data.userKey,
                            crmLastModifiedOn = dateString,
                            crmCreatedOn = dateString,
                            crmKey = crmKey
                        )

                        // Editing an existing entry: keep its lock key and original creator
                        if (::salesListItem.isInitialized) {
                            // The edit request is rebuilt field by field rather than copied, so
                            // any field added to the add request above must also be added here.
                            // Keys read from the item arrive as Doubles, e.g. lockKey 3.0 becomes
                            // "3" and crmKey "12.0" becomes "12".
                            data = AddSalesRequest(
                                statusKey = selStatusKey,
                                profileKey = loginResponse.data.profileKey,
                                lockKey = (salesListItem.lockKey as Double).toInt().toString(),
                                crmType = selsalestypekey,
                                crmModeRefKey = selSourcekey,
                                crmEnqKey = selEnqKey,
                                crmDescription = requireView().findViewById<TextInputEditText>(R.id.etDescription).text.toString(),
                                crmViewAccessRefKey = selViewAccessKey,
                                crmFirstName = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvFirstName).text.toString(),
                                crmExecutiveUserKey = selExecKey,
                                crmEmail = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString(),
                                crmPhone = requireView().findViewById<TextInputEditText>(R.id.etOfficeNumber).text.toString(),
                                crmMobile = requireView().findViewById<TextInputEditText>(R.id.etMobile).text.toString(),
                                crmDesignationKey = selDesigKey,
                                crmTimeZone = requireView().findViewById<AppCompatAutoCompleteTextView>(
                                    R.id.atvTimeZone
                                ).text.toString(),
                                crmFacebook = requireView().findViewById<TextInputEditText>(R.id.etFaceook).text.toString(),
                                crmTwitter = requireView().findViewById<TextInputEditText>(R.id.etTwitter).text.toString(),
                                crmLinkedin = requireView().findViewById<TextInputEditText>(R.id.etLinkedIn).text.toString(),
                                crmCompanyName = requireView().findViewById<AppCompatAutoCompleteTextView>(
                                    R.id.atvCompany
                                ).text.toString(),
                                crmAddress = requireView().findViewById<TextInputEditText>(R.id.etAddress).text.toString(),
                                crmCountryKey = "" + selCountryKey,
                                crmStateKey = "" + selStateKey,
                                crmCityKey = "" + selCityKey,
                                crmZip = requireView().findViewById<TextInputEditText>(R.id.etZipcode).text.toString(),
                                crmCompTel = requireView().findViewById<TextInputEditText>(R.id.etTelephone).text.toString(),
                                crmCompFax = requireView().findViewById<TextInputEditText>(R.id.etFax).text.toString(),
                                crmCompEmail = requireView().findViewById<TextInputEditText>(R.id.etEmailCompany).text.toString(),
                                crmCreatedBy = salesListItem.crmCreatedBy,
                                crmLastModifiedBy = loginResponse.data.userKey,
                                crmLastModifiedOn = dateString,
                                crmCreatedOn = dateString,
                                crmKey = crmKey!!.toDouble().toInt().toString()
                            )
                        }

                        // Hidden again by onSaveSalesSuccess or onSaveSalesFailure.
                        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).show()
                        addSalesViewModel.saveSales(data)

                        return true
                    }
                }


            }
        }

        return true
    }

    /**
     * Null and empty text are rejected before matching; otherwise the whole text has to match the
     * platform's email pattern.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }



    /**
     * Spinner labels are built in the same order as the response list, so a spinner position is
     * also an index into it. In edit mode the stored status is selected, and a closed status locks
     * the form.
     */
    override fun onStatusSuccess(statusResponse: StatusList?) {
        Log.e("onStatusSuccess -> ", statusResponse.toString())
        val progressBar =
            requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales)
        progressBar.hide()
        statusResponse?.data?.let {
            val statusCodes = ArrayList<String>()
            for (res in it) {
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
                    // Compared by exact text, so only a label spelled "Lead" with that case opens
                    // the ConvertToLead dialog; the status key is recorded either way.
                    if (parent?.getItemAtPosition(position).toString() == "Lead") {
                        val convertToLead = ConvertToLead()
                        convertToLead.show(childFragmentManager, "Convert to Lead")
                    }
                    // The selected status's key arrives as a Double, e.g. 4.0 is stored as "4".
                    selStatusKey = (it[position].dtsmToSmKey as Double).toInt().toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            if(::salesListItem.isInitialized) {
                // Keys are compared as raw values; with no match nothing is selected and the form
                // stays editable.
                val status = it.firstOrNull { statusRes ->
                    statusRes.dtsmToSmKey == salesListItem.statusKey
                }
                status?.let { statusRes ->
                    fragmentAddSalesBinding.spinStatus.setSelection(it.indexOf(statusRes))
                    selStatusKey = (salesListItem.statusKey as Double).toInt().toString()
                    // Closed statuses make the whole form read-only
                    if (statusRes.toStatusCode.equals("SUCCESS", true) || statusRes.toStatusCode.equals("UNSUCCESSFUL", true)) {
                        // Every input is disabled, which also makes the done action stop at its
                        // first check.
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
            requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales)
        progressBar.hide()
    }


    // The sales type, reference and source callbacks, which fill spinners and auto-complete fields and
    // react to selections.
    override fun onSalesTypeSuccess(domainResponse: DomainResponse?) {
        Log.e("onSalesTypeSuccess -> ", domainResponse.toString())
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()

        if (domainResponse != null) {
            val domainList = ArrayList<String>()
            for (i in domainResponse.data) {
                domainList.add(i.value as String)
            }
            val salesTypeSpinadapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, domainList)
            salesTypeSpinadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // The adapter is attached on each press rather than up front, so in add mode the
            // spinner shows nothing and selects nothing until first touched. Edit mode attaches it
            // below when the stored type is found.
            fragmentAddSalesBinding.spinType.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Means the spinner is clicked.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        // The raw adapter must again be set.
                        fragmentAddSalesBinding.spinType.adapter= salesTypeSpinadapter
                    }
                    // Handing the event back to the spinner's own onTouchEvent keeps its normal
                    // opening behaviour.
                    return v?.onTouchEvent(event) ?: true
                }
            })

            fragmentAddSalesBinding.spinType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedItem = parent?.getItemAtPosition(position).toString()
                    // The code of the chosen type is what the request sends and what the "E"
                    // checks compare against.
                    selsalestypekey=domainResponse.data[position].code

                    if(selsalestypekey=="E"){
                        // Type "E" loads contact names into the first-name field and shows the
                        // company field; any other type removes first-name suggestions and hides
                        // it.
                        addSalesViewModel.getContactname(fragmentAddSalesBinding.atvFirstName,loginResponse.data.profileKey.toInt())
                        fragmentAddSalesBinding.tilCompanyE.visibility = View.VISIBLE

                    }else{
                        fragmentAddSalesBinding.atvFirstName.setAdapter(null)
                        fragmentAddSalesBinding.tilCompanyE.visibility = View.GONE

                    }

                    // For a closed record the fields stay disabled. Otherwise changing the type
                    // re-enables the company detail fields that picking a company disables.
                    if(this@AddSalesFragment::salesListItem.isInitialized && (salesListItem.wfsmStatusCode.toString().equals("SUCCESS",true) || salesListItem.wfsmStatusCode.toString().equals("UNSUCCESSFUL",true))){

                    }else{
                        fragmentAddSalesBinding.atvCompany.isEnabled=true
                        fragmentAddSalesBinding.etAddress.isEnabled=true
                        fragmentAddSalesBinding.atvCountry.isEnabled=true
                        fragmentAddSalesBinding.atvState.isEnabled=true
                        fragmentAddSalesBinding.atvCity.isEnabled=true
                        fragmentAddSalesBinding.etZipcode.isEnabled=true
                        fragmentAddSalesBinding.etTelephone.isEnabled=true
                        fragmentAddSalesBinding.etFax.isEnabled=true
                        fragmentAddSalesBinding.etEmailCompany.isEnabled=true
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //Set selected value incase of edit
            if(this@AddSalesFragment::salesListItem.isInitialized) {
                // Only a matching code attaches the adapter here; with no match the spinner stays
                // empty until touched, as in add mode.
                for (i in domainResponse.data) {
                    if (i.code == this@AddSalesFragment.salesListItem.crmType) {
                        fragmentAddSalesBinding.spinType.adapter = salesTypeSpinadapter
                        fragmentAddSalesBinding.spinType.setSelection(domainResponse.data.indexOf(i))
                        selsalestypekey = this@AddSalesFragment.salesListItem.crmType.toString()
                        break
                    }
                }
            }
        }
    }

    override fun onSalesTypeFailure(message: String) {
        Log.e("onSalesTypeFailure -> ", "method $message")
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }



    override fun onContactStarted() {
        TODO("not implemented")
    }

    override fun onContactSuccess(contactResponse: ContactTypeResponse?) {
        TODO("not implemented")

    }

    override fun onContactFailure(message: String) {
        TODO("not implemented")
    }



    override fun onSaveEnquiryStarted() {
        TODO("not implemented")
    }

    override fun onSaveEnquirySuccess(addEnquiryResponse: AddEnquiryResponse) {
        TODO("not implemented")
    }

    override fun onSaveEnquiryFailure(message: String) {
        TODO("not implemented")
    }

    override fun onSaveEnquiryAttachStarted() {
        TODO("Not yet implemented")
    }

    override fun onSaveEnquiryAttachSuccess(addEnquiryResponse: AddEnquiryAttachResponse) {
        TODO("Not yet implemented")
    }



    override fun onRefTypeStarted() {
        TODO("Not yet implemented")
    }

    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {
        TODO("Not yet implemented")
    }

    override fun onRefTypeFailure(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * A response with no data gives an empty adapter, so no suggestions appear. A threshold of 1
     * shows suggestions after one typed character.
     */
    override fun onReferenceSuccess(referenceResponse: ReferenceResponse?) {
        Log.e("onReferenceSuccess -> ", referenceResponse.toString())
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()

        if (referenceResponse != null) {
            val domainList = ArrayList<String>()
            if (referenceResponse.data?.data != null){
                for (i in referenceResponse.data!!.data!!) {
                    domainList.add(i?.rchDomainName as String)
                }
            }
            val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_dropdown_item_1line, domainList)

            fragmentAddSalesBinding.atvReference.setAdapter(adapter)
            fragmentAddSalesBinding.atvReference.threshold = 1
            fragmentAddSalesBinding.atvReference.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                parent.getItemAtPosition(position).toString()
            }

        }


    }

    /**
     * The reference field is not part of the request built by the done action, so a failure here
     * only removes its suggestions.
     */
    override fun onReferenceFailure(message: String) {
        Log.e("onReferenceFailure ", "method - $message")
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    /**
     * Source entries fill a spinner, so the selected position indexes straight into the response
     * list.
     */
    override fun onSourceSuccess(sourceResponse: SourceResponse?) {
        Log.e("onSourceSuccess -> ", sourceResponse.toString())
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()

        if (sourceResponse != null) {
            val domainList = ArrayList<String>()
            for (i in sourceResponse.data) {
                domainList.add(i.value as String)
            }
            val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_dropdown_item_1line, domainList)
            // The drop-down layout is the one the spinner uses when opened.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentAddSalesBinding.atvSourceSpin.adapter= adapter
            fragmentAddSalesBinding.atvSourceSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedItem = parent?.getItemAtPosition(position).toString()
                    // The detail key is read as a Number, so 2.0 and 2 both become "2".
                    setSelSourcekey((sourceResponse.data[position].detailKey as Number).toInt().toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //Set selected value incase of edit
            if(this@AddSalesFragment::salesListItem.isInitialized) {
                // Raw key comparison with the stored source; on a match, setSelection leads to the
                // selection listener, which sets selSourcekey.
                for (i in sourceResponse.data) {
                    if (i.detailKey == this@AddSalesFragment.salesListItem.crmModeRefKey) {
                        fragmentAddSalesBinding.atvSourceSpin.setSelection(sourceResponse.data.indexOf(i))
                        break
                    }
                }
            }
        }
    }






    // The callbacks below fill the enquiry,
    // designation, executive and contact name drop-downs and react to item selection.
    override fun onSourceFailure(message: String) {
        // The source spinner stays empty, so selSourcekey stays "" and the done action asks for a
        // source.
        Log.e("onSourceFailure ", "method - ${message}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    /**
     * Enquiry numbers fill atvEnquiryNumber; a number that is null or not text is shown as "null".
     */
    override fun onEnqnumberSuccess(enqNumberResponse: EnqNumberResponse?) {
        Log.e("onEnqnumberSuccess -> " , "${enqNumberResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        enqNumberResponse?.apply {
            val cList = ArrayList<String>()

            if(data?.data!=null) {
                for (list in enqNumberResponse.data?.data!!) {
                    cList.add("${list.sehDocumentNumber as? String}")
                }
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cList
            )
            fragmentAddSalesBinding.atvEnquiryNumber.setAdapter(adapter)
            fragmentAddSalesBinding.atvEnquiryNumber.setThreshold(1)
            fragmentAddSalesBinding.atvEnquiryNumber.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions from an auto-complete refer to the filtered suggestions, not the
                    // full list, so the picked text is looked up in cList to find its index in the
                    // response. With repeated labels, indexOf picks the first one.
                    val selectedItem = parent!!.getItemAtPosition(position).toString()
                    val index=cList.indexOf(selectedItem);
                    // Example: an sehKey of 8.0 is stored as "8".
                    setSelEnqKey((enqNumberResponse.data!!.data!![index].sehKey as Double).toInt().toString())
                }
            })


        }
    }

    /**
     * selEnqKey keeps its current value, which is "" in add mode, and is sent as it is.
     */
    override fun onEnqnumberFailure(message: String) {
        Log.e("onEnqnumberFailure -> ", "method ${message}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }


    override fun onDesignationSuccess(designationResponse: DesignationResponse?) {
        Log.e("onDesigSuccess -> " , "${designationResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        designationResponse?.apply {
            val cList = ArrayList<String>()
            // Both data levels are forced with !!, so a response without them throws here instead
            // of leaving the list empty.
            for (list in designationResponse.data!!.data!!) {
                cList.add("${list.desigName as? String}")
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cList
            )
            fragmentAddSalesBinding.atvDesignation.setAdapter(adapter)
            fragmentAddSalesBinding.atvDesignation.setThreshold(1)
            fragmentAddSalesBinding.atvDesignation.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItem = parent!!.getItemAtPosition(position).toString()
                    // The picked text is mapped back through cList, as for enquiry numbers,
                    // because suggestions are filtered.
                    val index=cList.indexOf(selectedItem);
                    setSelDesigKey((designationResponse.data!!.data!![index].desigKey as Double).toInt().toString())
                }
            })
            // When editing an existing sale, preselect the designation that matches it
            if (this@AddSalesFragment::salesListItem.isInitialized) {
                // Keys are compared as raw values; the first match fills the text and the key.
                for(list in designationResponse.data!!.data!!){
                    if(list.desigKey==salesListItem.crmDesignationKey){
                        fragmentAddSalesBinding.atvDesignation.setText(list.desigName as String?)
                        selDesigKey = (salesListItem.crmDesignationKey as Double).toInt().toString()
                        break;
                    }
                }
            }

        }
    }

    /**
     * The designation key stays as it was and is sent even when "".
     */
    override fun onDesignationFailure(message: String) {
        Log.e("onDesigFailure -> ", "method ${message}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }



    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        Log.e("onExecutiveSuccess -> " , "${executiveResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        executiveResponse?.apply {
            val cList = ArrayList<String>()
            // Executive names fill atvExecutive in the same order as the response list.
            for (list in executiveResponse.data!!) {
                cList.add(list.executiveName as String)
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cList
            )
            fragmentAddSalesBinding.atvExecutive.setAdapter(adapter)
            fragmentAddSalesBinding.atvExecutive.setThreshold(1)
            fragmentAddSalesBinding.atvExecutive.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItem = parent!!.getItemAtPosition(position).toString()
                    val index=cList.indexOf(selectedItem);
                    // execExecutiveUserKey is reduced to its integer part before becoming text.
                    val execList:ExecutiveList = executiveResponse.data!!.get(index)
                    setSelExecKey(execList.execExecutiveUserKey.toInt().toString())
                }
            })
            // Edit mode shows the stored executive; add mode defaults to the logged-in user. Both
            // set selExecKey before the TextWatcher below is attached, so this fill does not clear
            // it.
            if(this@AddSalesFragment::salesListItem.isInitialized){
                fragmentAddSalesBinding.atvExecutive.setText(salesListItem.userName as String?)
                selExecKey = (salesListItem.crmExecutiveUserKey as Double).toInt().toString()
            }else{
                fragmentAddSalesBinding.atvExecutive.setText(loginResponse.data.userDisplayName)
                selExecKey = loginResponse.data.userKey.toString()
            }

            fragmentAddSalesBinding.atvExecutive.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Any text change clears the key, so only a pick from the list sets it again.
                    // An auto-complete replaces the text before calling its item click listener,
                    // so a pick still ends with the key set.
                    setSelExecKey("")
                }
            })
        }
    }

    /**
     * In add mode no default executive is filled, so selExecKey stays "" and the done action asks
     * for one.
     */
    override fun onExecutiveFailure(message: String) {
        Log.e("onExecFailure -> ", "method ${message}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }



    /**
     * The response is kept for the company filter. Each call appends to cFirstNList and
     * cFirstNContacts, and the adapter shows cFirstNList.
     */
    override fun onContactnameSuccess(contactnameResponse: ContactnameResponse?) {
        Log.e("onContnameSuccess -> " , "${contactnameResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        contactnameResponse?.apply {
            contactnameResponseFN = contactnameResponse
            for (list in contactnameResponse.data!!.data!!) {
                // Names are appended to cFirstNList and their contacts to cFirstNContacts at the
                // same positions, so the index found on click picks the contact shown.
                cFirstNList.add("${list?.cccFirstName as? String}")
                cFirstNContacts.add(list)
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cFirstNList
            )
            fragmentAddSalesBinding.atvFirstName.setAdapter(adapter)
            fragmentAddSalesBinding.atvFirstName.setThreshold(1)
            // The handler reads the cFirstNList and cFirstNContacts fields when it runs, so after
            // a company swaps in new lists it uses those.
            fragmentAddSalesBinding.atvFirstName.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItem = parent!!.getItemAtPosition(position).toString()
                    val index=cFirstNList.indexOf(selectedItem)
                    // The contact at the same index supplies last name, email and mobile; null
                    // values leave those fields empty.
                    fragmentAddSalesBinding.atvLastName.setText(cFirstNContacts.get(index)?.cccLastName)
                    fragmentAddSalesBinding.etEmail.setText(cFirstNContacts.get(index)?.cccEmail)
                    fragmentAddSalesBinding.etMobile.setText(cFirstNContacts.get(index)?.cccPhoneMobile)
                }
            })
            // Tapping the field opens the suggestions without typing.
            fragmentAddSalesBinding.atvFirstName.setOnClickListener{
                fragmentAddSalesBinding.atvFirstName.showDropDown()
            }
        }
    }


    override fun onStarted() {
        TODO("not implemented")
    }

    override fun onSuccess() {
        TODO("not implemented")
    }

    override fun onFailure(message: String) {
        TODO("not implemented")
    }

    override fun onCityStarted() {
        Log.e("onStarted -> ", "method")
    }

    /**
     * Cities fill atvCity; the response is cached for the company click handlers.
     */
    override fun onCitySuccess(cityResponse: CityResponse?) {
        Log.e("onCitySuccess -> ", cityResponse.toString())
        progress_bar_addsales.hide()
        if (cityResponse != null) {
            cityResponseV = cityResponse
            val cList = mutableListOf<String>()
            for (list in cityResponse.data) {
                cList.add(list.cityName as String)
            }
            val adapterc = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            fragmentAddSalesBinding.atvCity.setAdapter(adapterc)
            fragmentAddSalesBinding.atvCity.threshold = 1

            fragmentAddSalesBinding.atvCity.setOnItemClickListener { parent, view, position, id ->
                val item = parent.getItemAtPosition(position).toString()
                val ccindx = cList.indexOf(item)
                // City keys arrive as Doubles, e.g. 14.0 is stored as "14".
                selCityKey = (cityResponse.data[ccindx].cityKey as Double).toInt().toString()
                Log.e("city key", selCityKey.toString())
            }

            // Pre-select the saved city when editing an existing entry
            if (this::salesListItem.isInitialized) {
                // The return leaves the callback at the first matching city; nothing else follows
                // the loop.
                val cityItems = cityResponse.data
                cityItems.forEach {
                    if (it.cityKey == salesListItem.crmCityKey) {
                        fragmentAddSalesBinding.atvCity.setText(it.cityName)
                        selCityKey = (salesListItem.crmCityKey as Double).toInt().toString()
                        return
                    }
                }
            }

        }
    }

    /**
     * cityResponseV keeps its earlier value, which is null if no city list has arrived.
     */
    override fun onCityFailure(message: String) {
        Log.e("onCityFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }

    override fun onNameStarted() {
        TODO("not implemented")
    }

    override fun onNameSuccess(nameResponse: List<NameListItem>?) {
        TODO("not implemented")
    }

    override fun onNameFailure(message: String) {
        TODO("not implemented")
    }

    /**
     * contactnameResponseFN stays null and no first-name suggestions are set.
     */
    override fun onContactnameFailure(message: String) {
        Log.e("onContnameFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }

    override fun onCountryStarted() {
        Log.e("onCountryStarted -> ", "method")
    }

    /**
     * Countries fill atvCountry; the response is cached for the company click handlers.
     */
    override fun onCountrySuccess(countryResponse: CountryResponse?) {
        Log.e("oncountrySuccess -> ", countryResponse.toString())
        progress_bar_addsales.hide()
        if (countryResponse != null) {
            countryResponseV = countryResponse
            var cList = mutableListOf<String>()
            for (list in countryResponse.data) {
                cList.add(list.countryName as String)
            }
            var adapterc = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            fragmentAddSalesBinding.atvCountry.setAdapter(adapterc)
            fragmentAddSalesBinding.atvCountry.threshold = 1

            fragmentAddSalesBinding.atvCountry.setOnItemClickListener { parent, view, position, id ->
                val item: String = parent.getItemAtPosition(position).toString()
                val ccindx = cList.indexOf(item)
                // countryKey is already an Int, so it is turned into text without the Double step
                // used for cities and states.
                selCountryKey = countryResponse.data[ccindx].countryKey.toString()
            }

            // Pre-select the saved country when editing an existing entry
            if (this::salesListItem.isInitialized) {
                for (list in countryResponse.data) {
                    // countryKey is an Int, while the item's key arrives as a Double.
                    if (list.countryKey == (salesListItem.crmCountryKey as? Number)?.toInt()) {
                        fragmentAddSalesBinding.atvCountry.setText(list.countryName as String?)
                        // The matched country's Int key becomes text, so 5 is stored as "5".
                        selCountryKey = list.countryKey.toString()
                        break
                    }
                }
            }
        }
    }

    /**
     * countryResponseV keeps its earlier value, which is null if no country list has arrived.
     */
    override fun onCountryFailure(message: String) {
        Log.e("onCountryFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }

    override fun onCategoryStarted() {
        TODO("not implemented")
    }

    override fun onCategorySuccess(categoryResponse: ServiceCategoryResponse?) {
        TODO("not implemented")
    }

    override fun onCategoryFailure(message: String) {
        TODO("not implemented")
    }

    override fun onCompanyStarted() {
        Log.e("onCompanyStarted -> ", "method")
    }

    override fun onCompanySuccess(companyResponse: CompanyResponse?) {
        TODO("not implemented")
    }

    /**
     * View-access entries fill a spinner, so the selected position indexes straight into the
     * response list.
     */
    override fun onViewaccessSuccess(viewAccessResponse: ViewAccessResponse?) {
        Log.e("onViewaccessSuccess -> ", viewAccessResponse.toString())
        progress_bar_addsales.hide()
        if (viewAccessResponse != null) {
            var cList = mutableListOf<String>()
            for (list in viewAccessResponse.data) {
                cList.add(list.value as String)
            }
            var adapterc = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            fragmentAddSalesBinding.atvCanBeViewedBySpin.setAdapter(adapterc)

            fragmentAddSalesBinding.atvCanBeViewedBySpin.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val item: String = parent?.getItemAtPosition(position).toString()
                        // Example: a detailKey of 3.0 is stored as "3".
                        selViewAccessKey = (viewAccessResponse.data[position].detailKey as Double).toInt().toString()
                    }
                }

            // Pre-select the saved view access when editing an existing entry
            if (this::salesListItem.isInitialized) {
                // setSelection leads to the selection listener above, which sets selViewAccessKey;
                // the return ends the callback at the first match.
                val viewAccessItems = viewAccessResponse.data
                viewAccessItems.forEach {
                    if (it.detailKey == salesListItem.crmViewAccessRefKey) {
                        fragmentAddSalesBinding.atvCanBeViewedBySpin.setSelection(viewAccessItems.indexOf(it))
                        return
                    }
                }
            }
        }
    }

    /**
     * The spinner stays empty, so selViewAccessKey stays "" and the done action asks for it.
     */
    override fun onViewaccessFailure(message: String) {
        Log.e("onviewaccessFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }


    // Fills the company dropdowns and copies the chosen company's details into the form,
    // resolving its country, state and city keys.
    override fun onCompanySuccess(companyResponse: SalesCompanyResponse?) {
        Log.e("onCompanySuccess -> ", "$companyResponse")
        //Hide Progress Bar
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales)
        // The same adapter serves both company fields, so its labels index the same response list.
        progressBar.hide()

        if (companyResponse != null) {
            val cList = ArrayList<String>()
            for (list in companyResponse.data.data) {
                cList.add(list?.customerName.toString())
            }
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, cList)
            fragmentAddSalesBinding.atvCompany.setAdapter(adapter)
            fragmentAddSalesBinding.atvCompany.threshold = 1
            fragmentAddSalesBinding.atvCompany.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The picked name is mapped back through cList because the suggestions are
                        // filtered. The company name field itself stays enabled here, unlike the
                        // atvCompanyE handler.
                        val selItem = parent.getItemAtPosition(position).toString()
                        val posVal = cList.indexOf(selItem)

                        //Disable Company Details
                        fragmentAddSalesBinding.etAddress.isEnabled = false
                        fragmentAddSalesBinding.atvCountry.isEnabled = false
                        fragmentAddSalesBinding.atvState.isEnabled = false
                        fragmentAddSalesBinding.atvCity.isEnabled = false
                        fragmentAddSalesBinding.etZipcode.isEnabled = false
                        fragmentAddSalesBinding.etTelephone.isEnabled = false
                        fragmentAddSalesBinding.etFax.isEnabled = false
                        fragmentAddSalesBinding.etEmailCompany.isEnabled = false

                        // A null entry in the company list makes !! throw here.
                        val companyValues = companyResponse.data.data[posVal]!!

                        //Set Company Details
                        fragmentAddSalesBinding.etAddress.setText(companyValues.commAddress)
                        fragmentAddSalesBinding.etZipcode.setText(companyValues.commZipKey)
                        fragmentAddSalesBinding.etTelephone.setText(companyValues.commPhone)
                        fragmentAddSalesBinding.etFax.setText(companyValues.commFax)
                        fragmentAddSalesBinding.etEmailCompany.setText(companyValues.commEmail)

                        //Store CountryName Of Selected Company
                        for (list in countryResponseV?.data!!) {
                            // Country keys are Ints while the company's key is narrowed with
                            // toInt(), so for example 5.0 matches 5 and selCountryKey becomes "5".
                            if (list.countryKey == (companyValues.commCountryKey as? Number)?.toInt()) {
                                fragmentAddSalesBinding.atvCountry.setText(list.countryName as String?)
                                selCountryKey = (companyValues.commCountryKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store StateName Of Selected Company
                        for (list in stateResponseV?.data?.data!!) {
                            // State and city keys are compared as raw values, so both sides must
                            // carry the same numeric type.
                            if (list.stateKey == companyValues.commStateKey) {
                                fragmentAddSalesBinding.atvState.setText(list.stateName as String?)
                                selStateKey = (list.stateKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store CityName Of Selected Company
                        for (list in cityResponseV?.data!!) {
                            if (list.cityKey == companyValues.commCityKey) {
                                fragmentAddSalesBinding.atvCity.setText(list.cityName)
                                selCityKey = (companyValues.commCityKey as Double).toInt().toString()
                                break
                            }
                        }
                    }
                }

            fragmentAddSalesBinding.atvCompanyE.setAdapter(adapter)
            fragmentAddSalesBinding.atvCompanyE.threshold = 1
            // Choosing a company here also limits first-name suggestions to that company's
            // contacts, disables the company name field and fills it.
            fragmentAddSalesBinding.atvCompanyE.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        val selItem = parent.getItemAtPosition(position).toString()
                        val posVal = cList.indexOf(selItem)
                        // A null entry in the company list makes !! throw here.
                        val companyValues = companyResponse.data.data[posVal]!!

                        //Store First Name Of Selected Company In Another List
                        val cFirstNameValues = contactnameResponseFN?.data?.data
                        // Both lists are replaced together so that names and contacts keep
                        // matching positions. The adapter built in onContactnameSuccess still
                        // holds the old list, which is why a new one is set below.
                        cFirstNList = arrayListOf()
                        cFirstNContacts = arrayListOf()
                        // Requires onContactnameSuccess to have run, which happens after type "E"
                        // is chosen.
                        for (list in cFirstNameValues!!) {
                            if (list?.customerName.equals(companyValues.customerName)) {
                                cFirstNList.add((list?.cccFirstName as? String).toString())
                                cFirstNContacts.add(list)
                            }
                        }
                        val adapterFirstName = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            cFirstNList
                        )
                        // Only this adapter is replaced; the item click handler from
                        // onContactnameSuccess stays and reads the new lists.
                        fragmentAddSalesBinding.atvFirstName.setAdapter(adapterFirstName)

                        //Disable All Company Details
                        fragmentAddSalesBinding.atvCompany.isEnabled = false
                        fragmentAddSalesBinding.etAddress.isEnabled = false
                        fragmentAddSalesBinding.atvCountry.isEnabled = false
                        fragmentAddSalesBinding.atvState.isEnabled = false
                        fragmentAddSalesBinding.atvCity.isEnabled = false
                        fragmentAddSalesBinding.etZipcode.isEnabled = false
                        fragmentAddSalesBinding.etTelephone.isEnabled = false
                        fragmentAddSalesBinding.etFax.isEnabled = false
                        fragmentAddSalesBinding.etEmailCompany.isEnabled = false

                        //Set All Company Details
                        fragmentAddSalesBinding.atvCompany.setText(companyValues.customerName)
                        fragmentAddSalesBinding.etAddress.setText(companyValues.commAddress)
                        fragmentAddSalesBinding.etZipcode.setText(companyValues.commZipKey)
                        fragmentAddSalesBinding.etTelephone.setText(companyValues.commPhone)
                        fragmentAddSalesBinding.etFax.setText(companyValues.commFax)
                        fragmentAddSalesBinding.etEmailCompany.setText(companyValues.commEmail)

                        //Store CountryName Of Selected Company
                        for (list in countryResponseV?.data!!) {
                            // Same key narrowing as in the atvCompany handler, e.g. 5.0 matches
                            // country 5.
                            if (list.countryKey == (companyValues.commCountryKey as? Number)?.toInt()) {
                                fragmentAddSalesBinding.atvCountry.setText(list.countryName as String?)
                                selCountryKey = (companyValues.commCountryKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store StateName Of Selected Company
                        for (list in stateResponseV?.data?.data!!) {
                            // State and city keys are compared as raw values, as in the atvCompany
                            // handler.
                            if (list.stateKey == companyValues.commStateKey) {
                                fragmentAddSalesBinding.atvState.setText(list.stateName as String?)
                                selStateKey = (list.stateKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store CityName Of Selected Company
                        for (list in cityResponseV?.data!!) {
                            if (list.cityKey == companyValues.commCityKey) {
                                fragmentAddSalesBinding.atvCity.setText(list.cityName)
                                selCityKey = (companyValues.commCityKey as Double).toInt().toString()
                                break
                            }
                        }
                    }
                }
        }
    }

    override fun onCompanyFailure(message: String) {
        Log.e("onCompanyFailure -> ", "method $message")
        //Hide Progress Bar
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales)
        // Without a company list neither company field gets suggestions, so no company details are
        // copied.
        progressBar.hide()
    }

    override fun onAssignedStarted() {
        TODO("not implemented")
    }


    override fun onContactnameStarted() {

    }

    override fun onDesignationStarted() {

    }

    override fun onExecutiveStarted() {

    }

    override fun onViewaccessStarted() {

    }

    override fun onAssignedSuccess(assignedResponse: AssignedToResponse) {
        TODO("not implemented")
    }

    override fun onAssignedFailure(message: String) {
        TODO("not implemented")
    }

    override fun onStateStarted() {
        Log.e("onstateStarted -> ", "method")
    }

    /**
     * States fill atvState; the response is cached for the company click handlers.
     */
    override fun onStateSuccess(stateResponse: StateResponse?) {
        Log.e("onStateSuccess -> ", stateResponse.toString())
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        if (stateResponse != null) {
            stateResponseV = stateResponse
            val cList = ArrayList<String>()
            for (list in stateResponse.data.data) {
                cList.add((list.stateName as? String).toString())
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            fragmentAddSalesBinding.atvState.setAdapter(adapter)
            fragmentAddSalesBinding.atvState.threshold = 1
            fragmentAddSalesBinding.atvState.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val item = parent!!.getItemAtPosition(position).toString()

                        // The picked name is mapped back through cList because the suggestions are
                        // filtered; a state key of 6.0 is stored as "6".
                        val index = cList.indexOf(item)

                        // State keys come back as Double values
                        selStateKey = (stateResponse.data.data[index].stateKey as Double).toInt().toString()
                    }

                }

            // Raw key comparison with the stored state; the first match fills the text and the
            // key.
            if (this::salesListItem.isInitialized) {
                for (list in stateResponse.data.data) {
                    if (list.stateKey == salesListItem.crmStateKey) {
                        fragmentAddSalesBinding.atvState.setText(list.stateName as String?)
                        selStateKey = (salesListItem.crmStateKey as Double).toInt().toString()
                        break
                    }
                }
            }
        }
    }

    /**
     * stateResponseV keeps its earlier value, which is null if no state list has arrived.
     */
    override fun onStateFailure(message: String) {
        Log.e("onStateFailure -> ", "method " + message)
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    override fun onTimezoneStarted() {
        Log.e("onTimezoneStarted -> ", "method")
    }

    /**
     * Time zones are plain strings with no key. The request sends the field's text, so a typed
     * value is sent as well as a picked one.
     */
    override fun onTimezoneSuccess(timezoneResponse: TimezoneResponse?) {
        Log.e("onTimezoneSuccess -> ", timezoneResponse.toString())
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        if (timezoneResponse != null) {
            val list = ArrayList<String>()
            for (string in timezoneResponse.data) {
                list.add(string)
            }
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, list)
            fragmentAddSalesBinding.atvTimeZone.setAdapter(adapter)
            fragmentAddSalesBinding.atvTimeZone.threshold = 1
            fragmentAddSalesBinding.atvTimeZone.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, _, _ -> }

        }
    }

    /**
     * The time zone field keeps any text it has and is sent as typed.
     */
    override fun onTimezoneFailure(message: String) {
        Log.e("onTimezoneFailure -> ", "method " + message)
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    override fun onSalesTypeStarted() {

    }

    override fun onEnqnumberStarted() {

    }

    override fun onReferenceStarted() {

    }

    override fun onSourceStarted() {

    }

    override fun onStatusStarted() {

    }

}
