package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.id.salesoperations.adapter.CityAdapter
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactType
import com.id.salesoperations.data.network.model.EnquiryListItem2
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.ui.home.dummy.DummyContent
import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryPhoneLinkBean
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryStatusBean
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

class AddEnquiryFragment : Fragment(), FilePickerCallback,
        AddEnquiryListener {

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: DummyContent.DummyItem?)
    }

    private var columnCount = 1

    private var listener: OnListFragmentInteractionListener? = null

    private lateinit var addEnquiryViewModel: AddEnquiryViewModel


    lateinit var contacts: List<ContactTypes>
    lateinit var listOfTIdShipEnquiryPhoneLinkBean: List<ShipEnquiryPhoneLinkBean>
    lateinit var listOfTIdShipEnquiryStatusBean: List<ShipEnquiryStatusBean>
    lateinit var listOfTIdProductAttachment: List<ProductAttachment>
    lateinit var listAttachments : List<Attachments>
    lateinit var listNotes:List<Notes>

    private lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    lateinit var contactsResponseList: List<ContactType>
    lateinit var sharedPreferences: SharedPreferences
    lateinit var loginResponse: LoginResponse
    lateinit var editor: SharedPreferences.Editor
    lateinit var filePath: List<String>
    lateinit var pattKeyList: List<Long>
    lateinit var cityAdapter: CityAdapter
    lateinit var enquiryListItem:EnquiryListItem2
    private var cityResponseE:CityResponse? = null
    private var cmpyRes:CompanyResponse? = null
    private var cont  = false
    var sellockkey = 0
    var ibmKey = 0

    companion object {
        /**
         * Holds the most recently created instance. It is set in onCreate, so it stays null until
         * a fragment has been created, and a newer fragment replaces it.
         */
        private var addEnquiryFragment: AddEnquiryFragment? = null
        const val ARG_COLUMN_COUNT = "column-count"
        @JvmStatic
        fun newInstance(columnCount: Int): AddEnquiryFragment {
            val fragment = AddEnquiryFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }

        fun getAddEnquiryFragment(): AddEnquiryFragment? {
            return addEnquiryFragment
        }

        fun setAddEnquiryFragment(enquiryFragment: AddEnquiryFragment?) {
            addEnquiryFragment = enquiryFragment
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAddEnquiryFragment(this)

        // If there are no arguments, columnCount stays 1. If arguments exist without the key,
        // getInt returns 0.
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }

        setHasOptionsMenu(true)
    }

    /**
     * These fields are read once, when the fragment object is built, not each time the view is
     * shown. MONTH is zero-based, so January is 0.
     */
    val c: Calendar = Calendar.getInstance()
    val year: Int = c.get(Calendar.YEAR)
    val month: Int = c.get(Calendar.MONTH)
    val day: Int = c.get(Calendar.DAY_OF_MONTH)

    /**
     * Built on first use only.
     */
    private val fileManger by lazy {
        FileManger()
    }
    private var linearLayoutManager: LinearLayoutManager? = null

    private var linearLayoutManagerAttachments: LinearLayoutManager? = null

    var selectedStatusKey: Number? = 0
    var selectedServcieCategory: String? = ""
    var selectedName: String? = ""
    var selectedCompany: String? = ""
    var selectedCountry: Number? = 0
    var selectedCity: String? = ""
    var selectedAssignedTo: Number? = 0
    var validTilValue: String? = ""
    var ibmType: String = ""
    var selsehkey = ""

    var contactList = ArrayList<String>()
    var cityList = ArrayList<String>()

    var gson : Gson = Gson()


    private val REQUEST_IMAGE = 1
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Locale.US keeps digits and month names the same on every device. A date in March formats as
     * "dd 03 yyyy" here and as "Mar dd yyyy" below.
     */
    private val ymdFormat = SimpleDateFormat("dd MM yyyy", Locale.US)
    private val outputDateFormat = SimpleDateFormat("MMM dd yyyy", Locale.US)
}
