/*
 * Lets the user build an enquiry filter one field at a time and keeps it in the
 * SaleOpsSharedPreference store. When the view is created, the fragment reads the chosen field key
 * from "selfilter" and shows that field's row. It also restores every row that already has a saved
 * value and asks two activity-scoped view models to load suggestion lists. Their results come back
 * through the listener callbacks, which fill each dropdown and hide the progress bar. The menu's
 * save and done actions run saveFilter, which writes the entered text under the chosen key and
 * sets "filterapplied"; the delete icons remove a key again.
 */
package com.id.salesoperations.ui.enquiry

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.databinding.FragmentFilterEnquiryBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryViewModel
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesListener
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesViewModel
import com.id.salesoperations.ui.home.enquiry.enquiry_number
import com.id.salesoperations.ui.home.enquiry.enq_contact
import com.id.salesoperations.ui.home.enquiry.enq_company
import com.id.salesoperations.ui.home.enquiry.enq_created_at
import com.id.salesoperations.ui.home.enquiry.enq_valid_till
import com.id.salesoperations.ui.home.enquiry.enq_country
import com.id.salesoperations.ui.home.enquiry.enq_executive
import com.id.salesoperations.ui.home.enquiry.enq_category
import com.id.salesoperations.ui.home.enquiry.enq_status
import com.id.salesoperations.util.hide

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Implements both listener interfaces so that AddEnquiryViewModel and AddSalesViewModel can report
 * load results straight to it. The name, company, country, category, assigned, status and
 * enquiry-number callbacks are the ones that fill this screen's dropdowns.
 */
class FilterEnquiryFragment : Fragment(), AddEnquiryListener, AddSalesListener {
    /**
     * Read once, when the fragment object is created; year, month and day below seed the date
     * picker, so it opens on that day however long the screen stays open.
     */
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based (January is 0), the same base DatePickerDialog takes, so it is
     * passed to the picker unchanged.
     */
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)
    /**
     * Preference key of the field the user picked, read from "selfilter" in onViewCreated.
     * saveFilter uses this same string both to choose its branch and as the key it stores the
     * value under. Until then it is empty, which matches no field.
     */
    var selected_filter: String? = ""
    var gson = Gson()
    /**
     * Set in onViewCreated from the JSON under "userData"; the loading calls there read its
     * profileKey and listRole, so that entry must be stored before this screen opens.
     */
    lateinit var loginResponse: LoginResponse
    /**
     * Inflated in onCreateView; every view lookup and listener below goes through it or
     * requireView(), so they work only while the view exists.
     */
    lateinit var fragmentFilterEnquiryBinding: FragmentFilterEnquiryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment and the save and done
        // actions never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentFilterEnquiryBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_filter_enquiry,
            container, false
        )
        // Scoped to the host activity, so other fragments of the same activity get the same
        // instance. The listener is set here, before onViewCreated starts any request, so the
        // results land in this fragment's callbacks.
        addEnquiryViewModel =
            ViewModelProvider(requireActivity()).get(AddEnquiryViewModel::class.java)
        addEnquiryViewModel.addEnquiryListener = this
        // Used here only for the enquiry-number list; its listener is pointed at this fragment for
        // the same reason.
        addSalesViewModel =
            ViewModelProvider(requireActivity()).get(AddSalesViewModel::class.java)
        addSalesViewModel.addSalesListener = this
        return fragmentFilterEnquiryBinding.root
    }

    private lateinit var addEnquiryViewModel: AddEnquiryViewModel
    private lateinit var addSalesViewModel: AddSalesViewModel
    /**
     * Works in three stages: it shows the row for the chosen field, restores rows that have a
     * saved value, then starts the dropdown loads. It also wires up the date pickers and the
     * delete icons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pref =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // One editor is shared by all the delete listeners below; each click's remove is committed
        // by its own apply().
        val editor = pref.edit()
        // With the default "", no branch below matches when nothing was chosen, and only the print
        // in the final else runs.
        selected_filter = pref.getString("selfilter", "")
        val llContact = fragmentFilterEnquiryBinding.llContact
        val llEnquiryNumber = fragmentFilterEnquiryBinding.llEnquiryNumber
        val llCreatedAt = fragmentFilterEnquiryBinding.llCreatedAt
        val llValidTil = fragmentFilterEnquiryBinding.llValidTil
        val llCompany = fragmentFilterEnquiryBinding.llCompany
        val llCountry = fragmentFilterEnquiryBinding.llCountry
        val llServiceCategory = fragmentFilterEnquiryBinding.llServiceCategory
        val llExecutive = fragmentFilterEnquiryBinding.llExecutive
        val llStatus = fragmentFilterEnquiryBinding.llStatus

        // Shows the row for the chosen field without touching its delete icon, since nothing may
        // be saved for it yet; the restore blocks below decide the icons.
        if (selected_filter == enquiry_number) {
            llEnquiryNumber.visibility = View.VISIBLE
        }
        else if (selected_filter == enq_contact) {
            llContact.visibility = View.VISIBLE
        }else if (selected_filter == enq_company) {
            llCompany.visibility = View.VISIBLE
        }else if (selected_filter == enq_created_at) {
            llCreatedAt.visibility = View.VISIBLE
        }else if (selected_filter == enq_valid_till) {
            llValidTil.visibility = View.VISIBLE
        }
        else if (selected_filter == enq_country) {
            llCountry.visibility = View.VISIBLE
        }
        else if (selected_filter == enq_executive) {
            llExecutive.visibility = View.VISIBLE
        }
        else if (selected_filter == enq_category) {
            llServiceCategory.visibility = View.VISIBLE
        }
        else if (selected_filter == enq_status) {
            llStatus.visibility = View.VISIBLE
        }else{
            print("other filters selcted")
        }

        // Each of these blocks restores one saved filter. A key that is present, even with an
        // empty value, makes its row and delete icon visible and puts the stored text back. They
        // run after the chosen-field check, so several rows can be visible at once, for example
        // the chosen field plus two earlier saved ones.
        if (pref.contains(enquiry_number)) {
            llEnquiryNumber.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivDeleteEnquiryNumber).visibility = View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvEnquiryNumber)
                .setText(pref.getString(enquiry_number, ""))
        }

        // The stored date text is whatever the picker wrote, in yyyy-MM-dd form such as
        // 2023-03-05, so it is shown as it is, without parsing.
        if (pref.contains(enq_created_at)) {
            llCreatedAt.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivCreatedAt).visibility = View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.etCreatedAt)
                .setText(pref.getString(enq_created_at, ""))
        }

        if (pref.contains(enq_valid_till)) {
            llValidTil.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivValidTil).visibility = View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.etValidTil)
                .setText(pref.getString(enq_valid_till, ""))
        }

        if (pref.contains(enq_contact)) {
            llContact.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivDeleteContactEq).visibility = View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvContactEq)
                .setText(pref.getString(enq_contact, ""))
        }

        if (pref.contains(enq_country)) {
            llCountry.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivDeleteCountry).visibility = View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCountry)
                .setText(pref.getString(enq_country, ""))
        }

        if (pref.contains(enq_company)) {
            llCompany.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivDeleteCompanyEq).visibility = View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompanyEQ)
                .setText(pref.getString(enq_company, ""))
        }

        if (pref.contains(enq_category)) {
            llServiceCategory.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivServiceCategory).visibility = View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvServiceCategory)
                .setText(pref.getString(enq_category, ""))
        }

        if (pref.contains(enq_executive)) {
            llExecutive.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivExecutiveEq).visibility = View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvExecutive)
                .setText(pref.getString(enq_executive, ""))
        }

        if (pref.contains(enq_status)) {
            llStatus.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivStatusEq).visibility = View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvStatus)
                .setText(pref.getString(enq_status, ""))
        }

        // Tapping a date field opens the picker; the string tells showDatePicker which field to
        // fill.
        fragmentFilterEnquiryBinding.etCreatedAt.setOnClickListener(View.OnClickListener {
            showDatePicker("createdat")
        })

        fragmentFilterEnquiryBinding.etValidTil.setOnClickListener(View.OnClickListener {
            showDatePicker("validtill")
        })

        // Gson maps the stored JSON into a LoginResponse; the property names of that class decide
        // which JSON keys are read.
        if (pref.contains("userData")) {
            loginResponse =
                gson.fromJson(pref.getString("userData", ""), LoginResponse::class.java)
        }

        // Each load is given the field it is meant for, and its result comes back through
        // onNameSuccess, onCountrySuccess, onCompanySuccess or the other callbacks below, which
        // attach the suggestion adapters. Attaching an adapter does not change the text already
        // restored above.
        addEnquiryViewModel.getNames(
            fragmentFilterEnquiryBinding.atvContactEq,
            loginResponse.data.profileKey
        )
        addEnquiryViewModel.getCountry(
            fragmentFilterEnquiryBinding.atvCountry,
            loginResponse.data.profileKey
        )
        addEnquiryViewModel.getCompany(
            fragmentFilterEnquiryBinding.atvCompanyEQ,
            loginResponse.data.profileKey
        )
        // The category and assigned-to lists are requested without the profile key.
        addEnquiryViewModel.getCategory(fragmentFilterEnquiryBinding.atvServiceCategory)
        addEnquiryViewModel.getAssignedTo(fragmentFilterEnquiryBinding.atvExecutive)
        // Strip list brackets, quotes and spaces to get a plain comma-separated role string
        val roles = loginResponse.data.listRole.toString()
        // Example: roles printed as [A, B] become "A, B", while ["A","B"] become " A , B " after
        // the quote step; the last replace turns either form into "A,B". Spaces inside a role name
        // are removed as well, so "Sales Head" becomes "SalesHead".
        val cleanedRoleString = roles.replace("[", "")
            .replace("]", "")
            .replace("\"", " ")
            .replace(" ", "")
        addEnquiryViewModel.getStatus(fragmentFilterEnquiryBinding.atvStatus, cleanedRoleString)
        // profileKey is passed through toInt() here because getEnqnumber is called with an Int,
        // unlike the other loads, which take it as it is.
        addSalesViewModel.getEnqnumber(
            fragmentFilterEnquiryBinding.atvEnquiryNumber,
            loginResponse.data.profileKey.toInt()
        )
        // Each delete icon removes its key and hides the whole row. The typed value stays in the
        // field, but it is not restored next time, and saveFilter does not store it while the row
        // is hidden. The "filterapplied" flag is left as it is.
        fragmentFilterEnquiryBinding.ivDeleteEnquiryNumber.setOnClickListener {
            editor.remove(enquiry_number)
            editor.apply()
            llEnquiryNumber.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivCreatedAt.setOnClickListener {
            editor.remove(enq_created_at)
            editor.apply()
            llCreatedAt.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivValidTil.setOnClickListener {
            editor.remove(enq_valid_till)
            editor.apply()
            llValidTil.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivDeleteContactEq.setOnClickListener {
            editor.remove(enq_contact)
            editor.apply()
            llContact.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivDeleteCountry.setOnClickListener {
            editor.remove(enq_country)
            editor.apply()
            llCountry.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivDeleteCompanyEq.setOnClickListener {
            editor.remove(enq_company)
            editor.apply()
            llCompany.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivServiceCategory.setOnClickListener {
            editor.remove(enq_category)
            editor.apply()
            llServiceCategory.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivExecutiveEq.setOnClickListener {
            editor.remove(enq_executive)
            editor.apply()
            llExecutive.visibility = View.GONE
        }
        fragmentFilterEnquiryBinding.ivStatusEq.setOnClickListener {
            editor.remove(enq_status)
            editor.apply()
            llStatus.visibility = View.GONE
        }
    }

    /**
     * Inflates the filter menu, whose action_done and action_save items are handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both actions save first and then differ only in what follows. Returning true for every item
     * marks any menu selection as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishes the host activity straight after saving; apply() has already updated the
            // in-memory preferences, so whatever reads the store next sees the new value.
            R.id.action_done -> {
                saveFilter()
                requireActivity().finish()
            }
            // Saves and stays on this screen; the confirmation toast is shown whatever saveFilter
            // did.
            R.id.action_save -> {
                saveFilter()
                Toast.makeText(
                    context, "Filter got saved",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return true
    }


    /**
     * Stores at most one value per call, the one for selected_filter. Each branch reads its
     * field's text. Non-empty text is put under the selected_filter key only if that row is
     * visible; "filterapplied" is set to true either way, and the delete icon appears. Empty text
     * shows "Please enter value" and writes nothing. Example: with selected_filter equal to
     * enq_country and "X" typed, the store gains enq_country -> "X" and filterapplied -> true.
     */
    fun saveFilter() {
        val pref =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // A fresh editor on the same store; the changes queued on it reach the store only at
        // apply().
        val editor = pref.edit()

        if (selected_filter == enquiry_number) {
            val atv = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvEnquiryNumber)
            if (atv.text.toString().isNotEmpty()) {
                val llEnquiryNumber = fragmentFilterEnquiryBinding.llEnquiryNumber
                if (llEnquiryNumber.visibility == View.VISIBLE) {
                    editor.putString(selected_filter, atv.text.toString())
                }
                editor.putBoolean("filterapplied", true)
                editor.apply()
                fragmentFilterEnquiryBinding.ivDeleteEnquiryNumber.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    context, "Please enter value",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (selected_filter == enq_created_at) {
            // The date branches read TextInputEditText fields filled by showDatePicker, so the
            // value stored is the yyyy-MM-dd text the picker produced.
            val atv = requireView().findViewById<TextInputEditText>(R.id.etCreatedAt)
            if (atv.text.toString().isNotEmpty()) {
                val llCreatedAt = fragmentFilterEnquiryBinding.llCreatedAt
                if (llCreatedAt.visibility == View.VISIBLE) {
                    editor.putString(selected_filter, atv.text.toString())
                }
                editor.putBoolean("filterapplied", true)
                editor.apply()
                fragmentFilterEnquiryBinding.ivCreatedAt.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    context, "Please enter value",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (selected_filter == enq_valid_till) {
            val atv = requireView().findViewById<TextInputEditText>(R.id.etValidTil)
            if (atv.text.toString().isNotEmpty()) {
                val llValidTil = fragmentFilterEnquiryBinding.llValidTil
                if (llValidTil.visibility == View.VISIBLE) {
                    editor.putString(selected_filter, atv.text.toString())
                }
                editor.putBoolean("filterapplied", true)
                editor.apply()
                fragmentFilterEnquiryBinding.ivValidTil.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    context, "Please enter value",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (selected_filter == enq_contact) {
            val atv =
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvContactEq)
            if (atv.text.toString().isNotEmpty()) {
                val llContact = fragmentFilterEnquiryBinding.llContact
                if (llContact.visibility == View.VISIBLE) {
                    editor.putString(selected_filter, atv.text.toString())
                }
                editor.putBoolean("filterapplied", true)
                editor.apply()
                fragmentFilterEnquiryBinding.ivDeleteContactEq.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    context, "Please enter value",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (selected_filter == enq_country) {
            val atv =
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCountry)
            if (atv.text.toString().isNotEmpty()) {
                val llCountry = fragmentFilterEnquiryBinding.llCountry
                if (llCountry.visibility == View.VISIBLE) {
                    editor.putString(selected_filter, atv.text.toString())
                }
                editor.putBoolean("filterapplied", true)
                editor.apply()
                fragmentFilterEnquiryBinding.ivDeleteCountry.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    context, "Please enter value",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (selected_filter == enq_company) {
            val atv =
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompanyEQ)
            if (atv.text.toString().isNotEmpty()) {
                val llCompany = fragmentFilterEnquiryBinding.llCompany
                if (llCompany.visibility == View.VISIBLE) {
                    editor.putString(selected_filter, atv.text.toString())
                }
                editor.putBoolean("filterapplied", true)
                editor.apply()
                fragmentFilterEnquiryBinding.ivDeleteCompanyEq.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    context, "Please enter value",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (selected_filter == enq_category) {
            val atv =
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvServiceCategory)
            if (atv.text.toString().isNotEmpty()) {
                val llServiceCategory = fragmentFilterEnquiryBinding.llServiceCategory
                if (llServiceCategory.visibility == View.VISIBLE) {
                    editor.putString(selected_filter, atv.text.toString())
                }
                editor.putBoolean("filterapplied", true)
                editor.apply()
                fragmentFilterEnquiryBinding.ivServiceCategory.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    context, "Please enter value",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (selected_filter == enq_executive) {
        val atv =
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvExecutive)
                if (atv.text.toString().isNotEmpty()) {
                    val llExecutive = fragmentFilterEnquiryBinding.llExecutive
                    if (llExecutive.visibility == View.VISIBLE) {
                        editor.putString(selected_filter, atv.text.toString())
                    }
                    editor.putBoolean("filterapplied", true)
                    editor.apply()
                    fragmentFilterEnquiryBinding.ivExecutiveEq.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        context, "Please enter value",
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
        else if (selected_filter == enq_status) {
            val atv =
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvStatus)
                if (atv.text.toString().isNotEmpty()) {
                    val llStatus = fragmentFilterEnquiryBinding.llStatus
                    if (llStatus.visibility == View.VISIBLE) {
                        editor.putString(selected_filter, atv.text.toString())
                    }
                    editor.putBoolean("filterapplied", true)
                    editor.apply()
                    fragmentFilterEnquiryBinding.ivStatusEq.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        context, "Please enter value",
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
        else{
            // Reached when selected_filter matches none of the keys, for example the empty
            // default; nothing is saved and the user sees no message.
            print("other filters selected")
        }
    }


    /**
     * Opens a picker on the day held in year, month and day and writes the chosen date into the
     * field named by selName. "createdat" fills etCreatedAt, "validtill" fills etValidTil, and any
     * other value fills nothing.
     */
    fun showDatePicker(selName: String) {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, mYear, mMonth, mDay ->
                val inputFormat = SimpleDateFormat("dd MM yyyy", Locale.US)
                // The callback builds "day month year" with the month made one-based, then
                // parseDate rewrites it as yyyy-MM-dd. Example: mDay 5, mMonth 2 and mYear 2023
                // give "5 3 2023". The "dd MM yyyy" parse accepts the single-digit day and month
                // and yields "2023-03-05".
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                if (selName == "createdat") {
                    fragmentFilterEnquiryBinding.etCreatedAt.setText("$mDay" + " " + (month + 1) + " " + "$mYear")
                    // This second setText replaces the text set just before it, so only the
                    // yyyy-MM-dd form stays in the field.
                    fragmentFilterEnquiryBinding.etCreatedAt.setText(
                        parseDate(
                            "$mDay" + " " + (mMonth + 1) + " " + "$mYear",
                            inputFormat,
                            outputFormat
                        )
                    )
                } else if (selName == "validtill") {
                    fragmentFilterEnquiryBinding.etValidTil.setText("$mDay" + " " + (month + 1) + " " + "$mYear")
                    fragmentFilterEnquiryBinding.etValidTil.setText(
                        parseDate(
                            "$mDay" + " " + (mMonth + 1) + " " + "$mYear",
                            inputFormat,
                            outputFormat
                        )
                    )
                }
            }, year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Returns the text of outputDateFormat for the date read from inputDateString. When parse
     * throws ParseException, the trace is printed and null is returned instead. The caller passes
     * both formats, so it chooses the patterns and the locale.
     */
    fun parseDate(
        inputDateString: String?, inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        var outputDateString: String? = null
        try {
            // SimpleDateFormat.parse reads from the start of the string and ignores any trailing
            // text, so "5 3 2023 x" still gives a date.
            val date = inputDateFormat.parse(inputDateString)
            outputDateString = outputDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDateString
    }

    override fun onStarted() {
        TODO("Not yet implemented")
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    override fun onFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun onCityStarted() {
        TODO("Not yet implemented")
    }

    override fun onCitySuccess(cityResponse: CityResponse?) {
        TODO("Not yet implemented")
    }

    override fun onCityFailure(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * The start callbacks here only log or do nothing; none of them shows progress_bar, which the
     * success and failure callbacks hide.
     */
    override fun onNameStarted() {
        Log.e("onNameStarted", "method")
    }

    /**
     * Builds one display string per contact, in response order, and attaches them as suggestions.
     * A null list leaves the field as it was, but the progress bar is still hidden.
     */
    override fun onNameSuccess(nameResponse: List<NameListItem>?) {
        Log.e("onNameSuccess -> ", nameResponse.toString())
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        if (nameResponse != null) {
            val arrayList: ArrayList<String> = ArrayList()
            for (data in nameResponse) {
                // Each cast throws if that name part is null. First and last name are joined with
                // a space, as the enquiry form writes the contact name, so "A" and "B" give "A B".
                arrayList.add(data.cccFirstName as String + " " + data.cccLastName as String)
            }
            // simple_dropdown_item_1line shows each string on a single line, and the adapter
            // filters the list by what the user types.
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, arrayList
            )
            fragmentFilterEnquiryBinding.atvContactEq.setAdapter(adapter)
            // A threshold of 1 opens the suggestions after the first typed character, instead of
            // the default two.
            fragmentFilterEnquiryBinding.atvContactEq.setThreshold(1)
            // Picking a suggestion only logs it; the view itself puts the picked item into the
            // field, and that text is what saveFilter later stores.
            fragmentFilterEnquiryBinding.atvContactEq.setOnItemClickListener { parent, _, position, _ ->
                val name = parent.getItemAtPosition(position) as String
                Log.e("selected name-->", name)
            }
        }
    }

    /**
     * Failure callbacks hide the progress bar and log the message; the field gets no suggestions
     * from this load, so a value can still be typed by hand.
     */
    override fun onNameFailure(message: String) {
        Log.e("onNameFailure -> ", "method")
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        Log.e("message -> ", message)
    }

    override fun onCompanyStarted() {
        Log.e("onCompanyStarted", "method")
    }

    /**
     * Lists each item's customerName. The ?. turns a null item into null, and the String cast then
     * throws, as it does for a null name.
     */
    override fun onCompanySuccess(companyResponse: CompanyResponse?) {
        Log.e("onCompanySuccess -> ", companyResponse.toString())
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        if (companyResponse != null) {
            val arrayList: ArrayList<String> = ArrayList()
            for (data in companyResponse.data) {
                arrayList.add(data?.customerName as String)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, arrayList
            )
            fragmentFilterEnquiryBinding.atvCompanyEQ.setAdapter(adapter)
            fragmentFilterEnquiryBinding.atvCompanyEQ.setThreshold(1)
            fragmentFilterEnquiryBinding.atvCompanyEQ.setOnItemClickListener { parent, _, position, _ ->
                val name = parent.getItemAtPosition(position) as String
                Log.e("selected name-->", name)
            }
        }
    }

    override fun onCompanyFailure(message: String) {
        Log.e("onCompanyFailure -> ", "method")
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        Log.e("message -> ", message)
    }

    override fun onCountryStarted() {
        Log.e("onCountryStarted -> ", "method")
    }

    /**
     * Suggestions are the countryName values, in response order; each must be a non-null String
     * for the cast to pass.
     */
    override fun onCountrySuccess(countryResponse: CountryResponse?) {
        Log.e("onCountrySuccess -> ", countryResponse.toString())
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        if (countryResponse != null) {
            val arrayList: ArrayList<String> = ArrayList()
            for (data in countryResponse.data) {
                arrayList.add(data.countryName as String)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, arrayList
            )
            fragmentFilterEnquiryBinding.atvCountry.setAdapter(adapter)
            fragmentFilterEnquiryBinding.atvCountry.setThreshold(1)
            fragmentFilterEnquiryBinding.atvCountry.setOnItemClickListener { parent, _, position, _ ->
                val name = parent.getItemAtPosition(position) as String
                Log.e("selected name-->", name)
            }
        }
    }

    override fun onCountryFailure(message: String) {
        Log.e("onCountryFailure -> ", "method")
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        Log.e("message -> ", message)
    }

    override fun onCategoryStarted() {
        Log.e("onCategoryStarted -> ", "method")
    }

    /**
     * Suggestions come from each item's value field, so that text is what the category filter
     * stores.
     */
    override fun onCategorySuccess(categoryResponse: ServiceCategoryResponse?) {
        Log.e("onCategorySuccess -> ", categoryResponse.toString())
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        if (categoryResponse != null) {
            val arrayList: ArrayList<String> = ArrayList()
            for (data in categoryResponse.data) {
                arrayList.add(data.value as String)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, arrayList
            )
            fragmentFilterEnquiryBinding.atvServiceCategory.setAdapter(adapter)
            fragmentFilterEnquiryBinding.atvServiceCategory.setThreshold(1)
            fragmentFilterEnquiryBinding.atvServiceCategory.setOnItemClickListener { parent, _, position, _ ->
                val name = parent.getItemAtPosition(position) as String
                Log.e("selected name-->", name)
            }
        }
    }

    override fun onCategoryFailure(message: String) {
        Log.e("onCategoryFailure -> ", "method")
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        Log.e("message -> ", message)
    }

    /**
     * The start callbacks for assigned, status and enquiry number are empty; the success and
     * failure callbacks do the UI work.
     */
    override fun onAssignedStarted() {}
    /**
     * Unlike the other list callbacks, this one takes a non-null response and has no null check,
     * so it always attaches an adapter, which is empty when data has no items. Each executiveName
     * must be a non-null String or the cast throws.
     */
    override fun onAssignedSuccess(assignedResponse: AssignedToResponse) {
        Log.e("onAssignedSuccess -> ", assignedResponse.toString())
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()

        val arrayList: ArrayList<String> = ArrayList()
        for (data in assignedResponse.data) {
            arrayList.add(data.executiveName as String)
        }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line, arrayList
        )
        fragmentFilterEnquiryBinding.atvExecutive.setAdapter(adapter)
        fragmentFilterEnquiryBinding.atvExecutive.setThreshold(1)
        fragmentFilterEnquiryBinding.atvExecutive.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position) as String
            Log.e("selected name-->", name)
        }
    }

    override fun onAssignedFailure(message: String) {
        Log.e("onAssignedFailure -> ", "method")
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        Log.e("message -> ", message)
    }

    override fun onStatusStarted() {}
    /**
     * Shows each item's toStatusCode as a suggestion; this list was requested with the role string
     * built in onViewCreated.
     */
    override fun onStatusSuccess(statusResponse: StatusList?) {
        Log.e("onStatusSuccess -> ", statusResponse.toString())
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        if (statusResponse != null) {
            val arrayList: ArrayList<String> = ArrayList()
            for (data in statusResponse.data) {
                arrayList.add(data.toStatusCode as String)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, arrayList
            )
            fragmentFilterEnquiryBinding.atvStatus.setAdapter(adapter)
            fragmentFilterEnquiryBinding.atvStatus.setThreshold(1)
            fragmentFilterEnquiryBinding.atvStatus.setOnItemClickListener { parent, _, position, _ ->
                val name = parent.getItemAtPosition(position) as String
                Log.e("selected name-->", name)
            }
        }
    }

    override fun onStatusFailure(message: String) {
        Log.e("onStatusFailure -> ", "method")
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        Log.e("message -> ", message)
    }

    override fun onContactStarted() {
        TODO("Not yet implemented")
    }

    override fun onContactSuccess(contactResponse: ContactTypeResponse?) {
        TODO("Not yet implemented")
    }

    override fun onContactFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun onSaveEnquiryStarted() {
        TODO("Not yet implemented")
    }

    override fun onSaveEnquirySuccess(addEnquiryResponse: AddEnquiryResponse) {
        TODO("Not yet implemented")
    }

    override fun onSaveEnquiryFailure(message: String) {
        TODO("Not yet implemented")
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

    override fun onEnqnumberStarted() {}
    /**
     * Reads the nested data.data list. A missing or non-String sehDocumentNumber does not throw
     * here: as? gives null, and toString() turns it into the text "null", which then appears as a
     * suggestion.
     */
    override fun onEnqnumberSuccess(enqNumberResponse: EnqNumberResponse?) {
        Log.e("onEnqnumberSuccess -> ", enqNumberResponse.toString())
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        if (enqNumberResponse != null) {
            val arrayList: ArrayList<String> = ArrayList()
            for (data in enqNumberResponse.data.data) {
                arrayList.add(
                    (data.sehDocumentNumber as? String).toString()
                )
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, arrayList
            )
            fragmentFilterEnquiryBinding.atvEnquiryNumber.setAdapter(adapter)
            fragmentFilterEnquiryBinding.atvEnquiryNumber.setThreshold(1)
            // Only logs the pick, using the position and the local list; the field's text comes
            // from the view's own handling of the click.
            fragmentFilterEnquiryBinding.atvEnquiryNumber.setOnItemClickListener { _, _, position, _ ->
                val name = arrayList[position]
                Log.e("selected name-->", name)
                Log.e("selected position-->", position.toString())
            }
        }
    }

    override fun onEnqnumberFailure(message: String) {
        Log.e("onEnqnumberFailure -> ", "method")
        val progressbar: ProgressBar = requireView().findViewById(R.id.progress_bar)
        progressbar.hide()
        Log.e("message -> ", message)
    }
}
