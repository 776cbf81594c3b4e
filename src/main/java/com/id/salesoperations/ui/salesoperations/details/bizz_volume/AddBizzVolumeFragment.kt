/*
 * Lets a user add a business volume entry or edit an existing one, and sends it to be saved
 * through the shared sales view model. onCreateView reads the intent extras and registers the
 * fragment as the view model's listener. onViewCreated restores the stored sales item and login
 * data, fills the form in edit mode, then starts four lookups whose results come back through the
 * Started/Success/Failure callbacks. Those callbacks fill the three spinners and write the chosen
 * keys into fields. The done action reads those fields to build the save request, and a successful
 * save closes the activity.
 */
package com.id.salesoperations.ui.salesoperations.details.bizz_volume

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
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveBusiRequest
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListItem
import com.id.salesoperations.databinding.FragmentAddBizzVolumeBinding
import com.id.salesoperations.ui.home.salesops.SalesOpsViewModel
import com.id.salesoperations.ui.salesoperations.SalesOpsListener
import com.id.salesoperations.ui.salesoperations.selCrmkey
import com.id.salesoperations.util.MandatoryField
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements SalesOpsListener so the view model's lookup and save results arrive here. The sel*
 * fields are written by the form, by the spinners and by edit-mode prefill, and are read when done
 * is pressed.
 */
class AddBizzVolumeFragment : Fragment(), SalesOpsListener {
    private lateinit var salesOpsViewModel: SalesOpsViewModel
    /**
     * Selection keys for type, category and period; 0 means nothing chosen, and the done action
     * relies on that to refuse a save.
     */
    var selbusitypekey=0
    var selbusicatekey=0
    var selperiodkey=0
    /**
     * Written together with selperiodkey by the period spinner's listener.
     */
    var selperiodcode = ""

    /**
     * Filled by onRefCodeSuccess from the reference entry whose value is "STAGE"; 0 after that
     * call brings up a service error toast.
     */
    var stageKey: Int=0

    /**
     * Zero for a new entry; in edit mode both are copied from the edited item and sent back in the
     * save request.
     */
    var selcrdKey=0
    var sellockkey=0

    /**
     * Set only when the "selbusiitem" extra is present, so isInitialized checks on it tell edit
     * mode from add mode throughout the class.
     */
    lateinit var businessVolumeListItem:BusinessVolumeListItem
    private lateinit var fragmentAddBizzVolumeBinding: FragmentAddBizzVolumeBinding
    lateinit var loginData: LoginResponse
    lateinit var salesListItem:SalesListItem
    val gson=Gson()
    /**
     * Starts from the "cmsKey" extra, but in edit mode it is overwritten by the item's crdCmsKey
     * in onViewCreated.
     */
    var cmsKey=""
    var statusCode=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the close and done actions appear in the toolbar.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddBizzVolumeBinding=DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_bizz_volume,
            container,
            false
        )

        // Scoped to the activity, so this is the activity's SalesOpsViewModel instance; assigning
        // the listener sends its callbacks to this fragment.
        salesOpsViewModel= ViewModelProvider(requireActivity()).get(SalesOpsViewModel::class.java)
        salesOpsViewModel.salesOpsListener = this

        // Missing extras are tolerated; the fragment then works as "add new"
        try {
            // Each extra is read on its own, so a missing "cmsKey" or "statusCode" leaves only
            // that field at its default and "selbusiitem" is still read.
            requireActivity().intent.getStringExtra("cmsKey")?.let { cmsKey = it }

            requireActivity().intent.getStringExtra("statusCode")?.let { statusCode = it }
            requireActivity().apply {

                // as? yields null when the extra is absent or of another type, and !! then throws
                // into the catch below, which leaves businessVolumeListItem uninitialized and the
                // fragment in add mode.
                businessVolumeListItem = (intent.getSerializableExtra("selbusiitem") as? BusinessVolumeListItem)!!
            }


        }
        catch (e:Exception){
        }


        // These three labels belong to the category, type and period fields, the same three keys
        // the done action checks.
        MandatoryField.makeMandatory(fragmentAddBizzVolumeBinding.tvBusinessCategory)
        MandatoryField.makeMandatory(fragmentAddBizzVolumeBinding.tvType)
        MandatoryField.makeMandatory(fragmentAddBizzVolumeBinding.tvPeriod)
        return fragmentAddBizzVolumeBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_bizz_volumes, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Private preferences file the fragment reads "salesListItem" and "userData" from as JSON
        // strings.
        val sp=requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        if(sp.contains("salesListItem")){
            val json=sp.getString("salesListItem","")
            salesListItem=Gson().fromJson(json,SalesListItem::class.java)
        }
        // loginData is set only here, and the done action reads userKey and profileKey from it.
        if(sp.contains("userData")){
            val res=sp.getString("userData","")
            loginData=gson.fromJson(res,LoginResponse::class.java)
        }

        // Prefill happens before the lookups start, so when the spinner callbacks run they can
        // find and select these stored keys; for example, crdStageKey 5 becomes selperiodkey 5,
        // and the period spinner then selects the entry whose detailKey is 5.
        if (this::businessVolumeListItem.isInitialized) {
            cmsKey=businessVolumeListItem.crdCmsKey.toString()
            sellockkey=businessVolumeListItem.lockKey.toInt()
            selcrdKey=businessVolumeListItem.crdKey.toInt()
            selbusicatekey=businessVolumeListItem.crdScRefKey.toInt()
            selperiodkey=businessVolumeListItem.crdStageKey.toInt()
            selbusitypekey=businessVolumeListItem.crdTypeRefKey.toInt()
            // Value key, code and description fill TEUs, units and bulk MTs, the same three texts
            // the save request sends.
            fragmentAddBizzVolumeBinding.etTeus.setText(businessVolumeListItem.crdValueKey.toString())
            fragmentAddBizzVolumeBinding.etUnites.setText(businessVolumeListItem.crdValueCode)
            fragmentAddBizzVolumeBinding.etBulkMts.setText(businessVolumeListItem.crdValueDescription)
        }

        // Each call gets its spinner; the results come back through onBusinesscate*,
        // onBusinesstype*, onBusinessperiod* and onRefCode* below.
        salesOpsViewModel.getBusiCategory(fragmentAddBizzVolumeBinding.spinBusinessCategory)
        salesOpsViewModel.getBusitype(fragmentAddBizzVolumeBinding.spinType)
        salesOpsViewModel.getBusiPeriod(fragmentAddBizzVolumeBinding.spinPeriod)
        salesOpsViewModel.getRefCode()

        // Compared ignoring case; a closed status locks the text fields and the category spinner,
        // and the done action refuses to save.
        if (statusCode.equals("SUCCESS",true)||statusCode.equals("UNSUCCESSFUL",true)){
            fragmentAddBizzVolumeBinding.etTeus.isEnabled=false
            fragmentAddBizzVolumeBinding.etUnites.isEnabled=false
            fragmentAddBizzVolumeBinding.etBulkMts.isEnabled=false
            fragmentAddBizzVolumeBinding.spinBusinessCategory.isEnabled=false
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_close -> {
                // Closes the host activity without saving.
                requireActivity().finish()
                return true
            }

            R.id.action_done->{
                // For a closed status the save is refused and the status is shown in a toast.
                if (statusCode.equals("SUCCESS",true)||statusCode.equals("UNSUCCESSFUL",true)){
                    Toast.makeText(context,"SalesOps Status is "+statusCode, Toast.LENGTH_SHORT).show()
                }else{
                    // Checked in order category, type, period, and only the first zero key is
                    // reported; for example, with category chosen and type still 0 the user sees
                    // "Please choose type".
                    if (selbusicatekey==0){
                        Toast.makeText(context,"Please choose category",Toast.LENGTH_SHORT).show()
                    }else if (selbusitypekey==0){
                        Toast.makeText(context,"Please choose type",Toast.LENGTH_SHORT).show()
                    }else if (selperiodkey==0){
                        Toast.makeText(context,"Please choose Period",Toast.LENGTH_SHORT).show()
                    }else{
                        // Today's date in year-month-day form with dashes, using the default
                        // locale and time zone, sent as the request's date.
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val currentDate = sdf.format(Date())
                        println(" Current DATE is  $currentDate")
                        val crdKey=selcrdKey
                        val busiCategoryKey=selbusicatekey
                        val userKey=loginData.data.userKey
                        // The chosen period goes in the stage key, where edit mode reads it back.
                        val stage=selperiodkey
                        // A null selCrmkey is sent as 0.
                        val crmKey=selCrmkey?:0
                        val cmsKey=cmsKey
                        val busiTypeKey=selbusitypekey
                        val sourceCode=108
                        // The three texts are read as typed and may be empty strings; they are
                        // sent unparsed.
                        val teus=requireView().findViewById<TextInputEditText>(R.id.etTeus).text.toString()
                        val unites=requireView().findViewById<TextInputEditText>(R.id.etUnites).text.toString()
                        val bulkMts=requireView().findViewById<TextInputEditText>(R.id.etBulkMts).text.toString()
                        val lockKey=sellockkey
                        val profileKey=loginData.data.profileKey
                        // The arguments are positional, so their order must match the
                        // SaveBusiRequest constructor.
                        val req=SaveBusiRequest(crdKey,busiCategoryKey,userKey,stage,crmKey,cmsKey,busiTypeKey,sourceCode,teus,unites,bulkMts,currentDate,lockKey,profileKey)
                        // The outcome comes back through onSavebusiStarted, onSavebusiSuccess or
                        // onSavebusiFailure.
                        salesOpsViewModel.saveBusiness(req)
                    }

                }
                // Every menu item, including unknown ones, reports the event as handled.
                return true
            }
            else -> return true
        }

    }


    override fun onBusinesstypeStarted() {
        // All lookups and the save share this one progress bar.
        requireView().findViewById<ProgressBar>(R.id.progressBar).show()

    }

    override fun onBusinesstypeSuccess(domainResponse: DomainResponse?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()

        if (domainResponse != null) {
            // Preparing List to be bound to control (Spinner,ListView..)
            var nList= arrayListOf<String>()
            // Labels keep the server's order, so a position in nList is the same as an index in
            // domainResponse.data.
            domainResponse.data.forEach{
                nList.add(it.value as String)
            }
            val spinnerArrayAdapter = ArrayAdapter<String>(requireContext(),
                android.R.layout.simple_spinner_item, nList)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentAddBizzVolumeBinding.spinType.adapter=spinnerArrayAdapter

            // A Spinner reports its first item once it gets an adapter, so in add mode the first
            // type's key is taken even without a tap.
            fragmentAddBizzVolumeBinding.spinType .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Log.e("selected", "nothing")
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedItemText = parent?.getItemAtPosition(position).toString()

                    // Maps the label back to its data index; with duplicate labels indexOf gives
                    // the first, so picking position 2 of ["A","B","A"] uses entry 0.
                    val selitem=nList.indexOf(selectedItemText)
                    Log.e("selected", selectedItemText)

                    selbusitypekey=(domainResponse.data[selitem].detailKey as Double).toInt()

                }
            }
            // Preselect the stored type when editing an existing entry
            if (this::businessVolumeListItem.isInitialized) {
                // The return leaves onBusinesstypeSuccess at the first matching key; with no match
                // the spinner keeps its first item.
                domainResponse.data.forEach{
                    if((it.detailKey as Number).toInt()==selbusitypekey){
                        fragmentAddBizzVolumeBinding.spinType.setSelection(domainResponse.data.indexOf(it))
                        return
                    }
                }
            }
        }
    else
        Log.e("it","null")
}

    /**
     * On failure the spinner keeps no adapter and the type key stays as it was.
     */
    override fun onBusinesstypeFailure(message: String) {
        Log.e("onBusitypeFailure -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
        Log.e("message -> ", message)

    }

    override fun onBusinesscateStarted() {
        super.onBusinesscateStarted()
        requireView().findViewById<ProgressBar>(R.id.progressBar).show()

    }

    /**
     * Works like onBusinesstypeSuccess but for categories, writing selbusicatekey.
     */
    override fun onBusinesscateSuccess(domainResponse: DomainResponse?) {

        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()

        if (domainResponse != null) {
            // Preparing List to be bound to control (Spinner,ListView..)
            var nList= arrayListOf<String>()
            domainResponse.data.forEach{
                nList.add(it.value as String)
            }
            val spinnerArrayAdapter = ArrayAdapter<String>(requireContext(),
                android.R.layout.simple_spinner_item, nList)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentAddBizzVolumeBinding.spinBusinessCategory.adapter=spinnerArrayAdapter

            fragmentAddBizzVolumeBinding.spinBusinessCategory .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Log.e("selected", "nothing")
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedItemText = parent?.getItemAtPosition(position).toString()

                    val selitem=nList.indexOf(selectedItemText)
                    Log.e("selected", selectedItemText)

                    // The Number cast accepts any numeric detailKey that the JSON parser produced.
                    selbusicatekey=(domainResponse.data[selitem].detailKey as Number).toInt()

                }
            }
            // Preselect the stored category when editing an existing entry
            if (this::businessVolumeListItem.isInitialized) {
                // In edit mode this selects the category whose key was copied from the edited
                // item.
                domainResponse.data.forEach{
                    if((it.detailKey as Number).toInt()==selbusicatekey){
                        fragmentAddBizzVolumeBinding.spinBusinessCategory.setSelection(domainResponse.data.indexOf(it))
                        return
                    }
                }
            }
        }
        else
            Log.e("it","null")
    }

    /**
     * The category spinner stays empty, so selbusicatekey keeps its prefill value or 0.
     */
    override fun onBusinesscateFailure(message: String) {
        super.onBusinesscateFailure(message)

        Log.e("onBusicateFailure -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
        Log.e("message -> ", message)

    }




    override fun onBusinessperiodStarted() {


        requireView().findViewById<ProgressBar>(R.id.progressBar).show()


    }

    /**
     * Works like the other spinner callbacks, but each pick records both the period key and its
     * code.
     */
    override fun onBusinessperiodSuccess(domainResponse: DomainResponse?) {

        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()


        if (domainResponse != null) {
            // Preparing List to be bound to control (Spinner,ListView..)
            var nList= arrayListOf<String>()
            domainResponse.data.forEach{
                nList.add(it.value as String)
            }
            val spinnerArrayAdapter = ArrayAdapter<String>(requireContext(),
                android.R.layout.simple_spinner_item, nList)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentAddBizzVolumeBinding.spinPeriod.adapter=spinnerArrayAdapter

            fragmentAddBizzVolumeBinding.spinPeriod .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Log.e("selected", "nothing")
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedItemText = parent?.getItemAtPosition(position).toString()

                    val selitem=nList.indexOf(selectedItemText)
                    Log.e("selected", selectedItemText)

                    selperiodkey=(domainResponse.data[selitem].detailKey as Number).toInt()
                    // The code is read from the same data entry as the key.
                    selperiodcode=domainResponse.data[selitem].code as String


                }
            }
            // Preselect the stored period when editing an existing entry
            if (this::businessVolumeListItem.isInitialized) {
                // Selects the stored period; the return ends the callback at the first match.
                domainResponse.data.forEach{
                    if((it.detailKey as Number).toInt()==selperiodkey){
                        fragmentAddBizzVolumeBinding.spinPeriod.setSelection(domainResponse.data.indexOf(it))
                        return
                    }
                }
            }
        }
        else
            Log.e("it","null")

    }

    /**
     * With no periods loaded, selperiodkey stays 0 in add mode, and done then asks for a period.
     */
    override fun onBusinessperiodFailure(message: String) {
        Log.e("onBusiperiodFailure -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
        Log.e("message -> ", message)

    }

    override fun onSavebusiStarted() {

        requireView().findViewById<ProgressBar>(R.id.progressBar).show()


    }

    /**
     * The response is logged and its message is shown whether or not the save succeeded.
     */
    override fun onSavebusiSuccess(commonResponse: CommonResponse1?) {
        Log.e("saveSalesResponse", Gson().toJson(commonResponse))

        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()

        commonResponse?.let {
            Toast.makeText(context,it.message,Toast.LENGTH_LONG).show()

            // Only a successful save closes the activity; otherwise the form stays open so it can
            // be corrected and sent again.
            if (it.success) {
                Log.e("saveSalesResponse","success")
                requireActivity().finish()
            } else {
                Log.e("saveSalesResponse","failure")
            }
        }

    }

    /**
     * Transport or server failure: the message is shown and the form stays open.
     */
    override fun onSavebusiFailure(message: String) {
        Log.e("onSavebusiFailure -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
        Log.e("message -> ", message)
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()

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
     * Logs only; no progress bar is shown for the reference code lookup.
     */
    override fun onRefCodeStarted() {
        Log.e("onRefCodeStarted", "method")
    }

    /**
     * Scans every entry for the exact, case-sensitive value "STAGE", so if several match, the last
     * one's key wins.
     */
    override fun onRefCodeSuccess(domainResponse: DomainResponse?) {

        domainResponse?.let {
            if (it.success) {
                if (it.data.size > 0) {
                    it.data.forEach{
                        if (it.value.equals("STAGE")){
                            stageKey=(it.detailKey as Number).toInt()
                        }
                    }

                }

            }
            Log.e("refCodeResponse","success")

        }
        // Also runs when the response is null, unsuccessful or has no STAGE entry, since stageKey
        // then keeps its value and is still 0 from the start.
        if (stageKey==0)
            Toast.makeText(requireActivity(),"Service Error for stageKey",Toast.LENGTH_SHORT).show()
    }


    /**
     * Logs only, so stageKey keeps its earlier value and no toast is shown.
     */
    override fun onRefCodeFailure(message: String) {
        Log.e("onRefCodeFailure", message)
    }


}
