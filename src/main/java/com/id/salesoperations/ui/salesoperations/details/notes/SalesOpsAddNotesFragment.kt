/*
 * Lets the user add a note to a sales operation or edit an existing one, then sends it to the
 * server. Both view models come from the activity and get this fragment as their listener, so the
 * notes-type lookup, the executive lookup and the save all report back through the callback
 * methods here. Intent extras set the mode: a passed notes item fills the form and supplies its
 * keys for the save, and a status of SUCCESS or UNSUCCESSFUL makes the form read-only. The done
 * action checks the chosen type, executive and date, builds a SaveNotesRequest from them plus the
 * stored sales item and login data, and closes the activity when the server reports success.
 */
package com.id.salesoperations.ui.salesoperations.details.notes

import android.annotation.SuppressLint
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddSalesResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.DesignationResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveNotesRequest
import com.id.salesoperations.data.network.model.SourceResponse
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.ViewAccessResponse
import com.id.salesoperations.data.network.model.salesops_details.NotesListItem
import com.id.salesoperations.databinding.FragmentSalesOpsAddNotesBinding
import com.id.salesoperations.ui.home.salesops.SalesOpsViewModel
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesListener
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesViewModel
import com.id.salesoperations.ui.salesoperations.SalesOpsListener
import com.id.salesoperations.util.MandatoryField
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements both listener interfaces so it can take callbacks from SalesOpsViewModel and
 * AddSalesViewModel. The notes-type, executive and save-notes callbacks are the ones that update
 * this screen.
 */
class SalesOpsAddNotesFragment : Fragment(), SalesOpsListener,
    AddSalesListener {
    /**
     * Assigned in onCreateView, and every callback reads its views through it, so no view model
     * callback may arrive before onCreateView has run.
     */
    lateinit var fragmentSalesOpsAddNotesBinding: FragmentSalesOpsAddNotesBinding
    private lateinit var salesOpsViewModel: SalesOpsViewModel
    private lateinit var tempAddSalesViewModel: AddSalesViewModel
    /**
     * Key of the chosen notes type. It is set by the type dropdown or by preselection in edit
     * mode, and the default 0 means nothing is chosen, which stops the done action with "Please
     * choose type".
     */
    var selNotestype: Number = 0
    var selcrnKey: Number? = null
    /**
     * User key of the chosen executive. The default 0 means nothing is chosen, which stops the
     * done action with "Please choose Name".
     */
    var selExecKey: Number = 0
    /**
     * Sent as statusKey when a new note is saved. It stays empty unless the intent carries
     * "statusKey".
     */
    var statusKey: String = ""
    /**
     * Compared to SUCCESS and UNSUCCESSFUL, ignoring case. Either match makes the form read-only
     * and makes the done action refuse to save.
     */
    var statusCode: String = ""
    /**
     * Once initialized, the screen edits this note: the form is prefilled, both dropdowns are
     * preselected from its keys, and its crnKey, lockKey, profileKey and statusKey are sent in
     * place of those of a new note.
     */
    lateinit var notesListItem: NotesListItem

    /**
     * Read once, when the fragment instance is created. year, month and day are the picker's
     * starting date, so the picker opens on that day and not on the date already in the field. The
     * month is zero-based, as Calendar gives it and as DatePickerDialog expects.
     */
    val c = Calendar.getInstance()
    val year: Int = c.get(Calendar.YEAR)
    val month: Int = c.get(Calendar.MONTH)
    val day: Int = c.get(Calendar.DAY_OF_MONTH)
    /**
     * Format of dates sent to the server. 'T' and 'Z' are quoted, so both are printed as literal
     * letters and no conversion to UTC takes place; the formatter uses its default time zone. A
     * date picked in the dialog has no time, so its output always ends in T00:00:00Z.
     */
    @SuppressLint("SimpleDateFormat")
    val serverDateFormatF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the close and done actions do not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        fragmentSalesOpsAddNotesBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sales_ops_add_notes,
                container,
                false
            )
        // Scoped to the activity, so other fragments of that activity share this instance. Setting
        // salesOpsViewModel.salesOpsListener here sends its callbacks to this fragment and
        // replaces any listener set before.
        salesOpsViewModel =
            ViewModelProvider(requireActivity()).get(SalesOpsViewModel::class.java)
        salesOpsViewModel.salesOpsListener = this

        // Scoped to the activity the same way. In this fragment it is used only for the executive
        // list, which fills the "by" field.
        tempAddSalesViewModel =
            ViewModelProvider(requireActivity()).get(AddSalesViewModel::class.java)
        tempAddSalesViewModel.addSalesListener = this

        // Tapping the date field opens the picker. The picker then writes the date into the field
        // in the server format.
        fragmentSalesOpsAddNotesBinding.etDate.setOnClickListener {
            showDatePicker(fragmentSalesOpsAddNotesBinding.etDate)
        }
         // Each extra is read on its own, so a missing "statusCode" or "statusKey" (the Notes tab
         // sends no statusKey) leaves only that field at its default. If "noteslistitem" is absent,
         // the cast of null throws, so notesListItem stays uninitialized and the fragment acts in
         // add mode.
         requireActivity().intent.getStringExtra("statusCode")?.let { statusCode = it }
         requireActivity().intent.getStringExtra("statusKey")?.let { statusKey = it }
         try{
            notesListItem =
                requireActivity().intent.getSerializableExtra("noteslistitem") as NotesListItem
            // Reached only when the cast succeeded, so the date and notes text are prefilled here.
            // The type and executive fields are filled later, when their lookups return.
            if (::notesListItem.isInitialized) {
                fragmentSalesOpsAddNotesBinding.etDate.setText(notesListItem.crnDate)
                fragmentSalesOpsAddNotesBinding.etNotes.setText(notesListItem.crnNotes)
            }
        }
       catch (e: Exception) {
           // print writes to standard output, not to logcat. Add mode needs nothing more, so the
           // exception is not rethrown.
           print("Exception:"+e.localizedMessage)
       }

        // MandatoryField gets the type, by and date fields, each with its label from string
        // resources. These are the three fields the done action requires. The notes text is not
        // among them and may be sent empty.
        MandatoryField.makeMandatory(
            fragmentSalesOpsAddNotesBinding.atvType,
            getString(R.string.type)
        )

        MandatoryField.makeMandatory(
            fragmentSalesOpsAddNotesBinding.atvBy,
            getString(R.string.by)
        )

        MandatoryField.makeMandatory(
            fragmentSalesOpsAddNotesBinding.etDate,
            getString(R.string.date)
        )

        return fragmentSalesOpsAddNotesBinding.getRoot()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // onOptionsItemSelected handles action_close and action_done from this menu.
        inflater.inflate(R.menu.add_bizz_volumes, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups start only once the view exists, because their callbacks fill the dropdowns
        // through the binding and requireView(). notesListItem was already read in onCreateView,
        // so the results can preselect the saved type and executive as soon as they arrive.
        salesOpsViewModel.getNotestype(fragmentSalesOpsAddNotesBinding.atvType)

        tempAddSalesViewModel.getExecutive(fragmentSalesOpsAddNotesBinding.atvBy)
        // A sales operation with status SUCCESS or UNSUCCESSFUL is shown read-only: all four
        // inputs are disabled. The done action checks the same condition.
        if ((statusCode.equals(
                "SUCCESS",
                ignoreCase = true
            ) || statusCode.equals("UNSUCCESSFUL", ignoreCase = true))
        ){
            fragmentSalesOpsAddNotesBinding.atvType.setEnabled(false)
            fragmentSalesOpsAddNotesBinding.atvBy.setEnabled(false)
            fragmentSalesOpsAddNotesBinding.etDate.setEnabled(false)
            fragmentSalesOpsAddNotesBinding.etNotes.setEnabled(false)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, including items that neither branch matches, so every menu
        // click is consumed here.
        when (item.itemId) {
            R.id.action_close -> {
                requireActivity().finish()
            }
            R.id.action_done -> {
                // This check runs before validation, so a closed sales operation gets only the
                // status toast, even when its fields are filled.
                if (statusCode.equals(
                        "SUCCESS",
                        ignoreCase = true
                    ) || statusCode.equals("UNSUCCESSFUL", ignoreCase = true)
                ) {
                    Toast.makeText(context, "SalesOps Status is $statusCode", Toast.LENGTH_SHORT)
                        .show()

                } else {
                    // The checks run in order type, executive, date. Only the first missing field
                    // gets a toast, and no request is sent until all three are set.
                    if (selNotestype == 0) {
                        Toast.makeText(context, "Please choose type", Toast.LENGTH_SHORT).show()
                    } else if (selExecKey == 0) {
                        Toast.makeText(context, "Please choose Name", Toast.LENGTH_SHORT).show()
                    } else if (requireView().findViewById<TextInputEditText>(R.id.etDate).text.isNullOrEmpty()) {
                        Toast.makeText(context, "Please choose Date", Toast.LENGTH_SHORT).show()
                    } else {
                        val gson = Gson()
                        val sharedPreferences = requireActivity()
                            .getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
                        // If no "salesListItem" is stored, the done action ends here with no toast
                        // and no request.
                        if (sharedPreferences.contains("salesListItem")) {
                            val salesListItem = gson.fromJson(
                                sharedPreferences.getString("salesListItem", ""),
                                SalesListItem::class.java
                            )
                            lateinit var loginResponse: LoginResponse
                            if (sharedPreferences.contains("userData"))
                                loginResponse = gson.fromJson(
                                    sharedPreferences.getString("userData", ""),
                                    LoginResponse::class.java
                                )


                            // For a new note, crnKey is an empty string unless selcrnKey was
                            // set. The lock and profile keys come from the stored userData, and
                            // statusKey comes from the intent.
                            var notesMasterRequest: SaveNotesRequest? = null
                            // The request is null when the stored sales item has no crmKey, and
                            // the !! at saveNotes then throws.
                            notesMasterRequest = if (salesListItem.crmKey != null) {
                                SaveNotesRequest(
                                    crnKey = if (selcrnKey != null) selcrnKey!! else "",
                                    crnCrmKey = salesListItem.crmKey!!,
                                    crnType = selNotestype.toInt(),
                                    crnDate = requireView().findViewById<TextInputEditText>(R.id.etDate).text.toString(),
                                    crnUserKey = selExecKey.toInt(),
                                    crnNotes = requireView().findViewById<TextInputEditText>(R.id.etNotes).text.toString(),
                                    lockKey = loginResponse.data.lockKey,
                                    profileKey = loginResponse.data.profileKey,
                                    statusKey = statusKey
                                )

                            } else {
                                null
                            }
                            // In edit mode the new-note request is replaced as a whole. The note's
                            // own crnKey, lockKey, profileKey and statusKey are used, so the login
                            // data and the intent's statusKey do not reach the server. Type, date,
                            // executive and notes still come from the form.
                            if (::notesListItem.isInitialized) {
                                notesMasterRequest = if (salesListItem.crmKey != null) {
                                    SaveNotesRequest(
                                        crnKey = notesListItem.crnKey,
                                        crnCrmKey = salesListItem.crmKey!!,
                                        crnType = selNotestype.toInt(),
                                        crnDate = requireView().findViewById<TextInputEditText>(R.id.etDate).text.toString(),
                                        crnUserKey = selExecKey.toInt(),
                                        crnNotes = requireView().findViewById<TextInputEditText>(R.id.etNotes).text.toString(),
                                        lockKey = notesListItem.lockKey,
                                        profileKey = notesListItem.profileKey,
                                        statusKey = notesListItem.statusKey
                                    )
                                } else {
                                    null
                                }
                            }
                            // The outcome comes back through onSaveNotesStarted, then
                            // onSaveNotesSuccess or onSaveNotesFailure.
                            salesOpsViewModel.saveNotes(notesMasterRequest!!)
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onSaveNotesStarted() {
        // One progress bar is shared by the save and both lookups. Each started callback shows it
        // and each finish hides it, so while both lookups are running, the first to finish hides
        // it.
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        show(progressBar)
    }

    override fun onSaveNotesSuccess(commonResponse: CommonResponse1?) {
        Log.e("onSaveNotesSuccess", Gson().toJson(commonResponse))
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        hide(progressBar)
        // A null response only hides the progress bar. The user sees no message and the screen
        // stays open.
        if (commonResponse != null) {
            Toast.makeText(context, commonResponse.message, Toast.LENGTH_SHORT).show()
            // Only a success flag closes the activity. Otherwise the server message is shown and
            // the form stays, so the user can change the input and press done again.
            if (commonResponse.success) {
                Log.e("savenotesResponse", "success")
                requireActivity().finish()
            } else {
                Log.e("savenotesResponse", "failure")
            }
        }
    }

    /**
     * Hides the progress bar and shows the failure message. The form and the chosen keys stay as
     * they were, so the save can be retried.
     */
    override fun onSaveNotesFailure(message: String) {

        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        hide(progressBar)
        Log.e("message->", message)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onRefTypeStarted() {
        TODO("Not yet implemented")
    }

    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {
        TODO("Not yet implemented")
    }

    override fun onRefTypeFailure(message: String?) {
        TODO("Not yet implemented")
    }


    /**
     * Calls the listener's default first, then shows the shared progress bar.
     */
    override fun onNotestypeStarted() {
        super.onNotestypeStarted()
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        show(progressBar)
    }

    override fun onNotestypeSuccess(domainResponse: DomainResponse?) {
        super.onNotestypeSuccess(domainResponse)
        Log.e("onNotestypeSuccess -> ",domainResponse.toString())
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        hide(progressBar)
        if (domainResponse != null) {
            // Display values are kept in the order the server returns them. With threshold 1 the
            // dropdown starts filtering them after one typed character.
            val pList = ArrayList<String>()
            for (obj in domainResponse.data) {
                pList.add(obj.value as String)
            }
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(
                    requireActivity(),
                    android.R.layout.simple_dropdown_item_1line,
                    pList
                )
            fragmentSalesOpsAddNotesBinding.atvType.setAdapter(adapter)
            fragmentSalesOpsAddNotesBinding.atvType.threshold = 1
            fragmentSalesOpsAddNotesBinding.atvType.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val selectedItem = parent.getItemAtPosition(position).toString()
                    // The selected text is mapped back to its key through indexOf. If two entries
                    // share a value, the first one's key is stored: with equal values at positions
                    // 0 and 3, picking position 3 stores the detailKey of position 0.
                    val i = pList.indexOf(selectedItem)
                    selNotestype = domainResponse.data[i].detailKey as Number
                    Log.e("notestype", selectedItem)
                }
            // In edit mode the entry whose detailKey equals the note's crnType is shown, and that
            // key is stored, so the save passes the type check without another pick. If no entry
            // matches, selNotestype stays 0 and the done action asks for a type.
            if (::notesListItem.isInitialized) {
                for (obj in domainResponse.data) {
                    if (obj.detailKey == notesListItem.crnType) {
                        fragmentSalesOpsAddNotesBinding.atvType.setText(obj.value.toString())
                        selNotestype = notesListItem.crnType as Number
                        break
                    }
                }
            }
        } else {
            Log.e("it", "null")
        }


    }

    /**
     * Hides the progress bar and only logs. The type dropdown stays empty, so the done action
     * keeps asking for a type.
     */
    override fun onNotestypeFailure(message: String) {
        super.onNotestypeFailure(message)
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        hide(progressBar)
        Log.e("message->", message)
    }

    /**
     * Shows the same shared progress bar as the notes-type lookup and the save.
     */
    override fun onExecutiveStarted() {
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        show(progressBar)
    }

    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        Log.e("onExecutiveSuccess -> ",executiveResponse.toString())
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        hide(progressBar)
        if (executiveResponse != null) {
            // Executive names are listed in server order. The same list is searched again when one
            // is picked, to find the matching entry.
            val pList = ArrayList<String>()
            for (obj in executiveResponse.data) {
                pList.add(obj.executiveName as String)
            }
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    pList
                )
            fragmentSalesOpsAddNotesBinding.atvBy.setAdapter(adapter)
            fragmentSalesOpsAddNotesBinding.atvBy.threshold = 1
            fragmentSalesOpsAddNotesBinding.atvBy.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val selectedItem = parent.getItemAtPosition(position).toString()
                    // As with the type dropdown, a selection is matched by display text, so two
                    // executives with the same name both resolve to the first one's user key.
                    val i = pList.indexOf(selectedItem)
                    val exec = executiveResponse.data[i].executiveName as String
                    Log.e("exec name", exec)
                    // The key is stored as an Int, which is also what crnUserKey receives when the
                    // request is built.
                    selExecKey = executiveResponse.data[i].execExecutiveUserKey.toInt()
                }
            if (::notesListItem.isInitialized) {
                for (obj in executiveResponse.data) {
                    // In edit mode the executive whose user key equals the note's crnUserKey is
                    // shown and stored, so an unchanged note passes the executive check. With no
                    // match, selExecKey stays 0.
                    if (obj.execExecutiveUserKey == notesListItem.crnUserKey) {
                        fragmentSalesOpsAddNotesBinding.atvBy.setText(obj.executiveName.toString())
                        selExecKey = notesListItem.crnUserKey.toInt()
                        break
                    }
                }
            }
        } else {
            Log.e("it", "null")
        }

    }

    /**
     * Only hides the progress bar and logs. The user gets no toast, and the done action keeps
     * asking for a name.
     */
    override fun onExecutiveFailure(message: String) {
        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar_notes)
        hide(progressBar)
        Log.e("message->", message)
    }

    //<editor-fold desc="unused override">
    override fun onStatusStarted() {
        TODO("not implemented")
    }

    override fun onStatusSuccess(statusResponse: StatusList?) {
        TODO("not implemented")
    }

    override fun onStatusFailure(message: String) {
        TODO("not implemented")
    }

    override fun onReferenceStarted() {
        TODO("not implemented")
    }

    override fun onReferenceSuccess(referenceResponse: ReferenceResponse?) {
        TODO("not implemented")
    }

    override fun onReferenceFailure(message: String) {
        TODO("not implemented")
    }


    override fun onSourceStarted() {
        TODO("not implemented")
    }

    override fun onSourceSuccess(sourceResponse: SourceResponse?) {
        TODO("not implemented")
    }

    override fun onSourceFailure(message: String) {
        TODO("not implemented")
    }


    override fun onEnqnumberStarted() {
        TODO("not implemented")
    }

    override fun onEnqnumberSuccess(enqNumberResponse: EnqNumberResponse?) {
        TODO("not implemented")
    }

    override fun onEnqnumberFailure(message: String) {
        TODO("not implemented")
    }


    override fun onDesignationStarted() {
        TODO("not implemented")
    }

    override fun onDesignationSuccess(designationResponse: DesignationResponse?) {
        TODO("not implemented")
    }

    override fun onDesignationFailure(message: String) {
        TODO("not implemented")
    }

    override fun onContactnameStarted() {
        TODO("not implemented")
    }

    override fun onContactnameSuccess(contactnameResponse: ContactnameResponse?) {
        TODO("not implemented")
    }

    override fun onContactnameFailure(message: String) {
        TODO("not implemented")
    }


    override fun onViewaccessStarted() {
        TODO("not implemented")
    }

    override fun onViewaccessSuccess(viewAccessResponse: ViewAccessResponse?) {
        TODO("not implemented")
    }

    override fun onViewaccessFailure(message: String) {
        TODO("not implemented")
    }


    override fun onCompanyStarted() {
        TODO("not implemented")
    }

    override fun onCompanySuccess(companyResponse: SalesCompanyResponse?) {
        TODO("not implemented")
    }

    override fun onCompanyFailure(message: String) {
        TODO("not implemented")
    }


    override fun onStateStarted() {
        TODO("not implemented")
    }

    override fun onStateSuccess(stateResponse: StateResponse?) {
        TODO("not implemented")
    }

    override fun onStateFailure(message: String) {
        TODO("not implemented")
    }




    override fun onSaveSalesStarted() {
        TODO("not implemented")
    }

    override fun onSaveSalesSuccess(addSalesResponse: AddSalesResponse?) {
        TODO("not implemented")
    }

    override fun onSaveSalesFailure(message: String) {
        TODO("not implemented")
    }
    //</editor-fold>

    fun showDatePicker(etFrom: TextInputEditText) {
        // The listener rebuilds the pick as day, month and year joined by spaces. monthOfYear is
        // zero-based, so 1 is added: monthOfYear 2 becomes month 3. That text is parsed with the
        // "dd MM yyyy" pattern and written back in the server format.
        val dpd =
            DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->

                    etFrom.setText("$dayOfMonth ${monthOfYear + 1} $year")
                    @SuppressLint("SimpleDateFormat") val currentFormat = SimpleDateFormat(
                        "dd MM yyyy", Locale.US
                    )
                    @SuppressLint("SimpleDateFormat") val readableFormat = SimpleDateFormat(
                        "MMM dd yyyy", Locale.US
                    )
                    etFrom.setText(
                        parseDate(
                            "$dayOfMonth ${1 + monthOfYear} $year",
                            currentFormat,
                            serverDateFormatF
                        )
                    )

                }, year, month, day
            )

        // The field is written only when the user confirms a date. Cancelling the dialog leaves
        // the field as it was.
        dpd.show()
    }

    /**
     * Parses the input with one format and prints the result with another. On a ParseException it
     * returns null. setText with null leaves the field empty, so the done action then asks for a
     * date.
     */
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        var date: Date? = null
        var outputDateString: String? = null
        try {
            // SimpleDateFormat's numeric fields also read one-digit values, so a day or month
            // built without a leading zero still parses against "dd MM yyyy".
            date = inputDateFormat.parse(inputDateString)
            outputDateString =
                outputDateFormat.format(date)
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return outputDateString
    }

}
