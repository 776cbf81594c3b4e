package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.ContactType
import com.id.salesoperations.data.network.model.EnquiryFilterRequest
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddEnquiryFragment : Fragment(), FilePickerCallback, AddEnquiryListener {
    private val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    private val day = c.get(Calendar.DAY_OF_MONTH)

    private lateinit var addEnquiryViewModel: AddEnquiryViewModel
    lateinit var loginResponse: LoginResponse
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    val REQUEST_IMAGE: Int
    private val PERMISSION_REQUEST_CODE: Int
    lateinit var contactsResponseList: List<ContactType>
    lateinit var contacts: MutableList<ContactTypes>
    var validTilValue: String? = null
    val ymdFormat: SimpleDateFormat
    val outputDateFormat: SimpleDateFormat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When "editenquiry" is set, the stored enquiry for "sehkey" is loaded. A missing key
        // falls back to 0.
        if (sharedPreferences.getBoolean("editenquiry", false)) {
            addEnquiryViewModel.getEnquiryItem(sharedPreferences.getInt("sehkey", 0))
        }
        fragmentAddEnquiryBinding.etValidTil.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showDatePicker()
            }
        })

        // Lookup lists are fetched only when adding a new enquiry. The edit path relies on
        // getEnquiryItem alone.
        if (!sharedPreferences.getBoolean("editenquiry", false)) {
            callApis()
        }


        var layoutInflater = LayoutInflater.from(context)

        // Inflated with no parent and attached later through addView, so the row is not added
        // twice.
        var getview: View = layoutInflater.inflate(R.layout.layout_contact_dynamic, null, false)
        var iv_add = getview.findViewById<ImageView>(R.id.ivAdd)
        var spinner = getview.findViewById<Spinner>(R.id.spinContact)
        var etContact = getview.findViewById<EditText>(R.id.etNumber)
        // Each inflated row adds one ContactTypes entry to contacts at the moment it is created,
        // using the text the field holds then.
        if (etContact.getText() != null) {
            var key: Any? = null
            // key stays null when no contact type's value matches the spinner text. If several
            // match, the last one wins.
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

        // Only the first row's add icon is wired. Each tap appends one more row and one more
        // contacts entry.
        iv_add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                var layoutInflater = LayoutInflater.from(requireActivity())
                var getview: View =
                    layoutInflater.inflate(R.layout.layout_contact_dynamic, null, false)
                var spinner = getview.findViewById<Spinner>(R.id.spinContact)
                var etContact = getview.findViewById<EditText>(R.id.etNumber)
                if (etContact.text != null) {
                    var key: Any? = null
                    for (data in contactsResponseList) {
                        if (spinner.selectedItem.toString() == data.value) {
                            key = data.code
                        }
                    }
                    var contactTypes = ContactTypes(
                        key, etContact.text.toString(),
                        loginResponse.data.profileKey,
                        loginResponse.data.lockKey
                    )
                    contacts.add(contactTypes)
                }
                fragmentAddEnquiryBinding.llContact.addView(getview)
            }

        })

        fragmentAddEnquiryBinding.tvNotes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // 123 is the request code for the NotesActivity result.
                startActivityForResult(Intent(requireActivity(), NotesActivity::class.java), 123)
            }
        })

        fragmentAddEnquiryBinding.tvAttachments.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                getFileManger().checkFileAccessPermission(requireActivity(), this@AddEnquiryFragment)
            }
        })

        // Both values come from the same "day month year" text built from the construction-time
        // date. validTilValue holds the serverDateFormat form and the field shows the
        // outputDateFormat form. Calendar months are zero-based, so day 5 with MONTH 2 gives "5 3
        // <year>".
        validTilValue  = parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,serverDateFormat)
        fragmentAddEnquiryBinding.etValidTil.setText(parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,outputDateFormat))
    }

    private fun callApis() {
        addEnquiryViewModel.getCategory(fragmentAddEnquiryBinding.spinServiceCategory)
        // Turns the role list into a plain comma separated string
        var stringList = loginResponse.data.listRole.toString()
        stringList = stringList.replace("[", "")
        stringList = stringList.replace("]", "")
        stringList = stringList.replace("\"", " ")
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
        val obj1 = FilterItem()
        obj1.setfield("ibmBaseCode")
        obj1.setoperator("eq")
        obj1.setvalue("PCATTACH")
        val obj2 = FilterItem()
        obj2.setfield("ibmDescription")
        obj2.setoperator("eq")
        obj2.setvalue("Clients Enquiry")
        // The filter list receives obj1 only, so the request matches ibmBaseCode eq PCATTACH under
        // "and" logic.
        var listFilter = arrayListOf<FilterItem>()
        listFilter.add(obj1)
        enquiryFilterRequest.setlogic("and")
        enquiryFilterRequest.setfilters(listFilter)
        enquiryListRequest.setfilter(enquiryFilterRequest)

        addEnquiryViewModel.getRefereneType(enquiryListRequest, loginResponse.data.profileKey)
    }

    private fun checkPersmission(): Boolean {
        // True only when camera, read storage and write storage are all granted.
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
        // The result comes back tagged with PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), PERMISSION_REQUEST_CODE
        )
    }

    private fun openGalleryForImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // The picked image comes back tagged with REQUEST_IMAGE.
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    fun showDatePicker() {
        // The dialog always opens on the date captured when the fragment was constructed, not on
        // the last date picked.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            object : DatePickerDialog.OnDateSetListener {
                // month is zero-based here too, hence the +1 before parsing.
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                    fragmentAddEnquiryBinding.etValidTil.setText("$day ${month + 1} $year")
                    fragmentAddEnquiryBinding.etValidTil.setText(parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,outputDateFormat))
                    // Appending "" makes the argument non-null. A failed parse therefore passes
                    // the text "null".
                    setValidTilValue(parseDate(day.toString() +" "+(month+1) +" "+year,ymdFormat,serverDateFormat)+"")
                }

            }, year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Same setup as setAutocompleteAdapter.
     */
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

        // Selecting a suggestion does nothing beyond filling the text.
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

    /**
     * Converts text between two formats. Only ParseException is caught, and it yields null, so
     * callers must handle null when the text does not match inputDateFormat.
     */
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


}
