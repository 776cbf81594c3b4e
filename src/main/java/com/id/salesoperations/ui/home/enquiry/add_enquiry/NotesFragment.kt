/*
 * Collects a follow-up note for an enquiry, made up of who it is assigned to, a date and free
 * text, and hands it back to the calling activity as a result. The view model is shared at
 * activity scope, and this fragment registers itself as its listener. The only callbacks with real
 * bodies are the assigned-to ones, which fill the "By" dropdown and record the chosen executive's
 * key. The date picker stores a display string in the field and an ISO-style string in
 * selectedDate. Tapping done packs those values into an Intent, sets it as the activity result and
 * finishes.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.addenquiry.GetEnqItemResponse
import com.id.salesoperations.databinding.FragmentNotesBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NotesFragment : Fragment(), AddEnquiryListener {

    lateinit var fragmentNotesBinding: FragmentNotesBinding
    private lateinit var addEnquiryViewModel: AddEnquiryViewModel

    /**
     * Read once when the fragment is built, so the picker opens on the day the fragment was
     * created, not on the day it is shown.
     */
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)

    /**
     * Key of the executive picked from the dropdown; it stays 0 until a suggestion is tapped, and
     * that 0 is what done sends back.
     */
    var assignedToValue = 0
    /**
     * Stays empty until a date is picked, so done returns an empty "date" extra when no date was
     * chosen.
     */
    var selectedDate = ""

    /**
     * The 'T' and 'Z' are quoted literals, so the output is formatted in the device's default time
     * zone with a fixed trailing Z; the picker leaves the time at midnight.
     */
    val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.US
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNotesBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)

        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // get this same view model instance.
        addEnquiryViewModel =
            ViewModelProvider(requireActivity()).get(AddEnquiryViewModel::class.java)
        // Assigning the single listener property replaces any listener set on the shared view
        // model before this one.
        addEnquiryViewModel.addEnquiryListener = this

        return fragmentNotesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentNotesBinding.etDate.setOnClickListener {
            showDatePicker()
        }

        // The field is passed in, and the assigned-to callbacks below attach the suggestions to
        // it.
        addEnquiryViewModel.getAssignedTo(fragmentNotesBinding.atvBy)
    }

    /**
     * The listener's month is zero-based, so it adds one before parsing. For example, day 5 and
     * month 2 give "5 3 <year>", which is shown as "Mar 05 <year>" and stored as
     * "<year>-03-05T00:00:00Z".
     */
    fun showDatePicker() {
        DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                fragmentNotesBinding.etDate.setText("$day ${month + 1} $year")

                val inputFormat =
                    SimpleDateFormat("dd MM yyyy", Locale.US)
                val outPutFormat = SimpleDateFormat(
                    "MMM dd yyyy",
                    Locale.US
                )

                // Overwrites the raw text set just above with the "MMM dd yyyy" form.
                fragmentNotesBinding.etDate.setText(
                    parseDate(
                        "$day ${month + 1} $year",
                        inputFormat,
                        outPutFormat

                    )
                )
                // The string template turns a null result from parseDate into the literal text
                // "null".
                selectedDate = "${
                    parseDate(
                        "$day ${month + 1} $year",
                        inputFormat,
                        dateFormat
                    )
                }"
            }, year, month, day).show()
    }

    /**
     * Parses with one format and re-formats with another. It returns null when parsing fails,
     * because the ParseException is caught and outputDateString is never assigned.
     */
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        var date: Date? = null
        var outputDateString: String? = null
        try {
            date = inputDateFormat.parse(inputDateString)
            outputDateString = outputDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDateString
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.add_enquiry, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Makes the cancel item visible on every menu preparation, since this screen offers cancel
     * alongside done.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val cancelItem = menu.findItem(R.id.action_cancel)
        cancelItem.isVisible = true
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cancel -> {
                // Cancel leaves through the activity's back handling, so no result Intent is set
                // here.
                requireActivity().onBackPressed()
            }
            R.id.action_done -> {

                // The extras "byKey", "by", "date" and "notes" are the keys the receiving side
                // must read. "by" is the raw field text, so it can differ from the name that
                // belongs to byKey if the user edits the text after picking.
                val intent = Intent()
                intent.putExtra("byKey", assignedToValue)
                intent.putExtra("by", fragmentNotesBinding.atvBy.text.toString())
                intent.putExtra("date", selectedDate)
                intent.putExtra("notes", "${fragmentNotesBinding.etNotes.text}")

                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
        // The super result is returned even when an item was handled above.
        return super.onOptionsItemSelected(item)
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
        TODO("not implemented")
    }

    override fun onCitySuccess(cityResponse: CityResponse?) {
        TODO("not implemented")
    }

    override fun onCityFailure(message: String) {
        TODO("not implemented")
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

    override fun onCompanyStarted() {
        TODO("not implemented")
    }

    override fun onCompanySuccess(companyResponse: CompanyResponse?) {
        TODO("not implemented")
    }

    override fun onCompanyFailure(message: String) {
        TODO("not implemented")
    }

    override fun onAssignedStarted() {
        Log.e("onAssignedStarted -> ", "method")
    }

    /**
     * Builds a name list in the same order as assignedResponse.data, so a name's index in the list
     * is also the index of its response entry.
     */
    override fun onAssignedSuccess(assignedResponse: AssignedToResponse) {
        Log.e("onAssignedSuccess -> ", "$assignedResponse")

        val assignList = ArrayList<String>()
        for (i in assignedResponse.data) {
            assignList.add(i.executiveName as String)
        }

        //Create an Array adapter and add the executive name list to it
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line, assignList
        )
        fragmentNotesBinding.atvBy.setAdapter(adapter)
        // With a threshold of 1, suggestions appear after a single typed character.
        fragmentNotesBinding.atvBy.setThreshold(1)//will start working from first character
        fragmentNotesBinding.atvBy.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                // The position refers to the filtered suggestions, so look the entry up by name
                val selectedName = adapterView.getItemAtPosition(i).toString()
                // The index is looked up in the full list, so the filtered position is not used.
                // When two executives share a name, indexOf returns the first, and that
                // executive's key is used.
                assignedToValue =
                    assignedResponse.data[assignList.indexOf(selectedName)].execExecutiveUserKey
            }
    }

    /**
     * Only logs the failure; the dropdown keeps whatever adapter it had before, or none.
     */
    override fun onAssignedFailure(message: String) {
        Log.e("onAssignedFailure -> ", "method")
        Log.e("message -> ", message)
    }

    override fun onCountryStarted() {
        TODO("not implemented")
    }

    override fun onCountrySuccess(countryResponse: CountryResponse?) {
        TODO("not implemented")
    }

    override fun onCountryFailure(message: String) {
        TODO("not implemented")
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

    override fun onStatusStarted() {
        TODO("not implemented")
    }

    override fun onStatusSuccess(statusResponse: StatusList?) {
        TODO("not implemented")
    }

    override fun onStatusFailure(message: String) {
        TODO("not implemented")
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

    /**
     * The enquiry-item callbacks forward to the interface's default implementations and add no
     * behaviour of their own.
     */
    override fun onEnquiryListItemStarted() {
        super.onEnquiryListItemStarted()
    }

    override fun onEnquiryListItemSuccess(enqItemResponse: GetEnqItemResponse?) {
        super.onEnquiryListItemSuccess(enqItemResponse)
    }

    override fun onEnquiryListItemFailure(message: String) {
        super.onEnquiryListItemFailure(message)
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
}
