/*
 * Lets a user pick a gallery image and save it as an attachment, with a type and description,
 * against the sales item passed in the activity's intent. On view creation it reads the saved
 * login data and asks the shared SalesOpsViewModel for the reference type and the notes types. The
 * callbacks store ibmKey/ibmType and fill the type dropdown. Picking an image sets filePath. When
 * opened from a conversation, the image and description are handed to ConversationFragment's
 * static lists and fields instead of being saved. Otherwise "done" creates the record with
 * saveAttachment, onSaveAttachmentSuccess uploads the file under the returned key, and a
 * successful upload closes the activity.
 */
package com.id.salesoperations.ui.salesoperations.details.attachment

import android.Manifest
import android.app.Activity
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
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddSalesResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.DesignationResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.EnquiryFilterRequest
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.SalesOpsmodel.CurrencyResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveConvResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveOpporResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchResponse
import com.id.salesoperations.data.network.model.SourceResponse
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.TimezoneResponse
import com.id.salesoperations.data.network.model.ViewAccessResponse
import com.id.salesoperations.data.network.model.salesops_details.AddAttachmentRequest
import com.id.salesoperations.data.network.model.salesops_details.AddAttachmentResponse
import com.id.salesoperations.data.network.model.salesops_details.UpdateAttachmentResponse
import com.id.salesoperations.databinding.FragmentSalesOpsAddAttachmentBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.Attachments
import com.id.salesoperations.ui.home.enquiry.add_enquiry.EnquiryAttachmentsRecyclerViewAdapter
import com.id.salesoperations.ui.home.salesops.SalesOpsViewModel
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesListener
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesViewModel
import com.id.salesoperations.ui.salesoperations.SalesOpsListener
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationFragment
import com.id.salesoperations.util.FileManagerImpl
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Serves as the result listener for both activity-scoped view models, so network results for this
 * screen arrive through the callback overrides below rather than through return values.
 */
class SalesOpsAddAttachmentFragment : Fragment(), SalesOpsListener,AddSalesListener {

    lateinit var fragmentSalesOpsAddAttachmentBinding: FragmentSalesOpsAddAttachmentBinding
    lateinit var salesListItem:SalesListItem
    lateinit var loginData: LoginResponse
    val gson = Gson()
    private lateinit var salesOpsViewModel: SalesOpsViewModel
    private lateinit var tempAddSalesViewModel: AddSalesViewModel
    lateinit var loginResponse: LoginResponse
    /**
     * Set from the detailKey of the chosen dropdown entry and sent as the attachment type; stays 0
     * if the user never picks a type.
     */
    var selNotestype: Number =0
    var selExecKey: Number =0
    /**
     * ibmType and ibmKey come from the first reference-type record and keep their defaults of ""
     * and 0 when that response fails or is empty.
     */
    var ibmType: String =""
    var ibmKey: Int =0
    var fromConver: String =""
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    val REQUEST_IMAGE = 1

    private val PERMISSION_REQUEST_CODE = 101

    /**
     * Empty until an image is picked; onSaveAttachmentSuccess uses that emptiness to choose
     * between uploading a file and simply closing.
     */
    var filePath : String =""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the done/close actions would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        fragmentSalesOpsAddAttachmentBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_sales_ops_add_attachment,container,false)

        // Both view models are scoped to the activity, so other fragments of the same activity
        // share these instances, and assigning the listener replaces whichever listener was set
        // before.
        salesOpsViewModel = ViewModelProvider(requireActivity()).get(SalesOpsViewModel::class.java)
        salesOpsViewModel.salesOpsListener = this
        tempAddSalesViewModel = ViewModelProvider(requireActivity()).get(AddSalesViewModel::class.java)
        tempAddSalesViewModel.addSalesListener = this

       try {
           //Get Lead Details
           salesListItem = requireActivity().intent.getSerializableExtra("selsaleslistitem") as? SalesListItem
                   ?: throw  NullPointerException()

       }catch (e:Exception){  }

        // When the extra is absent, the chained toString calls yield the text "null", which never
        // equals "fromConver", so the screen takes the normal save path.
        fromConver = requireActivity().intent.getStringExtra("fromConver")?.toString().toString()




        return fragmentSalesOpsAddAttachmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Get Profile data from shared preference*/
        val sharedPreferences = requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)

        // loginData and loginResponse are parsed from the same stored JSON; both are read later
        // without checks, so the "userData" key must already be present when this screen opens.
        if (sharedPreferences.contains("userData")) {
            val userdata = sharedPreferences.getString("userData", "")
            loginData = gson.fromJson(userdata, LoginResponse::class.java)
        }


        fragmentSalesOpsAddAttachmentBinding.tvAttachments.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (checkPersmission()){
                    openGalleryForImage()

                }else{
                    requestPermission()

                }
            }
        })
        if (sharedPreferences.contains("userData")) {
            val userdata = sharedPreferences.getString("userData", "")
            loginResponse = gson.fromJson(userdata, LoginResponse::class.java)

        }



        // Builds a single-condition filter, ibmBaseCode eq SALES_OPERATIONS joined with logic
        // "and", used to look up the reference type whose key and type are later sent with the
        // attachment.
        val enquiryListRequest = EnquiryListRequest()
        val enquiryFilterRequest = EnquiryFilterRequest()
        val filter1 = FilterItem()
        filter1.field = "ibmBaseCode"
        filter1.operator = "eq"
        filter1.value = "SALES_OPERATIONS"
        val filter2 = FilterItem()
        filter2.field = "ibmDescription"
        filter2.operator = "eq"
        filter2.value = "SALES_OPERATIONS"
        val filters = mutableListOf<FilterItem>()
        filters.add(filter1)

        enquiryFilterRequest.logic = "and"
        enquiryFilterRequest.filters = filters
        enquiryListRequest.filter = enquiryFilterRequest

        // get notes reference type
        salesOpsViewModel.getRefereneType(enquiryListRequest,loginResponse.data.profileKey)

        // get notes type
        salesOpsViewModel.getNotestype(fragmentSalesOpsAddAttachmentBinding.atvType)

    }
    private fun checkPersmission(): Boolean {

        // Returns true only when camera, read-storage and write-storage are all granted; a single
        // missing one sends the tap to requestPermission instead.
        return (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermission() {

        // Asked by the fragment, so that the result comes back to its onRequestPermissionsResult.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,

                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )


    }

    private fun openGalleryForImage() {

        // ACTION_PICK limited to image MIME types opens a picker whose chosen item comes back to
        // onActivityResult under REQUEST_IMAGE.
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("image/*")
        startActivityForResult(intent, REQUEST_IMAGE)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults follows the order of the requested array, so index 0 is
            // READ_EXTERNAL_STORAGE and index 1 is CAMERA.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {


                openGalleryForImage()

            } else {
                // permission not granted, show a message to the user
                Toast.makeText(requireActivity(), "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {

            val uriPathHelper = FileManagerImpl
            // Null when the picker returns no intent or no URI; otherwise the content URI is
            // passed to FileManagerImpl.getPath.
            val path = data?.data?.let { uriPathHelper.getPath(requireActivity(), it) }

            // A null path becomes the text "null" here, so filePath is then not empty.
            this.filePath = path.toString()
            println("filePath  -- "+this.filePath)

            // A new one-item list is built on every pick, so the RecyclerView shows only the
            // latest image and a second pick replaces the first.
            val list = mutableListOf<Attachments>()
            // Takes the text after the last slash, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg"; with
            // no slash lastIndexOf is -1, so the whole path is kept.
            val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
            val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
            list.add(Attachments(filePath,fileName,date.toString(),loginResponse.data.userDisplayName))

            var adapter = EnquiryAttachmentsRecyclerViewAdapter(requireContext(),list)
            fragmentSalesOpsAddAttachmentBinding.rvAttachments.adapter = adapter

            // In conversation mode each pick is appended to ConversationFragment's static lists,
            // so these entries build up across picks and outlive this fragment.
            if (fromConver == "fromConver"){
                ConversationFragment.filePath.add(this.filePath)
                ConversationFragment.listAttachments.add(Attachments(filePath,fileName,date.toString(),loginResponse.data.userDisplayName))
            }


        }
    }



    /**
     * Supplies the action_done and action_close items that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_bizz_volumes, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every branch, including the else branch, returns true, so every menu item is reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {

                // Conversation mode makes no network call: it only passes the description to
                // ConversationFragment.desc and closes, leaving the picked file in the static
                // lists for that screen to use.
                if (fromConver == "fromConver"){
                    ConversationFragment.desc = fragmentSalesOpsAddAttachmentBinding.etDescription.text.toString()
                    requireActivity().finish()
                }else{

                    //save attachment

                    val pattkey : Long = 100
                    val patttype : Long = selNotestype.toLong()
                    val pattmodule : String = ibmType.toString()
                    // Reads the item taken from the intent in onCreateView, so this branch depends
                    // on that extra having been present.
                    val pattappkey = salesListItem.crmKey
                    val prjkey : Int = ibmKey
                    val macid : String = "172.17.135.136"
                    val sourcetype : String = "S"
                    val pattdesc : String = fragmentSalesOpsAddAttachmentBinding.etDescription.text.toString()


                    val createddate: String = SimpleDateFormat("yyyy-MM-dd").format(Date())
                    val updateddate: String = createddate

                    val profileKey : Long = loginData.data.profileKey

                    // The arguments are positional, so moving any value, including the nulls,
                    // changes which request field it fills.
                    val addAttachmentRequest = AddAttachmentRequest(null,pattkey,pattmodule,pattappkey,
                        patttype,"I",prjkey,null,
                        null,null,null,loginData.data.userKey,createddate,macid,"S",null,null,updateddate,
                            null,null,null,null,
                            null,null,null,
                            null,null,null,pattdesc,
                            null,null,null,null,0,profileKey)

                    // The outcome arrives later in onSaveAttachmentSuccess or
                    // onSaveAttachmentFailure, and both hide the progress bar shown next.
                    salesOpsViewModel.saveAttachment(addAttachmentRequest)

                    val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar_notes)
                    progress.show()


                }


                return true
            }
            R.id.action_close -> {
                // User chose the "Close" action, close the current screen...
                requireActivity().finish()
                return true
            }
            else -> return true
        }
    }

    public fun updateAttachment(pattkey: Long){

        val file = File(filePath)
        val requestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val pattKeyBody: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), pattkey.toString())

        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)

        salesOpsViewModel.updateAttachment(requestBody, pattKeyBody, fileName.toString())

    }

    /**
     * Only logs whether the notes save reported success; nothing on screen changes.
     */
    override fun onSaveNotesSuccess(commonResponse: CommonResponse1?) {
        Log.e("onSaveNotesSuccess", Gson().toJson(commonResponse))
        if (commonResponse != null) {
            if (commonResponse.success == true) {

                Log.e("savenotesResponse", "success")
            }else{
                Log.e("savenotesResponse", "failure")
            }

        }
    }
    override fun onSaveNotesStarted() {

    }
    override fun onSaveNotesFailure(message: String) {
        Log.e("message->",message)
    }

    /**
     * The response's data is the key of the newly created attachment record. If a file was picked
     * it is uploaded under that key; otherwise the activity closes right away. A null response
     * hides the progress bar but leaves the screen open.
     */
    override fun onSaveAttachmentSuccess(addAttachmentResponse: AddAttachmentResponse?) {
        val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar_notes)
        progress.hide()
        Log.e("onSaveAttachmentSuccess", "")
        if (addAttachmentResponse != null) {

            Log.e("onSaveAttachmentSuccess", "success")
            val pattKey = addAttachmentResponse.data

            if (!filePath.isNullOrEmpty()){

                updateAttachment(pattKey)
            }else{
                requireActivity().finish()
            }

        }
    }
    /**
     * Hides the progress bar and logs the message; the user stays on the screen and can press done
     * again.
     */
    override fun onSaveAttachmentFailure(message: String) {
        val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar_notes)
        progress.hide()
        Log.e("onSaveAttachmentFailure",message)
    }

    /**
     * The activity closes only when the upload response reports success true; a null or
     * unsuccessful response leaves the screen open.
     */
    override fun onUpdateAttachmentSuccess(updateAttachmentResponse: UpdateAttachmentResponse?) {

        Log.e("onUpdateAttachmentSucce", "ok")
        if (updateAttachmentResponse != null) {

            Log.e("onUpdateAttachmentSucce", "success")

            if (updateAttachmentResponse.success == true){

                requireActivity().finish()

            }



        }
    }

    override fun onStatusSuccess(statusResponse: StatusList?) {
        TODO("Not yet implemented")
    }

    override fun onStatusFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun onStatusStarted() {
        TODO("Not yet implemented")
    }

    /**
     * The dropdown labels are added in the same order as domainResponse.data, so a position in
     * cList maps to the same position in data.
     */
    override fun onNotestypeSuccess(domainResponse: DomainResponse?) {
        super<SalesOpsListener>.onNotestypeSuccess(domainResponse)
        Log.e("onNotestypeSuccess -> ", domainResponse.toString())
        if (domainResponse != null) {
            val cList = ArrayList<String>()
            for (domain in domainResponse.data!!) {
                cList.add(domain.value as String)
            }
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, cList)
            fragmentSalesOpsAddAttachmentBinding.atvType.setAdapter(adapter)
            // Suggestions start after one typed character.
            fragmentSalesOpsAddAttachmentBinding.atvType.threshold = 1
            fragmentSalesOpsAddAttachmentBinding.atvType?.setOnItemClickListener { parent, view, position, id ->
                val selectedType = parent.getItemAtPosition(position).toString()

                // indexOf returns the first match, so if two entries share a label the first
                // entry's detailKey is used. For example, picking the third distinct label gives
                // index 2, and selNotestype becomes data[2].detailKey.
                val index = cList.indexOf(selectedType)
                selNotestype = domainResponse.data!!.get(index).detailKey as Number
                Log.e("notestype", selectedType)
            }
        } else {
            Log.e("it", "null")

        }
    }

    override fun onNotestypeFailure(message: String) {
        super<SalesOpsListener>.onNotestypeFailure(message)
        Log.e("message->",message)
    }

    /**
     * Only logs the response; nothing from it is stored or shown.
     */
    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {

        Log.e("onExecutiveSuccess -> ", executiveResponse.toString())
        if (executiveResponse != null) {
            val cList = ArrayList<String>()
        } else {
            Log.e("it", "null")

        }

    }

    override fun onExecutiveFailure(message: String) {
        Log.e("message->",message)
    }

    override fun onRefTypeStarted() {
        Log.e("onRefTypeStarted","method")
    }

    /**
     * Only the first record is used, and only when success is true and the list is non-empty;
     * otherwise ibmKey and ibmType keep their previous values.
     */
    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {

        if (refTypeResponse != null) {

            if (refTypeResponse.success == true){
                if (refTypeResponse.data.data.size > 0){
                    ibmKey = refTypeResponse.data.data.get(0)!!.ibmKey
                    ibmType = refTypeResponse.data.data.get(0)!!.ibmType.toString()
                }


            }

            Log.e("refTypeResponse", "success")
        }

    }

    /**
     * Logs the failure; ibmKey and ibmType keep their defaults, and those are what a later save
     * sends.
     */
    override fun onRefTypeFailure(message: String?) {
        Log.e("onRefTypeFailure", message)

    }


}
