/*
 * Builds the screen that creates a sales-operations conversation or edits an existing one. The
 * fragment reads the signed-in user from shared preferences, asks the activity-scoped
 * SalesOpsViewModel and AddSalesViewModel for reference types, conversation types, statuses,
 * reference codes and executives, and receives each answer through the listener callbacks it
 * registers on itself. Those callbacks fill the spinners and the attendee box, and when the
 * activity intent carries a ConvSearchItem they preselect its values. Pressing done turns the
 * chosen keys, the form text and one ProductAttachment per listed attachment into a
 * SaveConversationRequest. After a successful save, each returned attachment key is paired by
 * index with a picked file path and uploaded. The activity finishes right after the save when
 * there is nothing to upload, and otherwise when an upload succeeds.
 */
package com.id.salesoperations.ui.salesoperations.details.conversation

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryFilterRequest
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvAttendees
import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvSearchItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveConvResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveConversationRequest
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.salesops_details.UpdateAttachmentResponse
import com.id.salesoperations.databinding.FragmentAddConversationBinding
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.home.enquiry.add_enquiry.Attachments
import com.id.salesoperations.ui.home.enquiry.add_enquiry.EnquiryAttachmentsRecyclerViewAdapter
import com.id.salesoperations.ui.home.enquiry.add_enquiry.serverDateFormat
import com.id.salesoperations.ui.home.salesops.SalesOpsViewModel
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesListener
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesViewModel
import com.id.salesoperations.ui.salesoperations.SalesOpsListener
import com.id.salesoperations.ui.salesoperations.details.attachment.SalesOpsAddAttachmentActivity
import com.id.salesoperations.ui.salesoperations.selCrmkey
import com.id.salesoperations.util.MandatoryField
import com.id.salesoperations.util.FileManagerImpl
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment

import kotlinx.android.synthetic.main.fragment_add_conversation.*

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the listener for both view models, so this screen's network results arrive as the
 * callback overrides below. The callbacks that hide the progress bar call requireView, so they
 * expect the view to exist when they run.
 */
class ConversationFragment : Fragment(),SalesOpsListener, AddSalesListener {


    private lateinit var fragmentAddConversationBinding: FragmentAddConversationBinding
    private lateinit var salesOpsViewModel: SalesOpsViewModel
    private lateinit var tempaddSalesViewModel: AddSalesViewModel
    /**
     * Key of the chosen conversation type, taken from the detailKey of the entry at the spinner
     * position. It stays 0 until the type list loads.
     */
    var selTypekey =0
    /**
     * Kept as a Number because it is assigned straight from dtsmToSmKey. It is narrowed with toInt
     * only when the request is built.
     */
    var selStatuskey:Number =0
    /**
     * User key of the chosen attendee, held as a string. It stays empty until an executive is
     * picked or matched, and the attendee entry carries that empty value in that case.
     */
    var selExecKey:String =""
            /**
             * Set in onCreateView from the JSON stored under userData. If that entry is absent,
             * the first read of this property throws UninitializedPropertyAccessException.
             */
            lateinit var loginResponse: LoginResponse
    /**
     * Taken from the first reference-type entry in onRefTypeSuccess, and every ProductAttachment
     * is built with it. It stays empty if that list never arrives or is empty.
     */
    var ibmType:String=""
    /**
     * Paired with ibmType and filled from the same first entry. It stays 0 when no entry arrives.
     */
    var ibmKey:Int=0
    /**
     * Read from the activity intent and used only when a new conversation is saved.
     */
    var cmsKey="";
    /**
     * Detail key of the STAGE reference code. A value of 0 means the code was not found, and
     * onRefCodeSuccess then shows a toast. Only a new conversation sends it.
     */
    var stageKey=0;
    /**
     * Status passed in the intent. SUCCESS or UNSUCCESSFUL, in any letter case, makes the form
     * read-only and stops the save.
     */
    var statusCode=""
    /**
     * Request code that links openGalleryForImage with onActivityResult.
     */
    val REQUEST_IMAGE=1;
    private val PERMISSION_REQUEST_CODE = 101

    /**
     * These fields are static, so every instance and any other class see the same lists and text.
     * onCreateView replaces the lists with new empty ones each time a view is created.
     */
    companion object {
        lateinit var listAttachments: MutableList<Attachments>
        /**
         * Written into the conversation field on every resume, so text placed here elsewhere shows
         * up when the user returns to this screen.
         */
        var desc: String = ""
        /**
         * Resolved paths of the images picked on this screen, in pick order. onSaveConvSuccess
         * pairs them by index with the attachment keys the server returns.
         */
        lateinit var filePath:MutableList<String>


    }
    //DATE TIME

           val c:Calendar=Calendar.getInstance();
           /**
            * These date parts are fixed when the fragment object is created, so the all-day picker
            * opens on that day rather than on the current one.
            */
           val year=c.get(Calendar.YEAR);
           val month= c.get(Calendar.MONTH);
           val day=c.get(Calendar.DAY_OF_MONTH)
    /**
     * True means From and To are picked as whole days at midnight. False means a date is picked
     * and then a time.
     */
    var allDay=false
    /**
     * Holds a value only when the intent carried a ConvSearchItem. Whether it is initialized is
     * what separates editing an existing conversation from creating a new one.
     */
    lateinit var convListItem:ConvSearchItem
    /**
     * Must be set so that onCreateOptionsMenu runs and adds the done action that triggers the
     * save.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // The binding is inflated before the view models are fetched, because their callbacks
        // write into these views.
        fragmentAddConversationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_conversation,
            container,
            false

        )

        // Scoped to the activity, so other fragments of the same activity share this instance.
        // Assigning the listener here routes the instance's results to this fragment.
        salesOpsViewModel = ViewModelProvider(requireActivity()).get(SalesOpsViewModel::class.java)
        salesOpsViewModel.salesOpsListener = this

        tempaddSalesViewModel= ViewModelProvider(requireActivity()).get(AddSalesViewModel::class.java)
        tempaddSalesViewModel.addSalesListener = this

        val pref = requireActivity().getSharedPreferences("SaleOpsSharedPreference",
            Context.MODE_PRIVATE
        )
        // Only stored JSON is parsed. Without it, loginResponse stays unset and the profileKey
        // read a few lines below throws.
        if(pref.contains("userData")){
            val getData = pref.getString("userData","")
            val gson = Gson()
            loginResponse = gson.fromJson(getData, LoginResponse::class.java)
        }

        // Fresh lists on each view creation, so attachments, attendees and keys from an earlier
        // view are not carried over.
        listOfTIdProductAttachment = mutableListOf()
        listAttachments = mutableListOf()
        listofAttendees= mutableListOf()
        pattKeyList= mutableListOf()
        filePath = mutableListOf()

        // Builds a single filter that asks for reference types whose ibmBaseCode equals
        // SALES_OPERATIONS, joined with "and" logic. The result sets ibmKey and ibmType in
        // onRefTypeSuccess.
        val enquiryRefrenceRequest = EnquiryListRequest()
        val enquiryFilterRequest = EnquiryFilterRequest()
        val enquiryFiltersItem1 = FilterItem()
        enquiryFiltersItem1.field = "ibmBaseCode"
        enquiryFiltersItem1.operator = "eq"
        enquiryFiltersItem1.value = "SALES_OPERATIONS"

        val enquiryFiltersItem2 = FilterItem()
        enquiryFiltersItem2.field = "ibmDescription"
        enquiryFiltersItem2.operator = "eq"
        enquiryFiltersItem2.value = "SALES_OPERATIONS"
        val enquiryFilters = ArrayList<FilterItem>()
        enquiryFilters.add(enquiryFiltersItem1)

        enquiryFilterRequest.logic = "and"
        enquiryFilterRequest.filters = enquiryFilters
        enquiryRefrenceRequest.filter = enquiryFilterRequest

        salesOpsViewModel.getRefereneType(
            enquiryRefrenceRequest,
            loginResponse.data.profileKey
        )

        // Type and status are marked once. The four text fields clear their hint while focused and
        // get the mandatory hint back each time they lose focus.
        MandatoryField.makeMandatory(fragmentAddConversationBinding.tvType) // Mandatory Field
        MandatoryField.makeMandatory(fragmentAddConversationBinding.tvStatus) // Mandatory Field
        MandatoryField.makeMandatory(fragmentAddConversationBinding.etSubject, getString(R.string.subject))
        MandatoryField.makeMandatory(fragmentAddConversationBinding.etFrom, getString(R.string.from))
        MandatoryField.makeMandatory(fragmentAddConversationBinding.etTo, getString(R.string.to))
        MandatoryField.makeMandatory(fragmentAddConversationBinding.atvAttendee, getString(R.string.attendees))

        fragmentAddConversationBinding.etSubject.setOnFocusChangeListener { view, isFocus ->

            if (isFocus)
                fragmentAddConversationBinding.etSubject.hint = ""
            else
                MandatoryField.makeMandatory(fragmentAddConversationBinding.etSubject, getString(R.string.subject))
        }
        fragmentAddConversationBinding.etFrom.setOnFocusChangeListener { view, isFocus ->

            if (isFocus)
                fragmentAddConversationBinding.etFrom.hint = ""
            else
                MandatoryField.makeMandatory(fragmentAddConversationBinding.etFrom, getString(R.string.from))
        }
        fragmentAddConversationBinding.etTo.setOnFocusChangeListener { view, isFocus ->

            if (isFocus)
                fragmentAddConversationBinding.etTo.hint = ""
            else
                MandatoryField.makeMandatory(fragmentAddConversationBinding.etTo, getString(R.string.to))
        }
        fragmentAddConversationBinding.atvAttendee.setOnFocusChangeListener { view, isFocus ->

            if (isFocus)
                fragmentAddConversationBinding.atvAttendee.hint = ""
            else
                MandatoryField.makeMandatory(fragmentAddConversationBinding.atvAttendee, getString(R.string.attendees))
        }





        return fragmentAddConversationBinding.root
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Flattens the role list into a comma-separated string for the status query. For
            // example, a toString of [ADMIN, SALES] loses its brackets and spaces and becomes
            // ADMIN,SALES. Double quotes are first turned into spaces and then removed with them.
            val input = loginResponse.data.listRole.toString()
            val result = input.replace("[", "").replace("]", "").replace('"', ' ').replace(" ", "")
            // Each load reports back through its own callback below. That callback fills the
            // matching view and, for an existing conversation, preselects the item's value.
            salesOpsViewModel.getConvType(fragmentAddConversationBinding.spinType)
            salesOpsViewModel.getConvStatus(fragmentAddConversationBinding.spinStatus,result)
            salesOpsViewModel.getRefCode()
            tempaddSalesViewModel.getExecutive(fragmentAddConversationBinding.atvAttendee)

            // Tells the attachment activity it was opened from a conversation through the
            // fromConver extra. It is started without a request code, so no result comes back
            // here.
            fragmentAddConversationBinding.imAttachment.setOnClickListener {


                val intent = Intent(requireActivity(), SalesOpsAddAttachmentActivity::class.java)
                intent.putExtra("fromConver", "fromConver")
                startActivity(intent)
            }
            // allDay is read at click time, so flipping the toggle changes which picker the next
            // tap opens.
            fragmentAddConversationBinding.etFrom.setOnClickListener {
                if(allDay){
                    showDatePicker(fragmentAddConversationBinding.etFrom)
                }else
                {
                    pickDateTime(fragmentAddConversationBinding.etFrom)
                }

            }
            fragmentAddConversationBinding.etTo.setOnClickListener {
                if(allDay){
                    showDatePicker(fragmentAddConversationBinding.etTo)
                }else
                {

                    pickDateTime(fragmentAddConversationBinding.etTo)
                }


            }
            // The executive field always shows the signed-in user's display name, whether the
            // conversation is new or existing.
            fragmentAddConversationBinding.etExecutive.setText(loginResponse.data.userDisplayName)
            // Each extra is read on its own, so a missing one leaves only its field at the
            // default. Without "converlistitem", convListItem stays uninitialized, and every later
            // isInitialized check treats that case as a new conversation.
            requireActivity().intent.getStringExtra("statusCode")?.let { statusCode = it }
            requireActivity().intent.getStringExtra("cmsKey")?.let { cmsKey = it }
            try{
                // The cast runs on the extra itself. An absent extra, or a value that is not a
                // ConvSearchItem, ends in the catch below.
                convListItem=  requireActivity().intent.getSerializableExtra("converlistitem") as ConvSearchItem

                // Reaching this point means the cast succeeded, so the text fields are filled from
                // the item. The spinner and attendee values are matched later, when their lists
                // arrive.
                if(::convListItem.isInitialized){
                    fragmentAddConversationBinding.etFrom.setText(convListItem.crcFromDate)
                    fragmentAddConversationBinding.etTo.setText(convListItem.crcToDate)
                    if(convListItem.allDayFlag){
                        fragmentAddConversationBinding.ivAllDayToggle.setImageResource(R.drawable.ic_toggle_on_solid)
                        allDay=true
                    }

                    fragmentAddConversationBinding.etSubject.setText(convListItem.crcSubject)
                }
            }catch (e:Exception){

            }

            // Flips only the icon and the flag. Dates already in From and To keep their current
            // text and format.
            fragmentAddConversationBinding.ivAllDayToggle.setOnClickListener {
                if (!allDay) {
                    fragmentAddConversationBinding.ivAllDayToggle.setImageResource(R.drawable.ic_toggle_on_solid)
                    allDay = true
                } else {
                    fragmentAddConversationBinding.ivAllDayToggle.setImageResource(R.drawable.ic_toggle_off)
                    allDay = false

                }

            }
            // Leaves the attachment icon and the all-day toggle enabled and disables every other
            // input. onOptionsItemSelected repeats the same test to skip the save.
            if(statusCode.equals("SUCCESS", ignoreCase = true) || statusCode.equals("UNSUCCESSFUL", ignoreCase = true)){
                fragmentAddConversationBinding.spinStatus.isEnabled =false
                fragmentAddConversationBinding.spinType.isEnabled =false
                fragmentAddConversationBinding.etSubject.isEnabled =false
                fragmentAddConversationBinding.etExecutive.isEnabled =false
                fragmentAddConversationBinding.etConversation.isEnabled =false
                fragmentAddConversationBinding.etFrom.isEnabled =false
                fragmentAddConversationBinding.etTo.isEnabled =false
                fragmentAddConversationBinding.atvAttendee.isEnabled =false
            }
    }
    /**
     * Runs after returning from the attachment screen too, so the conversation text is reloaded
     * from desc each time.
     */
    override fun onResume() {
        super.onResume()
        fragmentAddConversationBinding.etConversation.setText(desc)
    }
    /**
     * Returns true only when the camera, read-storage and write-storage permissions are all
     * granted. requestPermission asks for read storage and camera only.
     */
    private fun checkPersmission(): Boolean{
        return ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Asks for read storage first and camera second. onRequestPermissionsResult reads the results
     * in that order.
     */
    private fun requestPermission(){
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), PERMISSION_REQUEST_CODE)
    }
    /**
     * Opens any image source through ACTION_PICK. The result returns to onActivityResult under
     * REQUEST_IMAGE.
     */
    private fun openGalleryForImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Indexes results 0 and 1, so at least two results are needed. The gallery opens only
            // when both are granted, and every other outcome shows the denial toast.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                (grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {
                openGalleryForImage()
            }
            else{
                Toast.makeText(requireActivity(), "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Acts only on a gallery pick that returned RESULT_OK. A cancelled pick changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {

            val uriPathHelper=FileManagerImpl
            // If no path can be resolved, toString turns the null into the text "null", and that
            // string is stored as the path.
            filePath.add(data?.data?.let { uriPathHelper.getPath(requireActivity(), it) }.toString())
            var fullFilePath = data?.data?.let { uriPathHelper.getPath(requireActivity(), it) }.toString()
            println("filePath  -- $filePath")

            // The filename is whatever follows the last slash: /a/b/photo.jpg gives photo.jpg.
            // With no slash, lastIndexOf returns -1, cut becomes 0, and the whole path is kept.
            val cut: Int = fullFilePath.lastIndexOf("/") + 1
            val filename: String = fullFilePath.substring(cut)

            // The pattern uses the device's default locale and time zone.
            val currentDate: String = SimpleDateFormat("yyyy-MM-dd").format(Date())

            listAttachments.add(Attachments(fullFilePath, filename,currentDate.toString(),loginResponse.data.userDisplayName))

            // A new adapter over the whole list is set after each pick, so the view shows every
            // attachment added so far.
            val attachmentsRecyclerViewAdapter =
                EnquiryAttachmentsRecyclerViewAdapter(requireContext(), listAttachments)
            fragmentAddConversationBinding.rvAttachments.adapter = attachmentsRecyclerViewAdapter

        }

    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_conversation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    /**
     * Returns true for every item, so each menu event is consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // One timestamp, formatted with the add-enquiry serverDateFormat, fills both
                // attachment dates and, for a new conversation, the created-on date.
                var date = serverDateFormat.format(Date())
                println(" Current DATE is  $date")
                // One ProductAttachment is built per listed attachment, all with the same values,
                // so only their count follows listAttachments. Both lists start empty on each
                // press of done, so a retry sends each attachment once.
                listOfTIdProductAttachment.clear(); pattKeyList.clear()
                for (i in listAttachments){
                    val productAttachment = ProductAttachment(
                        0,
                        date,
                        "S",
                        "I",
                        ibmKey,
                        100,
                        ibmType,
                        0,
                        loginResponse.data.userKey,
                        "172.17.135.136",
                        date,

                        loginResponse.data.profileKey
                    )
                    listOfTIdProductAttachment.add(productAttachment)
                }
                // A fresh list on each press, so the request carries exactly one attendee: the
                // chosen executive.
                listofAttendees= mutableListOf()
                val saveConversationRequest :SaveConversationRequest
                // When editing, the request keeps the listed item's creator, creation time, lock
                // key, stage, CRM and CMS keys, and conversation key. The attendee entry carries
                // that conversation key too.
                if(::convListItem.isInitialized){
                    listofAttendees.add(ConvAttendees(0,"",loginResponse.data.profileKey.toInt(),selExecKey,convListItem.crcKey.toString()))
                    saveConversationRequest=
                        SaveConversationRequest(selExecKey,selStatuskey.toInt(),selTypekey,
                            etSubject.text.toString(),"N",allDay,convListItem.crcCreatedBy,listOfTIdProductAttachment,
                            etFrom.text.toString(),listofAttendees,
                            etTo.text.toString(),convListItem.crcCreatedOn,loginResponse.data.profileKey.toInt(),convListItem.lockKey,
                            convListItem.crcStageKey
                            ,convListItem.crcCrmKey.toString(),convListItem.crcCmsKey,convListItem.crcKey.toString())
                }else{
                    // A new conversation has no conversation key yet, so the attendee entry and
                    // the request carry empty strings for it. The lock key is 0, and the current
                    // user is the creator.
                    listofAttendees.add(ConvAttendees(0,"",loginResponse.data.profileKey.toInt(),selExecKey,""))
                    var crmKey=""
                    // A null selCrmkey leaves crmKey empty. Otherwise its string form is sent.
                    if(selCrmkey!=null){
                        crmKey=selCrmkey.toString()
                    }
                    saveConversationRequest=
                        SaveConversationRequest(selExecKey,selStatuskey.toInt(),selTypekey,
                            etSubject.text.toString(),"N",allDay,loginResponse.data.userKey.toInt(),listOfTIdProductAttachment,
                            etFrom.text.toString(),listofAttendees,
                            etTo.text.toString(),date,loginResponse.data.profileKey.toInt(),0,
                            stageKey
                            ,crmKey.toString(),cmsKey,"")
                }

                // Checked only after the request is built. A locked status therefore shows a toast
                // and no save is sent.
                if(statusCode.equals("SUCCESS", ignoreCase = true) || statusCode.equals("UNSUCCESSFUL", ignoreCase = true)){
                    Toast.makeText(context,"SalesOps Status is $statusCode",Toast.LENGTH_SHORT).show()
                }else{
                    salesOpsViewModel.saveConversation(saveConversationRequest)


                }

            }
        }
        return true
    }
    /* GET Type List */
    override fun onConvtypeStarted() {
        Log.e("onConvtypeSuccess -> ", "f")
    }
    override fun onConvtypeSuccess(domainResponse: DomainResponse?) {
        super.onConvtypeSuccess(domainResponse)
        Log.e("onConvtypeSuccess -> ", "${domainResponse.toString()}")
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()
        if (domainResponse !=null) {


            val convTypes = mutableListOf<String>()
            // Each value is cast to String. The spinner rows keep the order of
            // domainResponse.data, which is what lets a position index straight back into that
            // list.
            for (i in domainResponse.data){
                convTypes.add(i.value as String)
            }

            val convTypeAdapter =  ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, convTypes)
            convTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            fragmentAddConversationBinding.spinType.adapter = convTypeAdapter
            fragmentAddConversationBinding.spinType.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    Log.e("selected", "${parent?.getItemAtPosition(position).toString()}")
                    // A Spinner also reports its initial selection, so selTypekey takes the first
                    // type's key as soon as the adapter is set, even if the user never touches the
                    // spinner.
                    selTypekey= (domainResponse.data.get(position).detailKey as Number).toInt()
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Log.e("selected", "nothing")
                }
            }
            /* SET THE VALUES AS PER DETAILS*/
            if(::convListItem.isInitialized){
                // Selects the type whose detailKey equals the item's conversation type key. With
                // no match, the first row stays selected.
                for (k  in domainResponse.data){
                    if((k.detailKey as Number).toInt()==
                        convListItem.crcConvtypeRefKey) {
                        fragmentAddConversationBinding.spinType.setSelection(
                            domainResponse.data.indexOf(k)
                        )
                        selTypekey= convListItem.crcConvtypeRefKey
                        break;
                    }
                }
            }

        } else{
            Log.e("it", "null")
        }
    }
    override fun onConvtypeFailure(message: String) {
        super.onConvtypeFailure(message)
        Log.e("onStateFailure -> ", "method")
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()
        Log.e("message -> ", message)


    }
    /* GET STATUS  List */
    override fun onStatusStarted() {
    }
    /**
     * Follows the same pattern as the type list, with toStatusCode as the row text and dtsmToSmKey
     * as the key. A null response or null data only hides the progress bar.
     */
    override fun onStatusSuccess(statusResponse: StatusList?) {
         Log.e("onStatusSuccess -> ", "${statusResponse.toString()}")
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()
        if (statusResponse!=null&&statusResponse.data!=null) {
            val statusCodes = mutableListOf<String>()
            for (i in statusResponse.data){
                statusCodes.add(i.toStatusCode as String)
            }

            val statusAdapter =  ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, statusCodes)
            statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            fragmentAddConversationBinding.spinStatus.adapter = statusAdapter
            fragmentAddConversationBinding.spinStatus.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    Log.e("selected", "${parent?.getItemAtPosition(position).toString()}")

                    // Rows follow the order of statusResponse.data, so the position maps directly
                    // to its key. The first status is taken as soon as the adapter is set.
                    selStatuskey= statusResponse.data.get(position).dtsmToSmKey as Number
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Log.e("selected", "nothing")
                }
            }
            // Preselects the status whose key equals the item's statusKey. With no match, the
            // first row stays selected.
            if(::convListItem.isInitialized){
                for (k  in statusResponse.data){
                    if((k.dtsmToSmKey as Number).toInt()==
                        convListItem.statusKey) {
                        fragmentAddConversationBinding.spinStatus.setSelection(
                            statusResponse.data.indexOf(k)
                        )
                        selStatuskey= convListItem.statusKey
                        break;
                    }
                }
            }
        } else{
            Log.e("it", "null")
        }
    }
    override fun onStatusFailure(message: String) {
        Log.e("onStatusFailure -> ", "method")
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()

        Log.e("message -> ", message)
    }
    /* GET EXECUTIVE List */
    override fun onExecutiveStarted() {
    }
    /**
     * Feeds the attendee box with executive names. The name the user picks decides selExecKey.
     */
    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        Log.e("onExecutiveSuccess -> ", "${executiveResponse.toString()}")
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()
        if (executiveResponse!=null) {
            val eList = mutableListOf<String>()
            for (i in executiveResponse.data){
                eList.add(i.executiveName as String)
            }

            val executiveAdapter =  ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, eList)
            fragmentAddConversationBinding.atvAttendee.setAdapter(executiveAdapter)
            // Suggestions appear after one typed character.
            fragmentAddConversationBinding.atvAttendee.threshold=1

            // The chosen text is searched for in eList, and its index is used in the response
            // data. indexOf finds the first match, so when two executives share a name, the first
            // one's key is used.
            fragmentAddConversationBinding.atvAttendee.onItemClickListener= AdapterView.OnItemClickListener { parent, view, position, id ->
                val selection = parent.getItemAtPosition(position).toString()

                var pos = eList.indexOf(selection)


                Log.e("exec name",  executiveResponse.data.get(pos).executiveName as String)
                selExecKey= executiveResponse.data.get(pos).execExecutiveUserKey.toInt().toString()


            }

            // For an existing conversation, the box shows the item's executive name only if that
            // user key appears in the loaded list. Otherwise selExecKey keeps whatever it already
            // held.
            if(::convListItem.isInitialized){
                for (k  in executiveResponse.data){
                    if(k.execExecutiveUserKey.toInt()==
                        convListItem.crcExecutiveUserKey) {
                        fragmentAddConversationBinding.atvAttendee.setText(convListItem.crcExecutiveUserName)


                        selExecKey= convListItem.crcExecutiveUserKey.toString()
                        break;
                    }
                }
            }
        } else{
            Log.e("it", "null")
        }
    }
    override fun onExecutiveFailure(message: String) {
        Log.e("onExecutiveFailure -> ", "method")
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()

        Log.e("message -> ", message)
    }

    /**
     * Rebuilt in onCreateView. The attachment and key lists are also cleared at each press of
     * done, and the attendee list is replaced.
     */
    lateinit var listofAttendees: MutableList<ConvAttendees>
    lateinit var listOfTIdProductAttachment: MutableList<ProductAttachment>
    lateinit var pattKeyList: MutableList<Long>

    /**
     * Shows the progress bar while the save runs. The success and failure callbacks hide it again.
     */
    override fun onSaveConvStarted() {
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.show()
    }
    override fun onSaveConvSuccess(saveConvResponse: SaveConvResponse?) {
        Log.e("onSaveConvSuccess",""+Gson().toJson(saveConvResponse))
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()

        // A null response only hides the progress bar and shows nothing to the user. An
        // unsuccessful one shows the server's message and leaves the form open.
        if (saveConvResponse!=null) {
            if (saveConvResponse.success) {
                Log.e("onSaveConvSuccess", "success")

                // Keys the server assigned to the saved attachments, appended to pattKeyList in
                // response order.
                var listAdd = saveConvResponse.data.listOfProductAtachment

                if(listAdd.size > 0){
                for (i in listAdd){
                    // pattKeyList is cleared when done is pressed, so it holds only this save's
                    // keys, index-paired with filePath.
                    pattKeyList.add(i.pattKey)
                }
            }

                /* Calling update attachment service to send the image*/
                if((pattKeyList.isNotEmpty())&&(filePath.isNotEmpty())){
                    // Each key is paired with the path at the same index, found with indexOf.
                    // filePath therefore needs at least as many entries as there are keys, and a
                    // repeated key reuses the path at its first position. Each upload that
                    // succeeds finishes the activity in onUpdateAttachmentSuccess.
                    for (j in pattKeyList){
                        updateAttachment(filePath.get(pattKeyList.indexOf(j)),j.toString())
                    }
                }else{




                // With nothing to upload, the screen closes at once, and the addSales marker is
                // stored on HomeActivity.clickedOnBottom.
                requireActivity().finish()
                HomeActivity.clickedOnBottom = "addSales"

                Toast.makeText(requireActivity(), saveConvResponse.message, Toast.LENGTH_SHORT).show()

                }

            } else {
                Toast.makeText(requireActivity(), saveConvResponse.message, Toast.LENGTH_SHORT).show()

                Log.e("onSaveConvSuccess", "failure")
            }
        }
    }
    /**
     * A failed save only hides the progress bar. The form stays filled, so done can be pressed
     * again.
     */
    override fun onSaveConvFailure(message: String) {
        Log.e("onSaveConvFailure -> ", "method")
        val progress_bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress_bar.hide()

        Log.e("message -> ", message)
    }
    /* SAVE CONVERSATION REST END */

    /****************** UPDATE ATTACHMENT ***************************************/
    fun updateAttachment(path:String,key:String){
        val reqFile =File(path).asRequestBody("image/*".toMediaTypeOrNull())
        val info = key.toRequestBody("text/plain".toMediaTypeOrNull())
        val fileName = path.substring(path.lastIndexOf("/")+1)
        salesOpsViewModel.updateAttachment(reqFile,info,fileName)
    }
    override fun onUpdateAttachmentStarted() {

        Log.e("onUpdateConAttach", "method")


    }
    /**
     * Only a non-null, successful response closes the screen. A failed or null one leaves it open
     * with no message.
     */
    override fun onUpdateAttachmentSuccess(updateAttachmentResponse: UpdateAttachmentResponse?) {
        Log.e("onUpdateConAttah", "----")


        if (updateAttachmentResponse!=null) {
            if (updateAttachmentResponse.success) {
                Log.e("onSaveAttach", "success")

                // With several uploads, the first success finishes the activity. If a later
                // success arrives after the fragment has been detached, requireActivity throws and
                // the empty catch drops the error.
                try{
                    requireActivity().finish()
                    Toast.makeText(requireActivity(), updateAttachmentResponse.message, Toast.LENGTH_SHORT).show()
                }catch (e:Exception){
                }



            }
        }
    }
    override fun onUpdateAttachmentFailure(message: String) {
        Log.e("onUpdateConAttacF", "$message")

    }
    /* UPDATE ATTACHMENT SERVICE END */
    /* REFERENCE LIST */
    override fun onRefTypeStarted() {
        Log.e("onRefTypeStarted", "method")

    }
    /**
     * Only the first returned entry is used. With an unsuccessful or empty response, ibmKey and
     * ibmType keep their defaults of 0 and empty.
     */
    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {
        /* handle service response*/

        if (refTypeResponse!=null) {
            // Checks both flags before indexing, so get(0) runs only when at least one entry
            // exists.
            if (refTypeResponse.success&&refTypeResponse.data.data.size>0) {
                ibmKey= refTypeResponse.data.data.get(0)!!.ibmKey
                ibmType=  refTypeResponse.data.data.get(0)!!.ibmType.toString()


            }

                Log.e("refTypeResponse", "success")

        }

    }
    override fun onRefTypeFailure(message: String?) {
        Log.e("onRefTypeFailure", message)
    }
    /* REFERENCE LIST END */
    /* REFERENCE CODE */
    override fun onRefCodeStarted() {
        Log.e("onRefCodeStarted", "method")

    }
    /**
     * Scans every entry for the value STAGE. If more than one matches, the last one wins.
     */
    override fun onRefCodeSuccess(domainResponse: DomainResponse?) {
        /* handle service response*/
         if(domainResponse!=null){
            if (domainResponse.success&&domainResponse.data.size>0) {
                for (key in domainResponse.data){
                    if(key.value.equals("STAGE")){
                        stageKey= (key.detailKey as Number).toInt()
                    }
                }
            }

                Log.e("refCodeResponse", "success")

        }
        // Also reached after a null or unsuccessful response, because stageKey then keeps its
        // current value. onRefCodeFailure shows no such toast.
        if(stageKey==0){
            Toast.makeText(requireActivity(),"Service Error for stageKey",Toast.LENGTH_SHORT).show()
        }
    }
    override fun onRefCodeFailure(message: String) {

        Log.e("onRefCodeFailure", message)


    }
    /* REFERENCE CODE END */
    /*   DATE PICKER */
    private fun pickDateTime(etFrom: TextInputEditText) {
        // Both pickers open on the current date and time.
        val currentDateTime = Calendar.getInstance()
        val startYear = currentDateTime.get(Calendar.YEAR)
        val startMonth = currentDateTime.get(Calendar.MONTH)
        val startDay = currentDateTime.get(Calendar.DAY_OF_MONTH)
        val startHour = currentDateTime.get(Calendar.HOUR_OF_DAY)
        val startMinute =  currentDateTime.get(Calendar.MINUTE)

        // after the date is chosen, ask for the time and write both in server format
        DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { _, pickedYear, pickedMonth, pickedDay ->
            TimePickerDialog(requireContext(), TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                val pickedDateTime = Calendar.getInstance()
                // Setting five fields leaves the seconds and milliseconds from the moment this
                // Calendar was made, so the written seconds are usually not zero. The hour arrives
                // in 24-hour form even though the dialog shows a 12-hour clock.
                pickedDateTime.set(pickedYear, pickedMonth, pickedDay, hour, minute)
                // The trailing Z is a literal in serverDateFormatF, so the text is local device
                // time with a Z appended, not a conversion to UTC.
                etFrom.setText(serverDateFormatF.format(pickedDateTime.time))
            }, startHour, startMinute, false).show()
        }, startYear, startMonth,
            startDay).show()
    }
    /**
     * The quoted T and Z are printed as literal characters, and formatting uses the device's
     * default time zone.
     */
    val serverDateFormatF: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    /**
     * Picks a whole day, with no time. The stored text is that day at 00:00:00 in the server
     * format.
     */
    fun showDatePicker(etFrom: TextInputEditText) {
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            etFrom.setText("$dayOfMonth " + (monthOfYear + 1) + " " + year);


            // The dialog's month is zero-based, hence the +1 when the string is built. Day 7 of
            // month index 0 becomes "7 1 " plus the year; the pattern dd MM yyyy still parses
            // single digits, and the result is written as that day at T00:00:00Z.
            val dateFormat = SimpleDateFormat("dd MM yyyy", Locale.US)
            val outputFormat = SimpleDateFormat("MMM dd yyyy", Locale.US)




            // Replaces the raw "day month year" text set just above with the reformatted value. If
            // parsing fails, the text is set to parseDate's null result.
            etFrom.setText(
                this.parseDate(
                    "$dayOfMonth " + (monthOfYear + 1) + " " + year,
                    dateFormat, serverDateFormatF
                )
            );


        }
        DatePickerDialog(requireContext(), listener,year, month,day).show()
    }
    /**
     * Returns the input reformatted with outputDateFormat. When the input does not match
     * inputDateFormat, it prints the stack trace and returns null.
     */
    fun parseDate(inputDateString: String?, inputDateFormat: SimpleDateFormat, outputDateFormat: SimpleDateFormat):String? {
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
