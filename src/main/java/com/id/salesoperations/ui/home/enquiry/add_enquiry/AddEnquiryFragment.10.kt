package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.home.dummy.DummyContent
import com.id.salesoperations.util.FileManager
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback

/**
 * Form screen that saves an enquiry, then uploads each picked file against the attachment key the
 * save returns.
 */
class AddEnquiryFragment : Fragment(), FilePickerCallback, AddEnquiryListener {
    private lateinit var addEnquiryViewModel: AddEnquiryViewModel
    lateinit var filePath: MutableList<String>
    private var ibmKey: Int = 0
    lateinit var listOfTIdProductAttachment: MutableList<ProductAttachment>
    lateinit var pattKeyList: MutableList<Long>
    private var columnCount = 1
    private val fileManger: FileManager by lazy {
        FileManager()
    }
    private var ibmType: String? = null


    /**
     * Success and failure responses both end up here; the success flag decides whether attachments
     * are uploaded or the screen closes.
     */
    override fun onSaveEnquirySuccess(addEnquiryResponse: AddEnquiryResponse) {
        Log.e("onSaveEnquirySuccess", "method")
        Log.e("addEnquiryResponse", Gson().toJson(addEnquiryResponse))
        // The progress bar is hidden only if the current view actually contains one.
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progress.hide()
        }
        if (addEnquiryResponse.success) {
            Log.e("addEnquiryResponse", "success")
            if (addEnquiryResponse.data.listOfTIdProductAttachment != null) {
                val dataAttachList = addEnquiryResponse.data.listOfTIdProductAttachment!!
                if (dataAttachList.isNotEmpty()) {
                    for (i in dataAttachList) {
                        // Keys are appended in response order, and that order is matched to
                        // filePath below.
                        pattKeyList.add(i.pattKey)
                    }
                }
            }

            // Upload each picked file against the attachment key returned for it
            if (pattKeyList.isNotEmpty()) {
                if (filePath.isNotEmpty()) {
                    // Keys and paths are paired by position, so filePath must hold at least as
                    // many entries as pattKeyList.
                    for (i in pattKeyList.indices){
                        val file = filePath[i]
                        // Takes the text after the last slash, e.g. "/sdcard/docs/quote.pdf" gives
                        // "quote.pdf". A path with no slash gives 0, so the whole path is used.
                        val index = filePath[i].lastIndexOf("/") + 1
                        val fileName = file.substring(index)
                        addEnquiryViewModel.addEnquirySaveAttachment(
                            filePath[i],
                            pattKeyList[i].toString(),
                            fileName
                        )
                    }
                    // Returning here keeps the screen open while uploads run;
                    // onSaveEnquiryAttachSuccess closes it instead.
                    return
                }
            }
            HomeActivity.setClickedOnBottom("addEnquiry")
            requireActivity().finish()
            // finish() does not destroy the activity at once, so requireActivity() still returns
            // it here.
            Toast.makeText(requireActivity(), addEnquiryResponse.message, Toast.LENGTH_SHORT)
                .show()
        } else {
            Log.e("addEnquiryResponse", "failure")
        }
    }

    override fun onSaveEnquiryAttachStarted() {
        Log.e("onSaveEnquiryStarted", "Attach")
        val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progress.show()
    }

    override fun onSaveEnquiryAttachSuccess(addEnquiryResponse: AddEnquiryAttachResponse) {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progress.hide()
        }
        Log.e("onSaveEnquirySuccess", "method")
        Log.e("addEnquiryResponse", Gson().toJson(addEnquiryResponse))
        if (addEnquiryResponse.success) {
            Toast.makeText(requireContext(), addEnquiryResponse.message, Toast.LENGTH_SHORT).show()
            Log.e("addEnquiryResponse", "success")
            HomeActivity.setClickedOnBottom("addEnquiry")
            requireActivity().finish()

        } else {
            Log.e("addEnquiryResponse", "failure")
        }
    }

    override fun onAssignedStarted() {

    }

    override fun onStatusStarted() {

    }

    override fun onRefTypeStarted() {
        Log.e("onRefTypeStarted", "method")
    }

    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {
        if (refTypeResponse != null) {
            if (refTypeResponse.success) {
                if (refTypeResponse.data.data.size > 0) {
                    // Only the first reference type is kept. An empty list leaves ibmKey at 0 and
                    // ibmType null, or at whatever values were set earlier.
                    ibmKey = refTypeResponse.data.data[0].ibmKey
                    ibmType = refTypeResponse.data.data[0].ibmType.toString()
                }
            }
            Log.e("refTypeResponse", "success")
        }
    }

    override fun onRefTypeFailure(message: String) {

        Log.e("onRefTypeFailure", message)
    }

    override fun onSaveEnquiryFailure(message: String) {
        Log.e("onSaveEnquirySuccess", "method")
        Log.e("message", message)
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progress.hide()
        }
    }

    companion object {
        var addEnquiryFragment: AddEnquiryFragment? = null
        @JvmStatic
        fun newInstance(columnCount: Int) =
            AddEnquiryFragment().apply {
                arguments = Bundle().apply {
                    putInt("column-count", columnCount)
                }
            }
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: DummyContent.DummyItem?)
    }
}
