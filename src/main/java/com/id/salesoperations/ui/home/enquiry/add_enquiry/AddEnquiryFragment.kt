/*
 * Drives the add and edit enquiry form. In add mode onViewCreated calls callApis at once, which
 * asks the activity-scoped AddEnquiryViewModel for every lookup list. In edit mode it first
 * requests the stored enquiry, and loadData fills the form and only then calls callApis, so the
 * lookup callbacks can match their lists against enquiryListItem. Each success callback gives its
 * field an adapter and records the picked entry's key in a selected* field, which
 * onOptionsItemSelected validates and packs into an AddEnquiryRequest. After the save, picked
 * files are uploaded against the returned attachment keys, and the activity finishes on the first
 * successful upload, or straight after the save when there is nothing to upload.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.Api
import com.id.salesoperations.adapter.CityAdapter
import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.City
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactType
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.EnquiryFilterRequest
import com.id.salesoperations.data.network.model.EnquiryItem
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.StatusBase
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.addenquiry.GetEnqItemResponse
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.home.dummy.DummyContent
import com.id.salesoperations.util.FileManager
import com.id.salesoperations.util.FileManagerImpl
import com.id.salesoperations.util.MandatoryField
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.id.salesoperations.viewmodel.addenquiry.AddEnquiryRequest
import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryPhoneLinkBean
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryStatusBean
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import kotlinx.android.synthetic.main.fragment_add_enquiry.*
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

/**
 * Add and edit screen for an enquiry; also receives file-picker results and the enquiry load
 * callbacks.
 *
 * Form screen that saves an enquiry, then uploads each picked file against the attachment key the
 * save returns.
 */
class AddEnquiryFragment : Fragment(), FilePickerCallback,
        AddEnquiryListener {

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: DummyContent.DummyItem?)
    }

    // Read from ARG_COLUMN_COUNT in onCreate; stays 1 when the fragment was created without
    // arguments.
    private var columnCount = 1

    private var listener: OnListFragmentInteractionListener? = null

    private lateinit var addEnquiryViewModel: AddEnquiryViewModel


    // Gets at most one entry, built from the hand-made first contact row in onViewCreated. The
    // save reads phone numbers from the rows in llContact instead.
    lateinit var contacts: MutableList<ContactTypes>
    lateinit var listOfTIdShipEnquiryPhoneLinkBean: MutableList<ShipEnquiryPhoneLinkBean>
    lateinit var listOfTIdShipEnquiryStatusBean: MutableList<ShipEnquiryStatusBean>
    lateinit var listOfTIdProductAttachment: MutableList<ProductAttachment>
    // Files picked in this session, shown in rvAttachments. In edit mode loadData briefly fills it
    // with the stored attachments for editrvAttachments and then swaps in an empty list, so on
    // save only newly picked files turn into ProductAttachment entries.
    lateinit var listAttachments : MutableList<Attachments>
    // Notes shown in rvNotes: the stored notes in edit mode plus every note returned by
    // NotesActivity. On save, each entry becomes one ShipEnquiryStatusBean.
    lateinit var listNotes:MutableList<Notes>

    lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    // Contact types from the same response that fills contactList, in the same order, so a
    // position in one names the same type in the other. loadPhonebean relies on that when it
    // selects a row's type.
    lateinit var contactsResponseList: MutableList<ContactType>
    lateinit var sharedPreferences: SharedPreferences
    // A precondition for callApis, the save and the file callbacks: a logged-in user must have
    // been stored as JSON under userData, because this is set only when that key exists.
    lateinit var loginResponse: LoginResponse
    lateinit var editor: SharedPreferences.Editor
    // Local paths of picked files, in pick order. onSaveEnquirySuccess pairs filePath[i] with the
    // i-th attachment key the server returns.
    lateinit var filePath: MutableList<String>
    // Attachment keys from save responses. They are appended and never cleared within this
    // fragment.
    lateinit var pattKeyList: MutableList<Long>
    lateinit var cityAdapter: CityAdapter
    // Set only in edit mode, once the stored enquiry arrives. The callbacks test isInitialized to
    // tell edit mode from add mode before matching their lists to it.
    lateinit var enquiryListItem:EnquiryItem
    // The full city list from the last city response. The country picker filters it, so cities
    // must have loaded before a country is picked.
    private var cityResponseE:CityResponse? = null
    // The last company response, stored even when null. The name picker uses it to find the picked
    // contact's company code.
    private var cmpyRes:CompanyResponse? = null
    // Once true, loadPhonebean builds contact rows with their number, delete icon and type
    // disabled. onStatusSuccess sets it for a concluded or cancelled enquiry.
    private var cont  = false
    // Lock key of the enquiry being edited, taken from loadData; it stays 0 for a new enquiry.
    var sellockkey = 0
    // Reference key from the first reference-type result. It stays 0 if that call fails or returns
    // nothing, and every ProductAttachment built on save carries it.
    var ibmKey = 0

    companion object {
        /**
         * The most recently created instance. AddEnquiryActivity forwards activity results through
         * it.
         */
        var addEnquiryFragment: AddEnquiryFragment? = null
        const val ARG_COLUMN_COUNT = "column-count"
        @JvmStatic
        fun newInstance(columnCount: Int): AddEnquiryFragment {
            val fragment = AddEnquiryFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first thing, so results the activity forwards can reach this instance.
        addEnquiryFragment = this

        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }

        // Needed for onCreateOptionsMenu to run; that menu supplies the Done action, which is the
        // only way to save.
        setHasOptionsMenu(true)
    }

    // Today's date, read once when the fragment object is built. The date picker always opens on
    // it, and the Valid till field defaults to it. The month is zero-based, which is why every use
    // adds 1 before parsing.
    val c: Calendar = Calendar.getInstance()
    val year: Int = c.get(Calendar.YEAR)
    val month: Int = c.get(Calendar.MONTH)
    val day: Int = c.get(Calendar.DAY_OF_MONTH)

    // Created on first use through FileManagerProvider. The attachments click and the PICK_FILE
    // result both go through this one instance.
    private val fileManger: FileManager by lazy(FileManagerProvider)
    private var linearLayoutManager: LinearLayoutManager? = null

    private var linearLayoutManagerAttachments: LinearLayoutManager? = null

    // The selected* fields hold the keys behind the visible text. They change only through the
    // pickers, the spinners or loadData, so typed text alone leaves them at their defaults.
    var selectedStatusKey: Number? = 0
    // An empty string means no category has been chosen yet, and the save rejects it.
    var selectedServcieCategory: String? = ""
    var selectedName: String? = ""
    var selectedCompany: String? = ""
    var selectedCountry: Number? = 0
    var selectedCity: String? = ""
    var selectedAssignedTo: Number? = 0
    // The server-format expiry date sent on save, while etValidTil shows the readable form. It is
    // null when parsing failed.
    var validTilValue: String? = ""
    // Type text from the first reference-type result, copied into every ProductAttachment.
    var ibmType: String = ""
    // The enquiry key as text; it stays empty for a new enquiry.
    var selsehkey = ""

    // Contact type labels shared by every contact row spinner. Each contact response appends to
    // it.
    var contactList = ArrayList<String>()
    // The labels atvCity currently offers. The city response replaces it, and a country pick
    // narrows it to that country.
    var cityList = ArrayList<String>()
    // The cities atvCity offers, in the order of cityList
    private var cityItems = ArrayList<City>()

    var gson : Gson = Gson()


    private val REQUEST_IMAGE = 0
    // Matched only in onRequestPermissionsResult, which opens the image picker when both grants
    // come back.
    private val PERMISSION_REQUEST_CODE = 101
    // Parses the internal day-month-year text built from picker values. A single-digit day or
    // month still parses, so day 5 of month 3 comes out as Mar 05 in outputDateFormat.
    private val ymdFormat = SimpleDateFormat("dd MM yyyy", Locale.US)
    private val outputDateFormat = SimpleDateFormat("MMM dd yyyy", Locale.US)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddEnquiryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_enquiry,
            container,
            false
        )
        // Scoped to the activity, so the view model outlives a recreated view. This fragment
        // registers itself again as its listener each time the view is built.
        addEnquiryViewModel = ViewModelProvider(requireActivity()).get(AddEnquiryViewModel::class.java)
        addEnquiryViewModel.addEnquiryListener = this

        // Each RecyclerView gets its own LinearLayoutManager, because one manager can be attached
        // to only one list.
        linearLayoutManager = LinearLayoutManager(context)
        // Every working list starts empty with each new view, so a recreated view forgets the
        // notes, attachments and keys of the previous one.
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
        // Nested scrolling is turned off so these lists do not run their own scroll inside the
        // form.
        fragmentAddEnquiryBinding.rvNotes.setNestedScrollingEnabled(false)
        linearLayoutManagerAttachments = LinearLayoutManager(context)
        fragmentAddEnquiryBinding.rvAttachments.layoutManager = linearLayoutManagerAttachments
        fragmentAddEnquiryBinding.rvAttachments.setNestedScrollingEnabled(false)

        // The same preference file the activity writes the edit flag and enquiry key into.
        sharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // Restore the logged-in user saved as JSON
        if (sharedPreferences.contains("userData")) {
            val userData = sharedPreferences.getString("userData", "")
            loginResponse = gson.fromJson(userData, LoginResponse::class.java)
        }

        // Marking fields here only sets their labels and hints; the required-field checks
        // themselves run in onOptionsItemSelected.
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
                        fragmentAddEnquiryBinding.etServiceDetails.hint = ""
                    } else {
                        MandatoryField.makeMandatory(
                            fragmentAddEnquiryBinding.etServiceDetails,
                            getString(R.string.service_details)
                        )
                    }
                }
            }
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit mode fetches the enquiry first and holds back the lookup calls until loadData, so
        // their callbacks can see enquiryListItem.
        if (sharedPreferences.getBoolean("editenquiry", false)) {
            addEnquiryViewModel.getEnquiryItem(sharedPreferences.getInt("sehkey", 0))
        }
        fragmentAddEnquiryBinding.etValidTil.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showDatePicker()
            }
        })

        // Add mode starts every lookup at once, since there is no stored item to wait for.
        if (!sharedPreferences.getBoolean("editenquiry", false)) {
            callApis()
        }


        // Builds the first contact row by hand. Its type spinner stays empty until
        // onContactSuccess fills child 0 of llContact, which is this row as long as it is added
        // first.
        var layoutInflater = LayoutInflater.from(context)

        var getview: View = layoutInflater.inflate(R.layout.layout_contact_dynamic, null, false)
        var iv_add = getview.findViewById<ImageView>(R.id.ivAdd)
        var spinner = getview.findViewById<Spinner>(R.id.spinContact)
        var etContact = getview.findViewById<EditText>(R.id.etNumber)
        // Unless contact types have already arrived, the loop finds nothing and the key stays
        // null, so the recorded ContactTypes entry holds a null type and the row's empty number.
        if (etContact.getText() != null) {
            var key: Any? = null
            for (data in contactsResponseList) {
                if (spinner.selectedItem.toString() == data.value) {
                    key = data.code
                }
            }
            var contactTypes = ContactTypes(
                key,
                etContact.text.toString(),
                loginResponse.data.profileKey,
                loginResponse.data.lockKey
            )
            this.contacts.add(contactTypes)
        }
        fragmentAddEnquiryBinding.llContact.addView(getview)

        // Only the first row's add icon is wired. Each tap appends a removable row with its own
        // contact type list.
        iv_add.setOnClickListener(ContactAddClickListener(this))

        // NotesActivity's reply comes back under code 123, and onActivityResult turns it into a
        // Notes entry.
        fragmentAddEnquiryBinding.tvNotes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivityForResult(Intent(requireActivity(), NotesActivity::class.java), 123)
            }
        })

        // The fragment is passed to the file manager, and the PICK_FILE result is later handed
        // back to the same manager in onActivityResult.
        fragmentAddEnquiryBinding.tvAttachments.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                fileManger.checkFileAccessPermission(requireActivity(), this@AddEnquiryFragment)
            }
        })

        // Defaults the expiry to today. The picker-style day, month+1, year text is parsed twice:
        // once into the server format kept for the request, and once into the display format shown
        // in the field.
        validTilValue  = parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,serverDateFormat)
        fragmentAddEnquiryBinding.etValidTil.setText(parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,outputDateFormat))
    }

    private fun callApis() {
        // Each lookup reports through its own callback trio, so nothing here waits for an earlier
        // response before starting the next.
        addEnquiryViewModel.getCategory(fragmentAddEnquiryBinding.spinServiceCategory)
        // Turns the role list into a plain comma separated string
        var stringList = loginResponse.data.listRole.toString()
        stringList = stringList.replace("[", "")
        stringList = stringList.replace("]", "")
        stringList = stringList.replace("\"", " ")
        // Trace for the text ["A", "B"]: the brackets are dropped, the quotes become spaces, and
        // then every space is removed, which leaves A,B.
        stringList = stringList.replace(" ", "")
        addEnquiryViewModel.getStatus(fragmentAddEnquiryBinding.spinStatus, stringList)
        addEnquiryViewModel.getCity(
            fragmentAddEnquiryBinding.atvCity,
            loginResponse.data.profileKey
        )
        addEnquiryViewModel.getNames(
            fragmentAddEnquiryBinding.atvName,
            loginResponse.data.profileKey
        )
        addEnquiryViewModel.getCompany(
            fragmentAddEnquiryBinding.atvCompany,
            loginResponse.data.profileKey
        )
        addEnquiryViewModel.getAssignedTo(fragmentAddEnquiryBinding.atvExecutive)
        addEnquiryViewModel.getCountry(
            fragmentAddEnquiryBinding.atvCountry,
            loginResponse.data.profileKey
        )
        addEnquiryViewModel.getContacttype()

        val enquiryListRequest = EnquiryListRequest()
        val enquiryFilterRequest = EnquiryFilterRequest()
        val baseCodeFilter = FilterItem()
        baseCodeFilter.field = "ibmBaseCode"
        baseCodeFilter.operator = "eq"
        baseCodeFilter.value = "PCATTACH"
        val descriptionFilter = FilterItem()
        descriptionFilter.field = "ibmDescription"
        descriptionFilter.operator = "eq"
        descriptionFilter.value = "Clients Enquiry"
        // The filter list receives baseCodeFilter only, so the request matches ibmBaseCode eq
        // PCATTACH under "and" logic.
        var listFilter = arrayListOf<FilterItem>()
        listFilter.add(baseCodeFilter)
        enquiryFilterRequest.logic = "and"
        enquiryFilterRequest.filters = listFilter
        enquiryListRequest.filter = enquiryFilterRequest

        addEnquiryViewModel.getRefereneType(enquiryListRequest, loginResponse.data.profileKey)
    }

    private fun checkPersmission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), PERMISSION_REQUEST_CODE
        )
    }

    // Opens the system picker limited to images. The result returns under REQUEST_IMAGE, and
    // onActivityResult turns it into a local path.
    private fun openGalleryForImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    // Opens on the date captured when the fragment was built, not on the date currently chosen.
    // The raw text set in onDateSet is replaced right away by the formatted text.
    fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                    fragmentAddEnquiryBinding.etValidTil.setText("$day ${month + 1} $year")
                    fragmentAddEnquiryBinding.etValidTil.setText(parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,outputDateFormat))
                    // Appending an empty string turns a failed parse into the text null instead of
                    // a null value.
                    validTilValue = parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,serverDateFormat)+""
                }

            }, year, month, day
        )
        datePickerDialog.show()
    }

    // Gives the field a one-line dropdown of the given strings, shown after one typed character.
    // The click listener ignores the pick, so no key is recorded. setAutocompleteAdapter below
    // does exactly the same.
    fun setAutocompleteAdapter1(
        autoCompleteTextView: AppCompatAutoCompleteTextView,
        stringArray: List<String>
    ) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            stringArray
        )

        autoCompleteTextView.setAdapter(adapter)

        //To display suggestions after 1 character
        autoCompleteTextView.threshold = 1

        autoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id -> }
    }

    fun setAutocompleteAdapter(
        autoCompleteTextView: AppCompatAutoCompleteTextView,
        stringArray: List<String>
    ) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            stringArray
        )

        autoCompleteTextView.setAdapter(adapter)

        //To display suggestions after 1 character
        autoCompleteTextView.threshold = 1

        autoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id -> }
    }

    // Converts between patterns by parsing with the first format and formatting with the second.
    // Unparseable text prints the stack trace and yields null, which callers then store or show as
    // they receive it.
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        return try {
            val date: Date = inputDateFormat.parse(inputDateString)
            val outputDateString: String = outputDateFormat.format(date)
            outputDateString
        } catch (ex: ParseException) {
            ex.printStackTrace()
            null
        }
    }



    // The Done item from this menu is handled in onOptionsItemSelected.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_enquiry, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_done) {

            // The three bean lists are rebuilt on every Done tap, so a repeated tap after a failed
            // check never carries entries from the earlier attempt.
            listOfTIdProductAttachment = mutableListOf<ProductAttachment>()
            listOfTIdShipEnquiryPhoneLinkBean = mutableListOf<ShipEnquiryPhoneLinkBean>()
            listOfTIdShipEnquiryStatusBean = mutableListOf<ShipEnquiryStatusBean>()

            Log.e("childCount", "childCount- ${fragmentAddEnquiryBinding.llContact.childCount}")

            // Each child of llContact is one contact row. A row becomes a phone bean only when
            // both its type letter and its number are non-empty. Its sepKey text carries whatever
            // loadPhonebean stored for a saved phone.
            val childCount = fragmentAddEnquiryBinding.llContact.childCount
            for (i in 0 until childCount) {
                val curretnLinerLayout = fragmentAddEnquiryBinding.llContact.getChildAt(i)
                val etNumber = curretnLinerLayout.findViewById<EditText>(R.id.etNumber)
                val spinContact = curretnLinerLayout.findViewById<Spinner>(R.id.spinContact)
                val sepKey = curretnLinerLayout.findViewById<TextView>(R.id.sepKey)
                val spinText = spinContact.selectedItem.toString().substring(0, 1)
                Log.e("etNumberInter", "- ${etNumber.text.toString()}- ${spinText.toString()}")

                // Only the first character of the spinner label is sent as the phone type, so a
                // label starting with M sends M.
                val firstSpinnerValue = spinContact.selectedItem.toString().substring(0, 1)
                val number = etNumber.text.toString()
                val sepKeyValue = sepKey.text.toString()
                if (firstSpinnerValue.isNotEmpty() && number.isNotEmpty())
                    listOfTIdShipEnquiryPhoneLinkBean.add(
                        ShipEnquiryPhoneLinkBean(
                            0,
                            loginResponse.data.profileKey.toInt(),
                            sepKeyValue.toString(),
                            number.toString(),
                            firstSpinnerValue.toString()
                        )
                    )
            }

            // etEmail, atvName and the other bare names below are looked up by id in this
            // fragment's view, which is the binding's root, so they are the same views as the
            // binding fields.
            val email = etEmail.text.toString().trim()

            // The checks run in order and only the first failure is shown. A status spinner
            // disabled by onStatusSuccess, meaning a concluded or cancelled enquiry, blocks saving
            // outright.
            if (!fragmentAddEnquiryBinding.spinStatus.isEnabled) {
                Toast.makeText(
                    context,
                    "Enquiry Status is ${fragmentAddEnquiryBinding.spinStatus.selectedItem}",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (selectedServcieCategory.equals("")) {
                Toast.makeText(context, "Please choose Service Category", Toast.LENGTH_SHORT).show()
            } else if (atvName.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose Name", Toast.LENGTH_SHORT).show()
            } else if (atvCountry.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose country", Toast.LENGTH_SHORT).show()
            } else if (fragmentAddEnquiryBinding.atvCountry.text.isNotEmpty() && selectedCountry == 0) {
                Toast.makeText(context, "Please Select Valid Country", Toast.LENGTH_SHORT).show()
            } else if (!email.matches("[a-zA-Z0-9._-]+@[a-z.]+\\.+[a-z]+".toRegex())) {
                Toast.makeText(context, "Please enter valid email id", Toast.LENGTH_SHORT).show()
            } else if (listOfTIdShipEnquiryPhoneLinkBean.size == 0) {
                Toast.makeText(context, "Please Enter Contact Number", Toast.LENGTH_SHORT).show()
            } else if (atvExecutive.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose assigned executive", Toast.LENGTH_SHORT)
                    .show()
            } else if (etValidTil.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose valid till date", Toast.LENGTH_SHORT).show()
            } else if (etServiceDetails.text.toString().isEmpty()) {
                Toast.makeText(context, "Please Enter Service details", Toast.LENGTH_SHORT).show()
            } else {
                // One timestamp serves as the enquiry date and as both dates on every attachment
                // in this save.
                val dt = serverDateFormat.format(Date())
                System.out.println(" Current DATE is  " + dt)
                // One ProductAttachment per picked file, each with the same reference key and type
                // from onRefTypeSuccess. The keys the server returns are later matched to files by
                // position.
                for (attach in listAttachments) {
                    listOfTIdProductAttachment.add(
                        ProductAttachment(
                            0,
                            dt,
                            "S",
                            "I",
                            ibmKey,
                            100,
                            ibmType,
                            0,
                            0,
                            "172.17.135.136",
                            dt,
                            loginResponse.data.profileKey
                        )
                    )
                }
                // Each note becomes a status bean carrying its author key, date, text and setKey.
                // The setKey is empty for notes added in this session and holds the stored key for
                // loaded ones.
                for (notes in listNotes) {
                    listOfTIdShipEnquiryStatusBean.add(
                        ShipEnquiryStatusBean(
                            0,
                            loginResponse.data.profileKey,
                            notes.byKey,
                            notes.addedDate,
                            "",
                            notes.addedNotes,
                            "",
                            2123,
                            3,
                            notes.setKey
                        )
                    )
                }
                // A null category falls back to N here, although an empty one was already rejected
                // above. selectedCity is the city key as text.
                val enquirySave = AddEnquiryRequest(
                    listOfTIdProductAttachment,
                    listOfTIdShipEnquiryPhoneLinkBean,
                    listOfTIdShipEnquiryStatusBean,
                    sellockkey,
                    loginResponse.data.profileKey,
                    selectedAssignedTo,
                    atvCompany.text.toString(),
                    selectedCountry,
                    selectedCity,
                    etEmail.text.toString(),
                    atvName.text.toString(),
                    dt,
                    2,
                    validTilValue,
                    etServiceDetails.text.toString(),
                    selectedServcieCategory ?: "N",
                    selectedStatusKey?.toInt(),
                    selsehkey
                )

                addEnquiryViewModel.addEnquirySave(enquirySave)
            }
        }
        // Returns true for every item, so no other handler sees any menu selection.
        return true
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both grants must be present, in the order requestPermission asked for them: storage
            // first, then camera.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGalleryForImage()
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Permission Denied",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Request codes handled: REQUEST_IMAGE (0) for an image path, 123 for a note, Picker.PICK_FILE
     * for the file manager result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // The image's local path is resolved from its content URI. With no data the text null
            // is stored, which still takes a slot in filePath.
            val filePath = data?.data?.let { FileManagerImpl.getPath(requireActivity(), it) }
            this@AddEnquiryFragment.filePath.add(filePath.toString())
            println("filePath  -- ${this.filePath}")
        }
        // A missing by, date or notes extra becomes a null field, and byKey falls back to 0. The
        // notes list gets a new adapter on every added note.
        if (requestCode == 123) {

            if (resultCode == Activity.RESULT_OK) {
                println("by" + data?.getStringExtra("by").toString())

                var notes = Notes(
                    data?.getIntExtra("byKey", 0),
                    data?.getStringExtra("by"),
                    data?.getStringExtra("date"),
                    data?.getStringExtra("notes"),
                    ""
                )

                listNotes.add(notes)

                val enquiryNotesRecyclerViewAdapter =
                    EnquiryNotesRecyclerViewAdapter(requireContext(), listNotes)
                fragmentAddEnquiryBinding.rvNotes.adapter = enquiryNotesRecyclerViewAdapter
            }


        } else if (requestCode == Picker.PICK_FILE && resultCode == Activity.RESULT_OK) {
            fileManger.submit(data)
        }
    }


    override fun onFilesChosen(list: MutableList<ChosenFile>?) {
        // Only the first chosen file is used. Its path goes into filePath even when it is empty or
        // the text null, but only a usable path with a file name adds a row to rvAttachments, so
        // filePath can hold more entries than listAttachments.
        if (list != null && list.isNotEmpty()) {
            val path = list[0].originalPath
            filePath.add(path)
            if (!TextUtils.isEmpty(path) && path != "null") {
                val file = File(path)

                if (!TextUtils.isEmpty(file.name) && file.name != "null") {
                    val lastModDate = Date(file.lastModified())
                    // When formatting, the yyy pattern still prints the full year.
                    val sdf = SimpleDateFormat("MMM dd yyy")
                    val fileName: String = file.name
                    val uploadedOn: String = sdf.format(lastModDate).toString()
                    // The uploader shown is the signed-in user, not a value read from the file.
                    val uploadedBy: String = loginResponse.data.userDisplayName

                    val attachment = Attachments(path, fileName, uploadedOn, uploadedBy)

                    listAttachments.add(attachment)
                    val enquiryAttachmentsRecyclerViewAdapter =
                        EnquiryAttachmentsRecyclerViewAdapter(requireContext(), listAttachments)
                    fragmentAddEnquiryBinding.rvAttachments.adapter =
                        enquiryAttachmentsRecyclerViewAdapter
                }
            }

            println("kjhsgdhsdjf")
        }

    }

    override fun onError(error: String?) {
        println("p0selected list${error.toString()}")
    }


    // Generic progress hooks: this one shows the bar, and onSuccess and onFailure only hide it.
    override fun onStarted() {
        Log.e("onStarted -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    override fun onSuccess() {
        Log.e("success ddd -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
    }

    override fun onFailure(message: String) {
        Log.e("message -> ", message)
        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
    }

    override fun onEnquiryListItemStarted() {
        Log.e("onEnqListStarted -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    // A null response leaves the form empty and the progress bar untouched. Otherwise loadData
    // fills the form.
    override fun onEnquiryListItemSuccess(getEnqItemResponse: GetEnqItemResponse?) {
        if (getEnqItemResponse != null) {
            enquiryListItem = getEnqItemResponse.data

            loadData()
        }
    }

    override fun onEnquiryListItemFailure(message: String) {

        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
        Log.e("message ->", message)
    }


    // Fills the form, notes and attachments from the loaded enquiry item.
    fun loadData() {
        println("Loading enquiry item")
        // Any exception, such as a failed cast below, is caught and ignored, which leaves the form
        // filled only up to that point.
        try {

            if (this::enquiryListItem.isInitialized) {
                // The lookups start before the fields are set, so their callbacks find
                // enquiryListItem already in place when they match category, status and contact
                // types.
                callApis()
                // Keys arrive as Number and are narrowed to Int. The enquiry key is kept as text
                // for the request.
                sellockkey = (enquiryListItem.lockKey as Number).toInt()
                selsehkey = (enquiryListItem.sehKey as Number).toInt().toString()
                selectedStatusKey = enquiryListItem.sehStatusKey as Number?
                selectedServcieCategory = enquiryListItem.sehServiceCategory as String?

                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvName)
                    .setText(enquiryListItem.sehContactName as String?)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompany)
                    .setText(enquiryListItem.sehCompanyName as String?)

                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCountry)
                    .setText(enquiryListItem.sehContactCountryName as String?)
                    selectedCountry = (enquiryListItem.sehContactCountryKey as Number?)?.toInt()


                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCity)
                    .setText(enquiryListItem.sehContactCityName as String?)
                // The city key is cast to Double specifically. A null key gives the text null
                // rather than an empty string.
                selectedCity = (enquiryListItem.sehContactCityKey as Double?)?.toInt().toString()
                requireView().findViewById<TextInputEditText>(R.id.etEmail)
                    .setText(enquiryListItem.sehContactEmail as String?)


                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvExecutive)
                    .setText(enquiryListItem.sehAssignedToName as String?)
                selectedAssignedTo = (enquiryListItem.sehAssignedToKey as Number?)?.toInt()
                // The stored expiry is shown exactly as received, not in outputDateFormat, and it
                // is sent back unchanged as validTilValue.
                requireView().findViewById<TextInputEditText>(R.id.etValidTil)
                    .setText(enquiryListItem.sehExpirityDate as String?)
                requireView().findViewById<TextInputEditText>(R.id.etServiceDetails)
                    .setText(enquiryListItem.sehInstructions as String?)
                validTilValue = enquiryListItem.sehExpirityDate as String?


                if (enquiryListItem.listTIdShipEnquiryStatusBean != null) {
                    for (listTIdShipEnquiryStatusBean in enquiryListItem.listTIdShipEnquiryStatusBean) {
                        val notes = Notes(
                            listTIdShipEnquiryStatusBean.setChangedBy,
                            "Field Pending",
                            listTIdShipEnquiryStatusBean.setChangedOn,
                            listTIdShipEnquiryStatusBean.setNotes,
                            listTIdShipEnquiryStatusBean.setKey.toString()
                        )
                        listNotes.add(notes)
                    }
                }

                val enquiryNotesRecyclerViewAdapter =
                    EnquiryNotesRecyclerViewAdapter(requireContext(), listNotes)
                fragmentAddEnquiryBinding.rvNotes.adapter = enquiryNotesRecyclerViewAdapter

                // Only attachments with both a file name and an upload date are listed. Each one
                // is addressed as the uploads host followed by its file name.
                if (enquiryListItem.listTIdProductAttachmentBean != null) {
                    for (listTIdProductAttachmentBean in enquiryListItem.listTIdProductAttachmentBean) {

                        if (listTIdProductAttachmentBean.pattFileName != null) {
                            if (listTIdProductAttachmentBean.pattUploadedOn != null) {
                                // Uploaded-by is the signed-in user's display name, not a value
                                // from the server. The file's host follows the API setting
                                // (salesops.baseUrl) when one is given.
                                val attachment = Attachments(
                                    Api.uploadsURL("http://uploads.example/Emobileupload/") + listTIdProductAttachmentBean.pattFileName.toString(),
                                    listTIdProductAttachmentBean.pattFileName.toString(),
                                    listTIdProductAttachmentBean.pattUploadedOn.toString(),
                                    loginResponse.data.userDisplayName
                                )


                                listAttachments.add(attachment)
                            }
                        }

                    }
                }

                val enquiryAttachmentsRecyclerViewAdapter =
                    EnquiryAttachmentsRecyclerViewAdapter(requireContext(), listAttachments)
                // Stored attachments go into editrvAttachments, which is kept apart from
                // rvAttachments, where new picks appear.
                fragmentAddEnquiryBinding.editrvAttachments.adapter =
                    enquiryAttachmentsRecyclerViewAdapter

                listAttachments = mutableListOf<Attachments>()
                // The contact rows are rebuilt from the stored phones here. onContactSuccess runs
                // this again once contact types are known, so the rows' type spinners can be set.
                loadPhonebean()
            }


        } catch (e: Exception) {

        }

    }



    // Accessors for the flag that makes loadPhonebean build disabled rows.
    fun getCont() = cont
    fun setCont( cont:Boolean){
        this.cont = cont

    }


    fun loadPhonebean(){

        // When a phone list exists, every contact row, including the hand-built first one, is
        // replaced by one row per stored phone. An empty list therefore leaves no rows, while a
        // null list keeps the current rows.
        if (enquiryListItem.listTIdShipEnquiryPhoneLinkBean!=null){
            fragmentAddEnquiryBinding.llContact.removeAllViews()
            for (phoneLink in enquiryListItem.listTIdShipEnquiryPhoneLinkBean){
                val contactView: View = LayoutInflater.from(context).inflate(R.layout.layout_contact_dynamic, null, false)


                val ivAdd = contactView.findViewById<ImageView>(R.id.ivAdd)
                val spinner = contactView.findViewById<Spinner>(R.id.spinContact)

                val etNumber = contactView.findViewById<EditText>(R.id.etNumber)
                val ivDelete = contactView.findViewById<ImageView>(R.id.ivDelete)
                val sepKey = contactView.findViewById<TextView>(R.id.sepKey)


                ivDelete.visibility=View.VISIBLE

                // Rows use the current contactList, so before contact types arrive the spinner is
                // empty and the selection loop below finds nothing to match.
                val dataAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,contactList)

                //Setting the ArrayAdapter data on the Spinner
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter=dataAdapter
                ivAdd.visibility=View.INVISIBLE


                ivDelete.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        fragmentAddEnquiryBinding.llContact.removeView(contactView)

                    }

                })

                // sepKey holds the stored phone key, and onOptionsItemSelected sends it back with
                // the number.
                etNumber.setText(phoneLink.sepPhoneNumber)
                sepKey.setText(""+phoneLink.sepKey)

                // Selecting by position works because contactList was filled from the same
                // response, in the same order, as contactsResponseList.
                for (contactsResponse in contactsResponseList){
                    if (contactsResponse.code.equals(phoneLink.sepPhoneType)){
                        spinner.setSelection(contactsResponseList.indexOf(contactsResponse))
                        break
                    }
                }
                // In read-only mode, each rebuilt row's number, delete icon and type spinner are
                // disabled.
                if (cont){

                    etNumber.isEnabled=false
                    ivDelete.isEnabled=false
                    spinner.isEnabled=false

                }

                fragmentAddEnquiryBinding.llContact.addView(contactView)

            }

        }
    }

    override fun onCityStarted() {
        Log.e("onStarted -> ", "method")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.show()
    }

    fun getCityResponseE() = cityResponseE
    fun setCityResponseE( cityResponse:CityResponse?){
        cityResponseE = cityResponse
    }

    override fun onCitySuccess(cityResponse: CityResponse?) {
        Log.e("onCitySuccess -> ", "$cityResponse")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        if (progressBar!=null){
            progressBar.hide()
        }

        if (cityResponse != null) {
            // The whole list is kept so that a later country pick can filter it.
            cityResponseE = cityResponse
            cityList = ArrayList()
            // cityItems and cityList are rebuilt together, so a position in one addresses the same
            // city in the other.
            cityItems = ArrayList(cityResponse.data)
            for (i in (cityResponse.data!!.indices)) {
                cityList.add(cityResponse.data[i].cityName)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cityList
            )
            fragmentAddEnquiryBinding.atvCity.setAdapter(adapter)
            fragmentAddEnquiryBinding.atvCity.threshold = 1

            fragmentAddEnquiryBinding.atvCity.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        val item = parent!!.getItemAtPosition(pos).toString()
                        // Maps the shown text back to its entry in the shown cities; with
                        // duplicate city names the first match wins.
                        val position: Int = cityList.indexOf(item)
                        // The key is cast to Double and kept as integer text, so 12.0 becomes 12.
                        selectedCity = (cityItems[position].cityKey as Double).toInt().toString()
                        Log.e("city name", item)
                        Log.e("city code", cityItems[position].cityCode as String)
                    }
                }

            // Tapping the field opens the full list without typing anything.
            fragmentAddEnquiryBinding.atvCity.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    fragmentAddEnquiryBinding.atvCity.showDropDown()
                }
            })
        } else Log.e("it", "null")
    }

    override fun onCityFailure(message: String) {
        Log.e("onCityFailure -> ", "method")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.hide()
        Log.e("message -> ", message)

    }


    override fun onNameStarted() {
        Log.e("onNameStarted", "method")
    }

    override fun onNameSuccess(nameResponse: List<NameListItem>?) {
        Log.e("onNameSuccess -> ", "$nameResponse")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        if (progressBar!=null){
            progressBar.hide()
        }


        if (nameResponse != null) {

            val nameList = ArrayList<String>()

            // Reads the first entry, so the response must not be empty.
            val firstName = nameResponse[0].cccFirstName as String
            Log.e("cccFirstName -> ", firstName)
            // Each label is the first name, last name and customer name in brackets. A picked
            // label is mapped back to its entry with indexOf, so among identical labels the first
            // wins.
            for (i in nameResponse.indices) {
                nameList.add(
                    nameResponse[i].cccFirstName + " " + nameResponse[i].cccLastName +
                            " " + "(" + nameResponse[i].customerName + ")"
                )
            }

            val adapter = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                nameList
            )
            fragmentAddEnquiryBinding.atvName.setAdapter(adapter)
            fragmentAddEnquiryBinding.atvName.threshold = 1

            fragmentAddEnquiryBinding.atvName.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        // selectedName keeps the full label with the bracketed customer name, even
                        // though the field text is replaced by first and last name below.
                        selectedName = parent!!.getItemAtPosition(pos).toString()

                        val item = parent.getItemAtPosition(pos).toString()
                        val position: Int = nameList.indexOf(item)

                        Log.e("atv name", item)

                        Log.e("atv name cbtlKey", "" + nameResponse[position].cbtlKey)
                        try {
                            // The company is looked up by the picked name's customer name. A
                            // missing company response, no company of that name or a non-String
                            // code only shows a toast; the fields below are still filled.
                            selectedCompany = cmpyRes?.data?.first { it?.customerName == nameResponse[position].customerName }?.customerCode!! as String
                        } catch (e: Exception) {

                            Toast.makeText(
                                requireActivity(),
                                "Company is not Loaded",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // The company field follows the picked name and is then disabled, and
                        // nothing in this class enables it again.
                        fragmentAddEnquiryBinding.atvCompany.setText(
                            nameResponse[position].customerName as String
                        )
                        fragmentAddEnquiryBinding.atvCompany.isEnabled = false
                        fragmentAddEnquiryBinding.atvName.setText(
                            nameResponse[position].cccFirstName + " " +
                                    nameResponse[position].cccLastName
                        )
                    }
                }

            fragmentAddEnquiryBinding.atvName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) {
                        fragmentAddEnquiryBinding.atvCompany.setText("")

                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        } else Log.e("name it", "null")
    }

    override fun onNameFailure(message: String) {
        Log.e("onNameFailure -> ", "method")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        if (progressBar!=null){
            progressBar.hide()
        }

        Log.e("message -> ", message)
    }

    override fun onCompanyStarted() {
        Log.e("onCompanyStarted", "method")
    }

    fun getCmpyRes() = cmpyRes
    fun setCmpyRes( cmpyResData:CompanyResponse?){
        cmpyRes = cmpyResData
    }


    override fun onCompanySuccess(companyResponse: CompanyResponse?) {
        Log.e("onCompanySuccess -> ", companyResponse.toString())

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()


        // Stored even when null, so the name picker's lookup always sees the latest response.
        cmpyRes = companyResponse

        if (companyResponse != null){

            var nList : ArrayList<String> = arrayListOf()

            for (company in companyResponse.data){
                nList.add(company?.customerName as String)
            }

            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, nList)
            fragmentAddEnquiryBinding.atvCompany.setAdapter(adapter)
            fragmentAddEnquiryBinding.atvCompany.threshold=1

            fragmentAddEnquiryBinding.atvCompany.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val selected = parent.getItemAtPosition(position).toString()
                    // The label's position maps back to the response entry, and among duplicate
                    // company names the first wins.
                    val spinnerPosition = nList.indexOf(selected)
                    selectedCompany = companyResponse.data[spinnerPosition]?.customerCode as String
                    Log.e("selectedCompany ", selectedCompany!!)
                }

        }else{
            Log.e("it", "null")
        }

    }

    override fun onCompanyFailure(message: String) {
        Log.e("onCompanyFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)
    }

    override fun onCountryStarted() {
        Log.e("onCountryStarted -> ", "method")
    }

    override fun onCountrySuccess(countryResponse: CountryResponse?) {
        Log.e("oncountrySuccess -> ", countryResponse.toString())

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        if (countryResponse != null){

            val nList : ArrayList<String> = arrayListOf()

            for (country in countryResponse.data){
                nList.add(country.countryName as String)
            }

            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, nList)
            fragmentAddEnquiryBinding.atvCountry.setAdapter(adapter)
            fragmentAddEnquiryBinding.atvCountry.threshold = 1

            fragmentAddEnquiryBinding.atvCountry.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val selected = parent.getItemAtPosition(position).toString()
                    val spinnerPosition = nList.indexOf(selected)
                    selectedCountry = countryResponse.data[spinnerPosition].countryKey

                    Log.e("selectedCountry ", "$selectedCountry")

                    // Only the cities of the chosen country are offered
                    val country = countryResponse.data[spinnerPosition]
                    // Both city lists are replaced by the chosen country's cities, matched on
                    // cityCountryKey, which keeps the positional pairing the city click relies on.
                    // The threshold and click listener set in onCitySuccess stay attached to
                    // atvCity.
                    cityList = arrayListOf()
                    cityItems = arrayListOf()
                    val data = cityResponseE!!.data
                    for (city in data){
                        if (city.cityCountryKey == country.countryKey){
                            cityList.add(city.cityName)
                            cityItems.add(city)
                        }
                    }

                    val cityAdapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, cityList)
                    fragmentAddEnquiryBinding.atvCity.setAdapter(cityAdapter)


                }


            fragmentAddEnquiryBinding.atvCountry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit resets the key, including the text a pick inserts. The field
                    // replaces its text before calling the item-click listener, so a pick sets the
                    // key again right after this reset.
                    selectedCountry = 0
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            fragmentAddEnquiryBinding.atvCountry.setOnClickListener {
                fragmentAddEnquiryBinding.atvCountry.showDropDown()
            }



        }else{
            Log.e("it", "null")
        }
    }

    override fun onCountryFailure(message: String) {
        Log.e("onCountryFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)
    }

    override fun onAssignedSuccess(assignedResponse: AssignedToResponse) {
        Log.e("onAssignedSuccess -> ", assignedResponse.toString())

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        val nList = arrayListOf<String>()
        for (executive in assignedResponse.data){
            nList.add(executive.executiveName as String)
        }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, nList)
        fragmentAddEnquiryBinding.atvExecutive.setAdapter(adapter)

        fragmentAddEnquiryBinding.atvExecutive.threshold = 1
        fragmentAddEnquiryBinding.atvExecutive.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val selected = parent.getItemAtPosition(position).toString()
                val index = nList.indexOf(selected)
                // The response is non-null by contract, so there is no null branch here. The
                // label's position maps to execExecutiveUserKey, and among duplicate executive
                // names the first wins.
                selectedAssignedTo = assignedResponse.data[index].execExecutiveUserKey
                Log.e("selectedAssignedTo ", "$selectedAssignedTo")
            }

    }

    override fun onAssignedFailure(message: String) {
        Log.e("onAssignedFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)
    }

    override fun onCategoryStarted() {
        Log.e("onCategoryStarted -> ", "method")
    }

    override fun onCategorySuccess(categoryResponse: ServiceCategoryResponse?) {
        Log.e("onCategorySuccess -> ", categoryResponse.toString())

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        if (categoryResponse != null){
            val catList : ArrayList<String> = arrayListOf()

            for (list in categoryResponse.data){
                catList.add(list.value as String)
            }

            val categoryAdapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, catList)
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


            // The adapter is attached on first touch so no category is preselected
            fragmentAddEnquiryBinding.spinServiceCategory.setOnTouchListener(object : View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when(event?.action){
                        MotionEvent.ACTION_DOWN-> {
                            fragmentAddEnquiryBinding.spinServiceCategory.adapter = categoryAdapter
                        }
                    }
                    // Handing the event back to the view's own onTouchEvent keeps the normal
                    // spinner tap behaviour after the adapter is attached.
                    return v?.onTouchEvent(event) ?: true
                }

            })

            fragmentAddEnquiryBinding.spinServiceCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                // The position indexes categoryResponse.data directly because catList was built
                // from it in order. The spinner also calls this on its own when the adapter is
                // attached or setSelection runs, so those events set the category too.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val spinner = parent?.getItemAtPosition(position).toString()
                    selectedServcieCategory = categoryResponse.data[position].code as String
                    Log.e("selected", spinner)

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Log.e("selected", "nothing")
                }

            }


            // In edit mode the adapter is attached at once and the stored category is preselected.
            // With no match, the spinner stays empty until it is touched.
            if (::enquiryListItem.isInitialized){

                for (list in categoryResponse.data){
                    if (list.code == enquiryListItem.sehServiceCategory){
                        fragmentAddEnquiryBinding.spinServiceCategory.adapter = categoryAdapter
                        fragmentAddEnquiryBinding.spinServiceCategory.setSelection(categoryResponse.data.indexOf(list))
                        break
                    }
                }
            }


        }else{
            Log.e("it", "null")
        }
    }

    override fun onCategoryFailure(message: String) {
        Log.e("onCategoryFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)

    }


    override fun onStatusSuccess(statusResponse: StatusList?) {
        Log.e("onStatusSuccess -> ", statusResponse.toString())
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
        {
            hide(requireView().findViewById(R.id.progress_bar))

        }
        if (statusResponse != null && statusResponse.data != null) {
                val statuslist = mutableListOf<String>()
                for (dt in statusResponse.data) {
                    statuslist.add(dt.toStatusCode as String)
                }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, statuslist)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragmentAddEnquiryBinding.spinStatus.adapter = adapter
                // Preselects the second status for a new enquiry; in edit mode the stored status
                // replaces it below.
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
                            // The key is taken by position from statusResponse.data, whose order
                            // statuslist follows.
                            selectedStatusKey =
                                (
                                    statusResponse.data[position].dtsmToSmKey as Number
                                )

                        // Selecting the status labelled Converted to Lead opens the ConvertToLead
                        // dialog, including when that status comes in through a preselection.
                        if(selectedItem=="Converted to Lead"){
                            ConvertToLead().show(childFragmentManager, "Convert to Lead")
                        }
                        Log.e("selected",selectedItem)
                    }
                }
                    // Edit mode selects the status whose dtsmToSmKey equals the stored status key,
                    // then stops at the first match.
                    if (this::enquiryListItem.isInitialized) {
                            for (status in statusResponse.data) {
                                if (status.dtsmToSmKey == enquiryListItem.sehStatusKey) {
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
                                        // cont is set before loadPhonebean so that the rebuilt
                                        // contact rows come out disabled as well.
                                        cont=true
                                        loadPhonebean()
                                    }
                                    return
                                }
                            }
                    }
        }
        else {
            Log.e("it","null")
        }

    }

    // Applies the function to every descendant view depth-first, each child before its own
    // children.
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
                contactsResponseList = it.data as MutableList<ContactType>
                Log.e("value", contactResponse.data[0]?.value as String)
                for (kategori in contactResponse.data){
                    // Labels are appended to the shared contactList, which every contact row
                    // spinner built later also uses.
                    contactList.add(kategori?.value as String)
                }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, contactList)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                Log.e("contactList.size ",""+contactList.size)
                // Child 0 is the row built in onViewCreated, or the first stored phone's row if
                // loadPhonebean has already run.
                val firstContactSpinner = fragmentAddEnquiryBinding.llContact.getChildAt(0).findViewById<Spinner>(R.id.spinContact)
                firstContactSpinner.adapter = adapter
                // The first row starts on the last contact type.
                firstContactSpinner.setSelection(contactList.size-1)
                // loadPhonebean runs here only in edit mode with an enquiry item already set. It
                // comes after the first row's preselection, which would otherwise overwrite the
                // first stored phone's type.
                if (sharedPreferences.getBoolean("editenquiry",false) && this::enquiryListItem.isInitialized) {
                        // In edit mode this replaces every contact row, including child 0 just
                        // preselected above.
                        loadPhonebean()
                }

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


    override fun onSaveEnquiryStarted() {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
        {
            show(requireView().findViewById(R.id.progress_bar))

        }
        Log.e("onSaveEnquiryStarted","method")

    }




    override fun onSaveEnquirySuccess(addEnquiryResponse: AddEnquiryResponse) {
        Log.e("onSaveEnquirySuccess", "method")
        Log.e("addEnquiryResponse", Gson().toJson(addEnquiryResponse))
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progress.hide()
        }
        // A response with success false only logs. The progress bar is already hidden and the form
        // stays open.
        if (addEnquiryResponse.success) {
            Log.e("addEnquiryResponse", "success")
            if (addEnquiryResponse.data.listOfTIdProductAttachment != null) {
                val dataAttachList = addEnquiryResponse.data.listOfTIdProductAttachment!!
                if (dataAttachList.isNotEmpty()) {
                    // Keys are appended in response order and are paired with filePath by position
                    // below.
                    for (i in dataAttachList) {
                        pattKeyList.add(i.pattKey)
                    }
                }
            }

            // Upload each picked file against the attachment key returned for it
            if (pattKeyList.isNotEmpty()) {
                if (filePath.isNotEmpty()) {
                    // The loop runs once per key, so every key needs a picked path at the same
                    // position. After starting the uploads the method returns without finishing
                    // the activity. For example, keys 41 and 42 with paths /a/x.pdf and /b/y.jpg
                    // upload x.pdf under 41 and y.jpg under 42.
                    for (i in pattKeyList.indices){
                        val file = filePath[i]
                        // The file name is everything after the last slash. A path with no slash
                        // is used whole, because lastIndexOf gives -1 and the start becomes 0.
                        val index = filePath[i].lastIndexOf("/") + 1
                        val fileName = file.substring(index)
                        addEnquiryViewModel.addEnquirySaveAttachment(
                            filePath[i],
                            pattKeyList[i].toString(),
                            fileName
                        )
                    }
                    return
                }
            }
            HomeActivity.clickedOnBottom = "addEnquiry"
            requireActivity().finish()
            Toast.makeText(requireActivity(), addEnquiryResponse.message, Toast.LENGTH_SHORT)
                .show()
        } else {
            Log.e("addEnquiryResponse", "failure")
        }
    }

    override fun onSaveEnquiryAttachStarted() {
        Log.e("onSaveEnquiryStarted", "Attach")
        val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progress.show()
    }

    // The first successful upload response finishes the activity, even if other uploads started in
    // the same loop have not yet answered.
    override fun onSaveEnquiryAttachSuccess(addEnquiryResponse: AddEnquiryAttachResponse) {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progress.hide()
        }
        Log.e("onSaveEnquirySuccess", "method")
        Log.e("addEnquiryResponse", Gson().toJson(addEnquiryResponse))
        if (addEnquiryResponse.success) {
            Toast.makeText(requireContext(), addEnquiryResponse.message, Toast.LENGTH_SHORT).show()
            Log.e("addEnquiryResponse", "success")
            HomeActivity.clickedOnBottom = "addEnquiry"
            requireActivity().finish()

        } else {
            Log.e("addEnquiryResponse", "failure")
        }
    }

    override fun onAssignedStarted() {

    }

    override fun onStatusStarted() {

    }

    override fun onRefTypeStarted() {
        Log.e("onRefTypeStarted", "method")
    }

    // Only the first result is used. An empty or unsuccessful result leaves ibmKey at 0 and
    // ibmType empty.
    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {
        if (refTypeResponse != null) {
            if (refTypeResponse.success) {
                if (refTypeResponse.data.data.size > 0) {
                    ibmKey = refTypeResponse.data.data[0]!!.ibmKey
                    ibmType = refTypeResponse.data.data[0]!!.ibmType.toString()
                }
            }
            Log.e("refTypeResponse", "success")
        }
    }

    override fun onRefTypeFailure(message: String) {

        Log.e("onRefTypeFailure", message)
    }

    // Only the progress bar is hidden; no message reaches the user, and the form stays open.
    override fun onSaveEnquiryFailure(message: String) {
        Log.e("onSaveEnquirySuccess", "method")
        Log.e("message", message)
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progress.hide()
        }
    }
}
