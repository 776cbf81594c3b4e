/*
 * Lets the user edit one sales-operations filter at a time and keeps every filter value in the
 * "SaleOpsSharedPreference" preferences file. The "selfilter" preference names the filter being
 * edited. onViewCreated reveals that row, restores every saved filter into its field, wires the
 * date pickers and delete icons, and starts the lookups of the activity-scoped AddSalesViewModel.
 * Results come back through the AddSalesListener callbacks below, which hide the progress bar and,
 * on success, give an autocomplete field its suggestions. The menu's done and save items call
 * savefilter, which writes the edited field back under the same preference key that onViewCreated
 * reads and sets "salesfilterapplied".
 */
package com.id.salesoperations.ui.salesoperations.filter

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
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.databinding.FragmentFilterSalesOpsBinding
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesListener
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesViewModel
import com.id.salesoperations.ui.home.salesops.sales_company
import com.id.salesoperations.ui.home.salesops.sales_contact
import com.id.salesoperations.ui.home.salesops.sales_createdfrom
import com.id.salesoperations.ui.home.salesops.sales_createdto
import com.id.salesoperations.ui.home.salesops.sales_executive
import com.id.salesoperations.ui.home.salesops.sales_refnum
import com.id.salesoperations.ui.home.salesops.sales_status
import com.id.salesoperations.ui.home.salesops.sales_transage
import com.id.salesoperations.ui.home.salesops.sales_transtype
import com.id.salesoperations.util.hide

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements AddSalesListener so the shared ViewModel can report each lookup's start, success and
 * failure back to this screen.
 */
class FilterSalesOpsFragment : Fragment(), AddSalesListener {

    /**
     * Set in onCreateView from the activity's ViewModelProvider, so the instance belongs to the
     * activity and outlives this fragment's view.
     */
    private lateinit var addSalesViewModel: AddSalesViewModel
    /**
     * Set in onCreateView. The callbacks below reach views through it or through requireView, so
     * they only work while the view exists.
     */
    lateinit var fragmentFilterSalesOpsBinding: FragmentFilterSalesOpsBinding
    /**
     * Parsed from the "userData" preference in onViewCreated. If that entry is absent it stays
     * uninitialized, and the first read of loginResponse.data then throws.
     */
    lateinit var loginResponse: LoginResponse
    /**
     * Executive is the only filter saved as an Int key rather than as text. It stays 0 until
     * restored from preferences or picked from the executive dropdown, and goes back to 0 when
     * the name is edited afterwards.
     */
    var selExecKey: Int = 0
    var selRefKey: Int = 0
    /**
     * Set from dtsmToDtmKey when a status is picked from the dropdown. savefilter stores the
     * status as the field's text, not as this key.
     */
    var selStatusKey: Int = 0

    // Initiating Current Date
    val c: Calendar = Calendar.getInstance()
    /**
     * These values are read once, when the fragment object is built, so the date pickers open on
     * that day even if the screen stays open longer.
     */
    val year: Int = c.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed to the
     * picker unchanged.
     */
    val month: Int = c.get(Calendar.MONTH) //Note: +1 the month for current month
    val day: Int = c.get(Calendar.DAY_OF_MONTH)

    /**
     * Names the one filter this screen edits. It is compared with the sales_* constants and is
     * also the preference key savefilter writes to. Any other value, including empty, singles out
     * no row and makes savefilter write nothing.
     */
    var selected_filter: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are never invoked, and the done and save
        // actions would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentFilterSalesOpsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filter_sales_ops,
            container,
            false
        )
        // The listener is reassigned each time the view is created, so results go to the fragment
        // that currently owns the view.
        addSalesViewModel = ViewModelProvider(requireActivity()).get(AddSalesViewModel::class.java)
        addSalesViewModel.addSalesListener = this

        return fragmentFilterSalesOpsBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The filter menu supplies action_done and action_save, which are handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Saved values and selExecKey are restored before any lookup starts, so the callbacks can
     * match against them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // savefilter and onAssignedSuccess open the same preferences file name, and all three must
        // agree for saved filters to be found.
        val sharedPreferences = requireActivity().getSharedPreferences(
            "SaleOpsSharedPreference",
            Context.MODE_PRIVATE
        )

        // The delete-icon listeners below all share this one editor, and each of their commits
        // writes before it returns.
        val editor = sharedPreferences.edit()

        // An empty default singles out no row below; only rows that have saved values are then
        // shown.
        selected_filter = sharedPreferences.getString("selfilter", "")

        Log.e("selected_filter", selected_filter.toString())

        if (sharedPreferences.contains("userData")) {
            loginResponse = Gson().fromJson(
                sharedPreferences.getString("userData", ""),
                LoginResponse::class.java
            )
        }


        // Only the row being edited is revealed here. Other rows keep their layout visibility
        // unless a saved value below shows them.
        if (selected_filter == sales_contact) {
            fragmentFilterSalesOpsBinding.llContact.visibility = View.VISIBLE
        } else if (selected_filter == sales_company) {
            fragmentFilterSalesOpsBinding.llCompany.visibility = View.VISIBLE
        } else if (selected_filter == sales_transtype) {
            fragmentFilterSalesOpsBinding.llTransType.visibility = View.VISIBLE
        } else if (selected_filter == sales_transage) {
            fragmentFilterSalesOpsBinding.llTransAge.visibility = View.VISIBLE
        } else if (selected_filter == sales_createdfrom) {
            fragmentFilterSalesOpsBinding.llCreatedFrom.visibility = View.VISIBLE
        } else if (selected_filter == sales_createdto) {
            fragmentFilterSalesOpsBinding.llCreatedTo.visibility = View.VISIBLE
        } else if (selected_filter == sales_executive) {
            fragmentFilterSalesOpsBinding.llExecutive.visibility = View.VISIBLE
        } else if (selected_filter == sales_status) {
            fragmentFilterSalesOpsBinding.llStatus.visibility = View.VISIBLE
        } else if (selected_filter == sales_refnum) {
            fragmentFilterSalesOpsBinding.llRefNumber.visibility = View.VISIBLE
        } else{
            print("other filters selcted")
        }

        // Every filter with a saved value gets its row, its delete icon and its text restored,
        // whichever filter is selected, so several saved filters can be on screen at once.
        if (sharedPreferences.contains(sales_contact)) {
            fragmentFilterSalesOpsBinding.llContact.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivDeleteContact).visibility = View.VISIBLE
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.atvContact)
                .setText(sharedPreferences.getString(sales_contact, ""))

        }
        if (sharedPreferences.contains(sales_company)) {
            fragmentFilterSalesOpsBinding.llCompany.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivDeleteCompany).visibility = View.VISIBLE
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompany)
                .setText(sharedPreferences.getString(sales_company, ""))

        }

        if (sharedPreferences.contains(sales_transtype)) {
            fragmentFilterSalesOpsBinding.llTransType.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivTransType).visibility = View.VISIBLE
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.atvTransType)
                .setText(sharedPreferences.getString(sales_transtype, ""))

        }

        if (sharedPreferences.contains(sales_transage)) {
            fragmentFilterSalesOpsBinding.llTransAge.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivTransAge).visibility = View.VISIBLE
            requireView()
                .findViewById<TextInputEditText>(R.id.etTransAge)
                .setText(sharedPreferences.getString(sales_transage, ""))

        }

        if (sharedPreferences.contains(sales_createdfrom)) {
            fragmentFilterSalesOpsBinding.llCreatedFrom.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivCreatedFrom).visibility = View.VISIBLE
            requireView()
                .findViewById<TextInputEditText>(R.id.etCreatedFrom)
                .setText(sharedPreferences.getString(sales_createdfrom, ""))

        }

        if (sharedPreferences.contains(sales_createdto)) {
            fragmentFilterSalesOpsBinding.llCreatedTo.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivCreatedTo).visibility = View.VISIBLE
            requireView()
                .findViewById<TextInputEditText>(R.id.etCreatedTo)
                .setText(sharedPreferences.getString(sales_createdto, ""))

        }

        // The executive is saved as an Int, so only its key is restored here. The name is written
        // into the field later by onAssignedSuccess, once the executive list has loaded and can be
        // matched by that key.
        if (sharedPreferences.contains(sales_executive)) {
            fragmentFilterSalesOpsBinding.llExecutive.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivExecutive).visibility = View.VISIBLE
            selExecKey = sharedPreferences.getInt(sales_executive, 0)

        }

        if (sharedPreferences.contains(sales_status)) {
            fragmentFilterSalesOpsBinding.llStatus.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivStatus).visibility = View.VISIBLE
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.atvSalesStatus)
                .setText(sharedPreferences.getString(sales_status, ""))

        }

        if (sharedPreferences.contains(sales_refnum)) {
            fragmentFilterSalesOpsBinding.llRefNumber.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivRefNumber).visibility = View.VISIBLE
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.atvRefNumber)
                .setText(sharedPreferences.getString(sales_refnum, ""))

        }


        // The date fields open a picker when tapped, and the picker writes the yyyy-MM-dd form
        // back into the field.
        fragmentFilterSalesOpsBinding.etCreatedFrom.setOnClickListener {
            showDatePicker(sales_createdfrom)
        }

        fragmentFilterSalesOpsBinding.etCreatedTo.setOnClickListener {
            showDatePicker(sales_createdto)
        }

        // Each lookup receives the field it serves, and its result arrives in the matching
        // callback further down.
        addSalesViewModel.getContactname(
            fragmentFilterSalesOpsBinding.atvContact,
            loginResponse.data.profileKey.toInt()
        )

        // This call must come after selExecKey is read above, because onAssignedSuccess finds the
        // executive name to show by comparing against that key.
        addSalesViewModel.getAssignedTo(fragmentFilterSalesOpsBinding.atvSalesExecutive)

        addSalesViewModel.getCompany(
            fragmentFilterSalesOpsBinding.atvCompany,
            loginResponse.data.profileKey.toInt()
        )
        // Turns the role list's text into a comma list with no brackets, quotes or spaces. Text
        // such as ["a","b"] or [a, b] both come out as a,b, which is passed to getStatus.
        var roles = loginResponse.data.listRole.toString()
        roles = (roles.replace("[", "")
            .replace("]", "")
            .replace("\"", " ")).replace(" ", "")

        addSalesViewModel.getStatus(fragmentFilterSalesOpsBinding.atvSalesStatus, roles)
        addSalesViewModel.getReference(
            fragmentFilterSalesOpsBinding.atvRefNumber,
            loginResponse.data.profileKey.toInt()
        )
        addSalesViewModel.getSalesType(fragmentFilterSalesOpsBinding.atvTransType)


        // Each delete icon clears its saved filter and hides its row
        fragmentFilterSalesOpsBinding.ivDeleteContact.setOnClickListener {
            // The field's text is left as it is, and "salesfilterapplied" is not touched; only the
            // stored value and the row's visibility change.
            editor.remove(sales_contact)
            editor.commit()
            fragmentFilterSalesOpsBinding.llContact.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivDeleteCompany.setOnClickListener {
            editor.remove(sales_company)
            editor.commit()
            fragmentFilterSalesOpsBinding.llCompany.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivTransType.setOnClickListener {
            editor.remove(sales_transtype)
            editor.commit()
            fragmentFilterSalesOpsBinding.llTransType.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivTransAge.setOnClickListener {
            editor.remove(sales_transage)
            editor.commit()
            fragmentFilterSalesOpsBinding.llTransAge.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivCreatedFrom.setOnClickListener {
            editor.remove(sales_createdfrom)
            editor.commit()
            fragmentFilterSalesOpsBinding.llCreatedFrom.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivCreatedTo.setOnClickListener {
            editor.remove(sales_createdto)
            editor.commit()
            fragmentFilterSalesOpsBinding.llCreatedTo.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivExecutive.setOnClickListener {
            editor.remove(sales_executive)
            editor.commit()
            fragmentFilterSalesOpsBinding.llExecutive.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivStatus.setOnClickListener {
            editor.remove(sales_status)
            editor.commit()
            fragmentFilterSalesOpsBinding.llStatus.visibility = View.GONE
        }

        fragmentFilterSalesOpsBinding.ivRefNumber.setOnClickListener {
            editor.remove(sales_refnum)
            editor.commit()
            fragmentFilterSalesOpsBinding.llRefNumber.visibility = View.GONE
        }

    }

    /**
     * Returns true for every item, so any menu item that reaches this fragment counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                savefilter()
                // finish runs whether or not savefilter wrote anything, so an empty field only
                // shows its toast before the activity closes.
                requireActivity().finish()
            }
            R.id.action_save -> {
                savefilter()
                // This toast also appears when savefilter refused an empty field and showed its
                // own message.
                Toast.makeText(context, "Filter got saved", Toast.LENGTH_SHORT).show()

            }
        }
        return true
    }

    //method to save the selected filter
    fun savefilter() {
        // Only the value in the row named by selected_filter is written; edits in any other
        // visible row are not saved.
        val sharedPreferences = requireActivity().getSharedPreferences(
            "SaleOpsSharedPreference",
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()


        if (selected_filter == sales_contact) {
            // Empty text is refused with a toast and nothing is written. With text present, the
            // value is stored only while the row is visible, but the applied flag is set and the
            // delete icon shown either way.
            if (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvContact).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llContact.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvContact).text.toString()
                    )
                }
                editor.putBoolean("salesfilterapplied", true)
                // This branch uses apply, which writes to disk in the background. The other
                // branches use commit, which writes before returning.
                editor.apply()
                fragmentFilterSalesOpsBinding.ivDeleteContact.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }
        } else if (selected_filter == sales_company) {

            if (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompany).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llCompany.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompany).text.toString()
                    )
                }

                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivDeleteCompany.visibility = View.VISIBLE

            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else if (selected_filter == sales_transtype) {

            if (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvTransType).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llTransType.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvTransType).text.toString()
                    )
                }
                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivTransType.visibility = View.VISIBLE

            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else if (selected_filter == sales_transage) {

            if (requireView().findViewById<TextInputEditText>(R.id.etTransAge).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llTransAge.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<TextInputEditText>(R.id.etTransAge).text.toString()
                    )
                }

                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivTransAge.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else if (selected_filter == sales_createdfrom) {
            if (requireView().findViewById<TextInputEditText>(R.id.etCreatedFrom).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llCreatedFrom.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<TextInputEditText>(R.id.etCreatedFrom).text.toString()
                    )
                }

                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivCreatedFrom.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else if (selected_filter == sales_createdto) {
            if (requireView().findViewById<TextInputEditText>(R.id.etCreatedTo).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llCreatedTo.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<TextInputEditText>(R.id.etCreatedTo).text.toString()
                    )
                }

                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivCreatedTo.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else if (selected_filter == sales_executive) {
            // A restored executive passes this check, because onAssignedSuccess writes its name
            // before the text watcher is attached, which keeps the loaded key non-zero.
            if (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvSalesExecutive).text.toString().length > 0 && selExecKey != 0) {

                if (fragmentFilterSalesOpsBinding.llExecutive.visibility == View.VISIBLE) {
                    // This stores the key from the last dropdown pick, not the typed text. Text
                    // typed without picking an item leaves the key at 0, and nothing is saved.
                    editor.putInt(
                        selected_filter,
                        selExecKey
                    )
                }

                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivExecutive.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else if (selected_filter == sales_status) {

            if (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvSalesStatus).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llStatus.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvSalesStatus).text.toString()
                    )
                }

                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivStatus.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else if (selected_filter == sales_refnum) {

            if (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvRefNumber).text.toString().length > 0) {

                if (fragmentFilterSalesOpsBinding.llRefNumber.visibility == View.VISIBLE) {
                    editor.putString(
                        selected_filter,
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvRefNumber).text.toString()
                    )
                }

                editor.putBoolean("salesfilterapplied", true)
                editor.commit()
                fragmentFilterSalesOpsBinding.ivRefNumber.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Please enter value", Toast.LENGTH_SHORT).show()
            }

        } else {
            // Also reached when selected_filter is empty or null, and nothing is written in that
            // case.
            print("other filters selcted")
        }
    }

    // Shows a date picker for the given created-date filter.
    fun showDatePicker(selName: String) {
        // selName decides which field receives the result. Any other value still opens the dialog
        // but writes nothing.
        val dpd =
            DatePickerDialog(requireContext(), { view, year, monthOfYear, dayOfMonth ->

                val formatIn =
                    SimpleDateFormat("dd MM yyyy", Locale.US)

                val formatOut = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                // Display Selected date in textbox
                if (selName == sales_createdfrom) {
                    // monthOfYear is zero-based, hence the +1. Day 5 with monthOfYear 2 gives "5 3
                    // Y", which parseDate turns into "Y-03-05". The second setText replaces this
                    // text at once, and if parsing fails it receives null, which leaves the field
                    // empty.
                    fragmentFilterSalesOpsBinding.etCreatedFrom.setText("" + dayOfMonth + " " + (monthOfYear + 1) + " " + year)
                    fragmentFilterSalesOpsBinding.etCreatedFrom.setText(
                        parseDate(
                            "" + dayOfMonth + " " + (monthOfYear + 1) + " " + year,
                            formatIn,
                            formatOut
                        )
                    )
                } else if (selName == sales_createdto) {
                    fragmentFilterSalesOpsBinding.etCreatedTo.setText("" + dayOfMonth + " " + (monthOfYear + 1) + " " + year)
                    fragmentFilterSalesOpsBinding.etCreatedTo.setText(
                        parseDate(
                            "" + dayOfMonth + " " + (monthOfYear + 1) + " " + year,
                            formatIn,
                            formatOut
                        )
                    )
                }

            }, year, month, day)
        dpd.show()
    }

    // Date parsing
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        // SimpleDateFormat ignores the count of pattern letters when parsing numbers, so a
        // single-digit day and month such as "5 3" still match "dd MM".
        var date: Date? = null
        var outputDate: String? = null
        try {
            date = inputDateFormat.parse(inputDateString)
            outputDate = outputDateFormat.format(date)
        } catch (e: ParseException) {
            // The ParseException is printed and swallowed, so callers get null instead of an
            // exception.
            e.printStackTrace()
        }
        return outputDate
    }

    /**
     * Nothing happens when a lookup starts. Only the success and failure callbacks hide the
     * progress bar.
     */
    override fun onStatusStarted() {
    }

    // On Status Success functionality
    override fun onStatusSuccess(statusResponse: StatusList?) {
        Log.e("onStatusSuccess -> ", "$statusResponse")
        // requireView throws if this callback arrives after the view has been destroyed.
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        // A null response leaves the status field without suggestions, though the progress bar is
        // already hidden.
        if (statusResponse != null) {
            val nList = mutableListOf<String>()
            statusResponse.data.forEach {
                // The cast throws if a toStatusCode is null or not a String. nList keeps the
                // response's order, so an index into nList is the same index into
                // statusResponse.data.
                nList.add(it.toStatusCode as String)
            }
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, nList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentFilterSalesOpsBinding.atvSalesStatus.setAdapter(adapter)
            // A threshold of 1 shows suggestions after the first typed character.
            fragmentFilterSalesOpsBinding.atvSalesStatus.threshold = 1

            fragmentFilterSalesOpsBinding.atvSalesStatus.setOnItemClickListener { parent, view, position, id ->
                val selected = parent.getItemAtPosition(position).toString()
                Log.e("selected", selected)

                // Maps the shown text back to its response entry by position. If two entries share
                // a code, indexOf returns the first, so the first entry's key is taken.
                val selStatusId = nList.indexOf(selected)

                // The key is cast to Double and truncated, so 12.0 becomes 12. The cast throws if
                // the value is missing or not a Double.
                selStatusKey = (statusResponse.data[selStatusId].dtsmToDtmKey as Double).toInt()

                Log.e("selstatuskey", "$selStatusKey")

            }

        } else {
            Log.e("it", "null")
        }
    }

    // On Status Failure function
    override fun onStatusFailure(message: String) {
        // Failure only logs and hides the progress bar; the field keeps whatever suggestions it
        // already had.
        Log.e("onStatusFailure -> ", "method")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        Log.e("message -> ", message)
    }

    override fun onReferenceStarted() {
    }

    // On Reference Success functionality
    override fun onReferenceSuccess(referenceResponse: ReferenceResponse?) {
        Log.e("onReferenceSuccess -> ", "$referenceResponse")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        if (referenceResponse != null) {

            val listReference = ArrayList<String>()
            referenceResponse.data.data.forEach {
                // The cast throws if an entry or its rchDomainName is null, so a single missing
                // name fails the whole list.
                listReference.add(it?.rchDomainName as String)
            }

            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, listReference)
            fragmentFilterSalesOpsBinding.atvRefNumber.setAdapter(adapter)
            fragmentFilterSalesOpsBinding.atvRefNumber.threshold = 1
            // Picking only logs. savefilter stores the reference as the field's text, and
            // selRefKey is not set here.
            fragmentFilterSalesOpsBinding.atvRefNumber.setOnItemClickListener { parent, view, position, id ->
                val selected = parent.getItemAtPosition(position).toString()
                Log.e("selected", selected)
            }

        } else {
            Log.e("it", "null")
        }
    }

    // On Reference Failure function
    override fun onReferenceFailure(message: String) {
        Log.e("onReferenceFailure -> ", "method")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        Log.e("message -> ", message)
    }

    override fun onAssignedStarted() {
    }

    //On Assigned Success functionality
    override fun onAssignedSuccess(assignedResponse: AssignedToResponse) {
        Log.e("onAssignedSuccess -> ", "$assignedResponse")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        // cList is built in the response's order, so an index into it is also an index into
        // assignedResponse.data.
        val cList = mutableListOf<String>()
        assignedResponse.data.forEach {
            // The cast throws if any executiveName is null, so none of the names are offered in
            // that case.
            cList.add(it.executiveName as String)
        }
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, cList)
        fragmentFilterSalesOpsBinding.atvSalesExecutive.setAdapter(adapter)
        fragmentFilterSalesOpsBinding.atvSalesExecutive.threshold = 1

        fragmentFilterSalesOpsBinding.atvSalesExecutive.setOnItemClickListener { parent, view, position, id ->
            val selected = parent.getItemAtPosition(position).toString()

            // Duplicate names resolve to the first match, so picking a later duplicate stores the
            // first executive's key.
            val selExecId = cList.indexOf(selected)

            Log.e("exec name", assignedResponse.data[selExecId].executiveName as String)

            selExecKey = assignedResponse.data[selExecId].execExecutiveUserKey
        }

        val sharedPreferences = requireActivity().getSharedPreferences(
            "SaleOpsSharedPreference",
            Context.MODE_PRIVATE
        )

        // At this point selExecKey still holds the value restored in onViewCreated, since the text
        // watcher is not attached yet. The matching name is written into the field. If no entry
        // matches, the field stays empty while the key stays set, and savefilter then refuses the
        // empty text.
        if (sharedPreferences.contains(sales_executive)) {
            assignedResponse.data.forEach {
                if (selExecKey == it.execExecutiveUserKey) {
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvSalesExecutive)
                        .setText(it.executiveName as String)
                }
            }
        }
        // Registered after the restore above; a dropdown pick sets its text first and its key after.
        fragmentFilterSalesOpsBinding.atvSalesExecutive.doAfterTextChanged { selExecKey = 0 }


    }

    // On Assigned Failure function
    override fun onAssignedFailure(message: String) {
        Log.e("onAssignedFailure -> ", "method")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        Log.e("message -> ", message)
    }

    override fun onContactnameStarted() {
    }

    // On Contactname Success functionality
    override fun onContactnameSuccess(contactnameResponse: ContactnameResponse?) {
        Log.e("onContnameSuccess -> ", "$contactnameResponse")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        if (contactnameResponse != null) {

            val listContact = ArrayList<String>()
            contactnameResponse.data.data.forEach {
                // A missing or non-String first name becomes null through as?, and toString turns
                // that into the text "null", which then appears in the suggestions.
                listContact.add((it?.cccFirstName as? String).toString())
            }

            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, listContact)
            fragmentFilterSalesOpsBinding.atvContact.setAdapter(adapter)
            fragmentFilterSalesOpsBinding.atvContact.threshold = 1
            // Picking only logs. savefilter stores the contact as the field's text.
            fragmentFilterSalesOpsBinding.atvContact.setOnItemClickListener { parent, view, position, id ->
                val selected = parent.getItemAtPosition(position).toString()
                Log.e("selected", selected)
            }


        } else {
            Log.e("it", "null")
        }
    }

    // On Contactname failure function
    override fun onContactnameFailure(message: String) {
        Log.e("onContnameFailure -> ", "method")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        Log.e("message -> ", message)
    }

    override fun onCompanyStarted() {
        Log.e("onCompanyStarted -> ", "method")
    }

    // On Company Success functionality
    override fun onCompanySuccess(companyResponse: SalesCompanyResponse?) {
        Log.e("onCompanySuccess -> ", "$companyResponse")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        if (companyResponse != null) {

            val listCompany = ArrayList<String>()
            companyResponse.data.data.forEach {
                // Missing names are handled the same way as in the contact list and appear as
                // "null".
                listCompany.add((it?.customerName as? String).toString())
            }

            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, listCompany)
            fragmentFilterSalesOpsBinding.atvCompany.setAdapter(adapter)
            fragmentFilterSalesOpsBinding.atvCompany.threshold = 1
            // Picking only logs. The company is saved by its text.
            fragmentFilterSalesOpsBinding.atvCompany.setOnItemClickListener { parent, view, position, id ->
                Log.e("selected", parent.getItemAtPosition(position).toString())
            }

        } else {
            Log.e("it", "null")
        }
    }

    // On company failure function
    override fun onCompanyFailure(message: String) {
        Log.e("onCompanyFailure -> ", "method")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        Log.e("message -> ", message)
    }

    override fun onSalesTypeStarted() {
        Log.e("onCompanyStarted -> ", "method")
    }

    // On Sales Type Success functionality
    override fun onSalesTypeSuccess(domainResponse: DomainResponse?) {
        Log.e("onSalesTypeSuccess -> ", "$domainResponse")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        if (domainResponse != null) {

            val listSalesType = ArrayList<String>()
            domainResponse.data.forEach {
                // Missing values are handled the same way as in the contact list, so a missing
                // value appears as the text "null".
                listSalesType.add((it.value as? String).toString())
            }

            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, listSalesType)
            fragmentFilterSalesOpsBinding.atvTransType.setAdapter(adapter)
            fragmentFilterSalesOpsBinding.atvTransType.threshold = 1
            // Picking only logs. savefilter stores the trans type as the field's text.
            fragmentFilterSalesOpsBinding.atvTransType.setOnItemClickListener { parent, view, position, id ->
                Log.e("selected", parent.getItemAtPosition(position).toString())
            }

        } else {
            Log.e("it", "null")
        }
    }

    // On Sales type failure function
    override fun onSalesTypeFailure(message: String) {
        Log.e("onSalesTypeFailure -> ", "method")
        hide(requireView().findViewById<ProgressBar>(R.id.progress_bar_filter))
        Log.e("message -> ", message)
    }
}
