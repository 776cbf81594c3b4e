/*
 * Shows an opportunity form for a sales item that another screen stored as JSON in shared
 * preferences, and saves it through the activity-scoped SalesOpsViewModel. onCreateView binds the
 * layout, registers the fragment as the view model's listener, loads the stored item and reads the
 * activity's edit and status extras; onViewCreated then starts the deal-type and currency fetches.
 * Their success callbacks fill the spinners and record the chosen keys in seltypekey and
 * selcurkey. When the done menu item is picked, the form is checked and its values are copied over
 * the stored item into a SalesListItemOppr. The save callbacks then close the screens or keep the
 * form open.
 */
package com.id.salesoperations.ui.salesoperations.details.opportunities

import android.app.DatePickerDialog
import android.content.SharedPreferences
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesListItemOppr
import com.id.salesoperations.data.network.model.SalesOpsmodel.CurrencyResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveOpporResponse
import com.id.salesoperations.databinding.FragmentOpportunitiesBinding
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.home.salesops.SalesOpsViewModel
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity
import com.id.salesoperations.ui.salesoperations.SalesOpsListener
import com.id.salesoperations.util.MandatoryField
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import kotlinx.android.synthetic.main.fragment_opportunities.*

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Receives all view model callbacks, since it installs itself as salesOpsListener, so the spinner
 * and save results arrive here rather than as return values.
 */
class OpportunitiesFragment : Fragment(), SalesOpsListener {


    private lateinit var salesOpsViewModel: SalesOpsViewModel
    lateinit var fragmentOpportunitiesBinding: FragmentOpportunitiesBinding
    lateinit var salesOpsItem: SalesListItem
    /**
     * Both keys stay 0 until a spinner callback or the edit-mode preselection sets them, and 0 is
     * what gets saved if the lists never arrive.
     */
    var selcurkey: Number = 0
    var seltypekey: Number = 0
    /**
     * Holds "edit" only when the activity's extra says so; any other value, including a missing
     * extra, leaves the form in create mode.
     */
    var edit: String = ""
    /**
     * Stays empty outside edit mode, so the lock on finished items below cannot apply to new
     * entries.
     */
    var statusCode: String = ""
    /**
     * Captured once when the fragment is constructed, so the date picker opens on that day; MONTH
     * is zero-based, as DatePickerDialog expects.
     */
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)
    /**
     * The T and Z are literal characters, so formatting uses the device's default time zone even
     * though the text ends in Z.
     */
    val serverDateFormatF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        fragmentOpportunitiesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_opportunities,
            container,
            false
        )
        // Scoped to the activity, so the fragment shares the view model instance with the hosting
        // activity.
        salesOpsViewModel =
            ViewModelProvider(requireActivity()).get(SalesOpsViewModel::class.java)
        // Must be set before onViewCreated starts the fetches, or their results would not reach
        // this fragment.
        salesOpsViewModel.salesOpsListener = this
        fragmentOpportunitiesBinding.etExpiryDate.setOnClickListener {
            showDatePicker(fragmentOpportunitiesBinding.etExpiryDate)
        }

        // The item must already be stored under salesListItem in this preference file; the form
        // and the save path both read it from there.
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", AppCompatActivity.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("salesListItem", "")
        salesOpsItem = gson.fromJson(json, SalesListItem::class.java)

        // The two spinner labels use the single-argument form, while the edit texts also pass the
        // label text for their field.
        MandatoryField.makeMandatory(fragmentOpportunitiesBinding.tvDealType)


        MandatoryField.makeMandatory(fragmentOpportunitiesBinding.etQuantity,getString(R.string.quantity))
        MandatoryField.makeMandatory(fragmentOpportunitiesBinding.etExpectedRevenue,getString(R.string.expected_revenue))
        MandatoryField.makeMandatory(fragmentOpportunitiesBinding.tvCurrency)
        MandatoryField.makeMandatory(fragmentOpportunitiesBinding.etDetails,getString(R.string.details))

        // Focus clears the hint so it does not sit behind typed text; losing focus reapplies the
        // mandatory marking. The same pairing is repeated for revenue and details.
        fragmentOpportunitiesBinding.etQuantity.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->

            if(focus){
               fragmentOpportunitiesBinding.etQuantity.setHint("")
            }
            else{
                MandatoryField.makeMandatory(fragmentOpportunitiesBinding.etQuantity,getString(R.string.quantity))

            }

        }
        fragmentOpportunitiesBinding.etExpectedRevenue.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->

            if(focus){
                fragmentOpportunitiesBinding.etExpectedRevenue.setHint("")
            }
            else{
                MandatoryField.makeMandatory(fragmentOpportunitiesBinding.etExpectedRevenue,getString(R.string.expected_revenue))

            }

        }
        fragmentOpportunitiesBinding.etDetails.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->

            if(focus){
                fragmentOpportunitiesBinding.etDetails.setHint("")
            }
            else{
                MandatoryField.makeMandatory(fragmentOpportunitiesBinding.etDetails,getString(R.string.details))

            }

        }

        // getStringExtra returns null when the extra is absent, the !! then throws, and the empty
        // catch leaves edit as an empty string.
        try {
            edit = requireActivity().intent.getStringExtra("edit")!!
        } catch (e: Exception) {

        }

        // In edit mode the text fields are prefilled from the stored item; the spinners are
        // preselected later, once their lists have loaded.
        if (edit.equals("edit")) {
            statusCode = requireActivity().intent.getStringExtra("statusCode")!!
            fragmentOpportunitiesBinding.etQuantity.setText(salesOpsItem.crmOppoValue?.toString())
            fragmentOpportunitiesBinding.etExpectedRevenue.setText(salesOpsItem.crmOppoAmount?.toString())
            fragmentOpportunitiesBinding.etExpiryDate.setText(salesOpsItem.crmOppoExpiryDate?.toString())
            fragmentOpportunitiesBinding.etDetails.setText(salesOpsItem.crmOppoDetails)


        }
        // SUCCESS or UNSUCCESSFUL, in any letter case, marks a finished item. All inputs are
        // disabled, and the done action then only shows the status.
        if (statusCode.equals("SUCCESS",true) || statusCode.equals("UNSUCCESSFUL",true)) {
            fragmentOpportunitiesBinding.etQuantity.isEnabled = false
            fragmentOpportunitiesBinding.etExpectedRevenue.isEnabled = false
            fragmentOpportunitiesBinding.etExpiryDate.isEnabled = false
            fragmentOpportunitiesBinding.etDetails.isEnabled = false
            fragmentOpportunitiesBinding.spinDealType.isEnabled = false
            fragmentOpportunitiesBinding.spinCurrency.isEnabled = false

        }

        return fragmentOpportunitiesBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call takes its spinner, but the list itself arrives through the onDealtype and
        // onCurrency callbacks below.
        salesOpsViewModel.getDealtype(fragmentOpportunitiesBinding.spinDealType)
        salesOpsViewModel.getCurrency(fragmentOpportunitiesBinding.spinCurrency)


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_bizz_volumes, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every item is reported as handled, including unknown ones, because each branch returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                requireActivity().finish()
                true
            }
            R.id.action_done -> {
                val sharedPreferences: SharedPreferences =
                    requireActivity().getSharedPreferences(
                        "SaleOpsSharedPreference",
                        AppCompatActivity.MODE_PRIVATE
                    )
                // Without a stored item the done action does nothing, apart from being consumed.
                if (sharedPreferences.contains("salesListItem")) {
                    val gson = Gson()
                    val json = sharedPreferences.getString("salesListItem", "")
                    // Reread from storage here rather than taken from the field, so the request
                    // reflects what is currently stored.
                    val salesOpsItem = gson.fromJson(json, SalesListItem::class.java)
                    // Copies every stored field positionally. The value slot starts at 0 and the
                    // last argument is null. Type, currency, expiry, details, value and amount are
                    // overwritten only after the checks pass.
                    var saveOppoRequest = SalesListItemOppr(
                        salesOpsItem.crmKey,
                        salesOpsItem.crmDocTypeKey,
                        salesOpsItem.crmDocNumber,
                        salesOpsItem.crmType,
                        salesOpsItem.crmModeRefKey,
                        salesOpsItem.crmDescription,
                        salesOpsItem.crmEnqKey,
                        salesOpsItem.crmCccKey,
                        salesOpsItem.crmFirstName,
                        salesOpsItem.crmLastName,
                        salesOpsItem.crmExecutiveUserKey,
                        salesOpsItem.crmEmail,
                        salesOpsItem.crmPhone,
                        salesOpsItem.crmMobile,
                        salesOpsItem.crmDesignationKey,
                        salesOpsItem.crmTimeZone,
                        salesOpsItem.crmViewAccessRefKey,
                        salesOpsItem.crmFacebook,
                        salesOpsItem.crmTwitter,
                        salesOpsItem.crmLinkedin,
                        salesOpsItem.crmCmsKey,
                        salesOpsItem.crmCompanyName,
                        salesOpsItem.crmAddress,
                        salesOpsItem.crmCountryKey,
                        salesOpsItem.crmStateKey,
                        salesOpsItem.crmCityKey,
                        salesOpsItem.crmZip,
                        salesOpsItem.crmCompTel,
                        salesOpsItem.crmCompFax,
                        salesOpsItem.crmCompEmail,
                        salesOpsItem.crmOppoTypeRefKey,
                        0,
                        salesOpsItem.crmOppoAmount,
                        salesOpsItem.crmOppoCurrencyKey,
                        salesOpsItem.crmOppoDetails,
                        salesOpsItem.crmOppoExpiryDate,
                        salesOpsItem.crmCreatedBy,
                        salesOpsItem.crmCreatedOn,
                        salesOpsItem.crmLastModifiedBy,
                        salesOpsItem.crmLastModifiedOn,
                        salesOpsItem.statusKey,
                        salesOpsItem.lockKey,
                        salesOpsItem.profileKey,
                        null
                    )

                    // Checks run in a fixed order, and only the first failing one shows a toast:
                    // locked status, then quantity, revenue and details. The expiry date and the
                    // spinner keys are not checked.
                    if (statusCode.equals("SUCCESS",true) || statusCode.equals("UNSUCCESSFUL",true)) {
                        Toast.makeText(context,"SalesOps Status is $statusCode",Toast.LENGTH_SHORT).show()

                    } else if (etQuantity.text?.length == 0) {
                        Toast.makeText(context, "Please Enter Quantity", Toast.LENGTH_SHORT).show()
                    } else if (etExpectedRevenue.text?.length == 0) {
                        Toast.makeText(context, "Please Enter Revenue", Toast.LENGTH_SHORT)
                            .show()
                    } else if (etDetails.text?.length == 0) {
                        Toast.makeText(context, "Please Enter Details", Toast.LENGTH_SHORT).show()
                    } else {
                        saveOppoRequest.crmOppoTypeRefKey = seltypekey
                        saveOppoRequest.crmOppoCurrencyKey = selcurkey
                        // Holds whatever the date picker wrote, which is the server-format text or
                        // empty if nothing was picked.
                        saveOppoRequest.crmOppoExpiryDate = etExpiryDate.text.toString()
                        saveOppoRequest.crmOppoDetails = etDetails.text.toString()
                        // Quantity is parsed as a decimal and truncated, so text such as 12.7 is
                        // sent as 12.
                        saveOppoRequest.crmOppoValue = etQuantity.text.toString().toDouble().toInt()
                        // Revenue is stored as the raw text, not as a number.
                        saveOppoRequest.crmOppoAmount = etExpectedRevenue.text.toString()
                        salesOpsViewModel.saveOpportunity(saveOppoRequest)}
                }
                true
            }
            else -> true
        }
    }

    override fun onDealtypeStarted() {
        progress_bar.show()
    }

    /**
     * Builds the spinner labels from each entry's value, in response order, so a spinner position
     * and its list index refer to the same data entry.
     */
    override fun onDealtypeSuccess(domainResponse: DomainResponse?) {
        Log.e("ondealtypeSuccess -> ", domainResponse.toString())
        progress_bar.hide()
        domainResponse?.let {
            var nList = ArrayList<String>()
            for (dealType in domainResponse.data) {
                nList.add(dealType.value as String)
            }

            val dataAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item, nList)
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentOpportunitiesBinding.apply {
                spinDealType.adapter = dataAdapter
                spinDealType.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            Log.e("selected", "nothing")

                        }
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val item: String = parent?.getItemAtPosition(position).toString()
                            // The label is mapped back to its entry with indexOf. If two entries
                            // share a label, the first one's detailKey is used.
                            var index: Int = nList.indexOf(item)
                            Log.e("selected", item)
                            seltypekey = domainResponse.data.get(index).detailKey as Number
                        }

                    }
            }
            // In edit mode the entry whose detailKey equals the stored type key is selected, and
            // the stored key is also written to seltypekey as an Int. If no entry matches, the
            // first item's listener callback sets the key instead.
            if (edit.equals("edit")) {
                for (dealType in domainResponse.data) {
                    if (dealType.detailKey == salesOpsItem.crmOppoTypeRefKey) {
                        fragmentOpportunitiesBinding.spinDealType.setSelection(domainResponse.data.indexOf(dealType))
                        seltypekey = (salesOpsItem.crmOppoTypeRefKey as Double).toInt()
                        break
                    }
                }
            }

        } ?: Log.e("it", "null")

    }

    /**
     * A failure leaves the spinner empty and seltypekey unchanged, so a save would send 0 for the
     * type.
     */
    override fun onDealtypeFailure(message: String) {
        Log.e("onDealtypeFailure -> ", "method")
        progress_bar.hide()
        Log.e("message -> ", message)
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
     * The super call runs the listener interface's own default body before showing the progress
     * bar.
     */
    override fun onCurrencyStarted() {
        super.onCurrencyStarted()
        progress_bar.show()
    }

    /**
     * Mirrors the deal-type handling, but labels come from each currency's name and the stored key
     * is the currency's id.
     */
    override fun onCurrencySuccess(currencyResponse: CurrencyResponse?) {
        Log.e("onCurrencySuccess -> ", currencyResponse.toString())
        progress_bar.hide()
        currencyResponse?.let {
            var nList = ArrayList<String>()
            for (currency in currencyResponse.data) {
                nList.add(currency.name as String)
            }

            val dataAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item, nList)
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentOpportunitiesBinding.apply {
                spinCurrency.adapter = dataAdapter
                spinCurrency.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            Log.e("selected", "nothing")

                        }
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val item: String = parent?.getItemAtPosition(position).toString()
                            var index: Int = nList.indexOf(item)
                            Log.e("selected", item)
                            selcurkey = currencyResponse.data.get(index).id as Number
                        }

                    }
            }
            // Preselects the currency whose id equals the stored currency key and records it in
            // selcurkey; with no match, the listener's first callback decides.
            if (edit.equals("edit")) {
                for (currency in currencyResponse.data) {
                    if (currency.id == salesOpsItem.crmOppoCurrencyKey) {
                        fragmentOpportunitiesBinding.spinCurrency.setSelection(currencyResponse.data.indexOf(currency))
                        selcurkey = (salesOpsItem.crmOppoCurrencyKey as Double).toInt()
                        break
                    }
                }
            }

        } ?: Log.e("it", "null")
    }

    override fun onCurrencyFailure(message: String) {
        Log.e("oncurrencyFailure -> ", "method")
        progress_bar.hide()
        Log.e("message -> ", message)
    }

    override fun onSaveOppoStarted() {
        super.onSaveOppoStarted()
        progress_bar.show()
    }

    /**
     * The server message is shown whatever the outcome. On success, HomeActivity.clickedOnBottom
     * is set, and both this activity and the details activity, held in a static field, are
     * finished. On failure the form stays open so it can be resubmitted.
     */
    override fun onSaveOppoSuccess(saveOpporResponse: SaveOpporResponse?) {
        super.onSaveOppoSuccess(saveOpporResponse)
        progress_bar.hide()
        Log.e("saveoppoResponse", Gson().toJson(saveOpporResponse))
        saveOpporResponse?.let {
            Toast.makeText(context, saveOpporResponse.message, Toast.LENGTH_SHORT).show()
            if (it.success) {
                Log.e("saveOppoResponse", "success")
                HomeActivity.clickedOnBottom = "addSales"
                requireActivity().finish()
                SalesOperationsDetailsActivity.salesDetail.finish()
            } else {
                Log.e("saveOppoResponse", "failure")
            }
        }
    }
    /**
     * Only hides the progress bar and logs, so the user sees no message on a failed save.
     */
    override fun onSaveOppoFailure(message: String) {
        progress_bar.hide()
        Log.e("message->", message)
    }

    /**
     * The chosen day is rebuilt as "d M yyyy" text and converted through parseDate into the server
     * format. For example, day 5 with month index 2 gives "5 3" plus the year, which is parsed as
     * local midnight and written as that date followed by T00:00:00Z.
     */
    fun showDatePicker(etFrom: TextInputEditText) {



        val dpd = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, fyear, fmonth, fdayOfMonth ->
                etFrom.setText("$fdayOfMonth ${fmonth.plus(1)} $fyear")
                val pickedDateFormat = SimpleDateFormat("dd MM yyyy", Locale.US)
                val serverDateFormatd = SimpleDateFormat("MMM dd yyyy", Locale.US)


                etFrom.setText(parseDate("$fdayOfMonth ${fmonth.plus(1)} $fyear",pickedDateFormat,serverDateFormatF))

            },
            year,
            month,
            day
        )

        dpd.show()
    }
    /**
     * Parses with the input pattern and reformats with the output one. Returns null when parsing
     * fails, and setText(null) then leaves the field empty.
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

}
