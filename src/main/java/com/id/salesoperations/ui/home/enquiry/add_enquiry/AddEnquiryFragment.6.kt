package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryListItem2
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.addenquiry.GetEnqItemResponse
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.util.URIPathHelper
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Add and edit screen for an enquiry; also receives file-picker results and the enquiry load
 * callbacks.
 */
class AddEnquiryFragment : Fragment(), FilePickerCallback, AddEnquiryListener {
    lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    private var selectedStatusKey: Number? = null
    private var selectedServcieCategory: String? = null
    private var selectedCountry: Number? = null
    private var selectedCity: String? = null
    private var selectedAssignedTo: Number? = null

    lateinit var loginResponse: LoginResponse
    lateinit var enquiryListItem: EnquiryListItem2

    private val REQUEST_IMAGE = 0
    lateinit var filePath: MutableList<String>
    lateinit var listNotes: MutableList<Notes>
    lateinit var listAttachments: MutableList<Attachments>
    private var validTilValue: String? = null
    private var sellockkey: Int = 0
    private var selsehkey: String? = null

    /**
     * Request codes handled: REQUEST_IMAGE (0) for an image path, 123 for a note, 7555 for the
     * file manager result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            val uri = URIPathHelper()
            // With no data or no uri this is null, and the string "null" is still added to
            // filePath below.
            val filePath = data?.data?.let { uri.getPath(requireActivity(), it) }
            this@AddEnquiryFragment.filePath.add(filePath.toString())
            println("filePath  -- ${this.filePath}")
        }
        if (requestCode == 123) {

            if (resultCode == Activity.RESULT_OK) {
                println("by" + data?.getStringExtra("by").toString())

                // Missing extras give a byKey of 0 and null text; local notes carry an empty key,
                // loaded ones carry setKey.
                var notes = Notes(
                    data?.getIntExtra("byKey", 0),
                    data?.getStringExtra("by"),
                    data?.getStringExtra("date"),
                    data?.getStringExtra("notes"),
                    ""
                )

                listNotes.add(notes)

                // A new adapter is built over the whole list on every added note.
                val enquiryNotesRecyclerViewAdapter =
                    EnquiryNotesRecyclerViewAdapter(requireContext(), listNotes)
                fragmentAddEnquiryBinding.rvNotes.adapter = enquiryNotesRecyclerViewAdapter
            }


        } else if (requestCode == 7555 && resultCode == Activity.RESULT_OK) {
            getFileManger().submit(data)
        }
    }


    override fun onFilesChosen(list: MutableList<ChosenFile>?) {
        if (list != null && list.isNotEmpty()) {
            // Only the first chosen file is used; any others are ignored.
            val path = list[0].originalPath
            // Added before the checks below, so blank or "null" paths still land in filePath
            // without an attachment row.
            filePath.add(path)
            if (!TextUtils.isEmpty(path) && path != "null") {
                val file = File(path)

                if (!TextUtils.isEmpty(file.name) && file.name != "null") {
                    val lastModDate = Date(file.lastModified())
                    // With 'yyy' the year still prints all its digits, so a four-digit year shows
                    // in full.
                    val sdf = SimpleDateFormat("MMM dd yyy")
                    val fileName: String = file.name
                    val uploadedOn: String = sdf.format(lastModDate).toString()
                    val uploadedBy: String = loginResponse.data.userDisplayName

                    val attachment = Attachments(path, fileName, uploadedOn, uploadedBy)

                    listAttachments.add(attachment)
                    val enquiryAttachmentsRecyclerViewAdapter =
                        EnquiryAttachmentsRecyclerViewAdapter(requireContext(), listAttachments)
                    fragmentAddEnquiryBinding.rvAttachments.adapter =
                        enquiryAttachmentsRecyclerViewAdapter
                }
            }

            println("kjhsgdhsdjf")
        }

    }

    override fun onError(error: String?) {
        println("p0selected list${error.toString()}")
    }


    override fun onStarted() {
        Log.e("onStarted -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    override fun onSuccess() {
        Log.e("success ddd -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
    }

    override fun onFailure(message: String) {
        Log.e("message -> ", message)
        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
    }

    override fun onEnquiryListItemStarted() {
        Log.e("onEnqListStarted -> ", "method")
        requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
    }

    override fun onEnquiryListItemSuccess(getEnqItemResponse: GetEnqItemResponse?) {
        if (getEnqItemResponse != null) {
            // loadData checks that this field is set, so it must be assigned first.
            enquiryListItem = getEnqItemResponse.data

            loadData()
        }
    }

    override fun onEnquiryListItemFailure(message: String) {

        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
        Log.e("message ->", message)
    }


    // Fills the form, notes and attachments from the loaded enquiry item.
    fun loadData() {
        println("Loading enquiry item")
        // Any exception, such as a failed cast or a detached view, stops filling at that point;
        // earlier fields keep their values and nothing is reported.
        try {

            if (this::enquiryListItem.isInitialized) {
                // Runs before the casts below, so it is called even when a later cast fails.
                callApis()
                // The key must be a non-null Number or the cast throws; 45.0 gives 45.
                sellockkey = (enquiryListItem.lockKey as Number).toInt()
                // A value like 45.0 becomes "45".
                selsehkey = (enquiryListItem.sehKey as Number).toInt().toString()
                selectedStatusKey = enquiryListItem.sehStatusKey as Number?
                selectedServcieCategory = enquiryListItem.sehServiceCategory as String?

                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvName)
                    .setText(enquiryListItem.sehContactName as String?)
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompany)
                    .setText(enquiryListItem.sehCompanyName as String?)

                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCountry)
                    .setText(enquiryListItem.sehContactCountryName as String?)
                    // A null key leaves selectedCountry null.
                    selectedCountry = (enquiryListItem.sehContactCountryKey as Number?)?.toInt()


                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCity)
                    .setText(enquiryListItem.sehContactCityName as String?)
                // The key must be a Double or null; 12.0 gives "12", while null gives the string
                // "null".
                selectedCity = (enquiryListItem.sehContactCityKey as Double?)?.toInt().toString()
                requireView().findViewById<TextInputEditText>(R.id.etEmail)
                    .setText(enquiryListItem.sehContactEmail as String?)


                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvExecutive)
                    .setText(enquiryListItem.sehAssignedToName as String?)
                selectedAssignedTo = (enquiryListItem.sehAssignedToKey as Number?)?.toInt()
                requireView().findViewById<TextInputEditText>(R.id.etValidTil)
                    .setText(enquiryListItem.sehExpirityDate as String?)
                requireView().findViewById<TextInputEditText>(R.id.etServiceDetails)
                    .setText(enquiryListItem.sehInstructions as String?)
                validTilValue = enquiryListItem.sehExpirityDate as String?


                if (enquiryListItem.listTIdShipEnquiryStatusBean != null) {
                    // Items are appended to listNotes, so loading twice lists each note twice.
                    for (listTIdShipEnquiryStatusBean in enquiryListItem.listTIdShipEnquiryStatusBean) {
                        // Every loaded note shows "Field Pending" in the by column.
                        val notes = Notes(
                            listTIdShipEnquiryStatusBean.setChangedBy,
                            "Field Pending",
                            listTIdShipEnquiryStatusBean.setChangedOn,
                            listTIdShipEnquiryStatusBean.setNotes,
                            listTIdShipEnquiryStatusBean.setKey.toString()
                        )
                        listNotes.add(notes)
                    }
                }

                val enquiryNotesRecyclerViewAdapter =
                    EnquiryNotesRecyclerViewAdapter(requireContext(), listNotes)
                fragmentAddEnquiryBinding.rvNotes.adapter = enquiryNotesRecyclerViewAdapter

                if (enquiryListItem.listTIdProductAttachmentBean != null) {
                    for (listTIdProductAttachmentBean in enquiryListItem.listTIdProductAttachmentBean) {

                        // Only entries with both a file name and an upload date are shown.
                        if (listTIdProductAttachmentBean.pattFileName != null) {
                            if (listTIdProductAttachmentBean.pattUploadedOn != null) {
                                // Uploaded-by is the signed-in user's display name, not a value
                                // from the server.
                                val attachment = Attachments(
                                    "http://uploads.example/Emobileupload/" + listTIdProductAttachmentBean.pattFileName.toString(),
                                    listTIdProductAttachmentBean.pattFileName.toString(),
                                    listTIdProductAttachmentBean.pattUploadedOn.toString(),
                                    loginResponse.data.userDisplayName
                                )


                                listAttachments.add(attachment)
                            }
                        }

                    }
                }

                val enquiryAttachmentsRecyclerViewAdapter =
                    EnquiryAttachmentsRecyclerViewAdapter(requireContext(), listAttachments)
                fragmentAddEnquiryBinding.editrvAttachments.adapter =
                    enquiryAttachmentsRecyclerViewAdapter

                // Later picks from onFilesChosen go into this fresh list and rvAttachments; this
                // fragment adds nothing more to the list handed to editrvAttachments above.
                listAttachments = mutableListOf<Attachments>()
                loadPhonebean()
            }


        } catch (e: Exception) {

        }

    }


}
