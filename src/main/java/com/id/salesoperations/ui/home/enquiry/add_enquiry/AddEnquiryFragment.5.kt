package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.pm.PackageManager
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.viewmodel.addenquiry.AddEnquiryRequest
import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryPhoneLinkBean
import com.id.salesoperations.viewmodel.addenquiry.ShipEnquiryStatusBean
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import kotlinx.android.synthetic.main.fragment_add_enquiry.*
import java.text.SimpleDateFormat
import java.util.Date

class AddEnquiryFragment : Fragment(), FilePickerCallback, AddEnquiryListener {

    private val PERMISSION_REQUEST_CODE = 0
    lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    private lateinit var addEnquiryViewModel: AddEnquiryViewModel
    /**
     * This must be set before Done is tapped, because profileKey is read for every phone,
     * attachment and note record.
     */
    lateinit var loginResponse: LoginResponse
    private var sellockkey: Int = 0
    lateinit var listOfTIdProductAttachment: MutableList<ProductAttachment>
    lateinit var listOfTIdShipEnquiryPhoneLinkBean: MutableList<ShipEnquiryPhoneLinkBean>
    lateinit var listOfTIdShipEnquiryStatusBean: MutableList<ShipEnquiryStatusBean>
    private var selectedStatusKey: Number? = null
    private var selectedServcieCategory: String? = null
    private var selectedCountry: Number? = null
    private var selectedCity: String? = null
    private var selectedAssignedTo: Number? = null
    private var validTilValue: String? = null
    private var ibmType: String? = null
    private var ibmKey: Int = 0
    private var selsehkey: String? = null
    /**
     * listAttachments and listNotes must be assigned before Done passes validation. Reading them
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var listAttachments: List<Attachments>
    lateinit var listNotes: List<Notes>


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_enquiry, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_done) {

            // The lists are rebuilt on every Done tap, so tapping again after a failed check never
            // duplicates phone, attachment or note entries.
            listOfTIdProductAttachment = mutableListOf<ProductAttachment>()
            listOfTIdShipEnquiryPhoneLinkBean = mutableListOf<ShipEnquiryPhoneLinkBean>()
            listOfTIdShipEnquiryStatusBean = mutableListOf<ShipEnquiryStatusBean>()

            Log.e("childCount", "childCount- ${fragmentAddEnquiryBinding.llContact.childCount}")

            val childCount = fragmentAddEnquiryBinding.llContact.childCount
            for (i in 0 until childCount) {
                val curretnLinerLayout = fragmentAddEnquiryBinding.llContact.getChildAt(i)
                val etNumber = curretnLinerLayout.findViewById<EditText>(R.id.etNumber)
                val spinContact = curretnLinerLayout.findViewById<Spinner>(R.id.spinContact)
                val sepKey = curretnLinerLayout.findViewById<TextView>(R.id.sepKey)
                val spinText = spinContact.selectedItem.toString().substring(0, 1)
                Log.e("etNumberInter", "- ${etNumber.text.toString()}- ${spinText.toString()}")

                // Only the first character of the selected contact type is sent as the type code.
                val firstSpinnerValue = spinContact.selectedItem.toString().substring(0, 1)
                val number = etNumber.text.toString()
                val sepKeyValue = sepKey.text.toString()
                // A row whose number field is empty is skipped. If every row is skipped, the
                // contact check below rejects the save.
                if (firstSpinnerValue.isNotEmpty() && number.isNotEmpty())
                    listOfTIdShipEnquiryPhoneLinkBean.add(
                        ShipEnquiryPhoneLinkBean(
                            0,
                            loginResponse.data.profileKey.toInt(),
                            sepKeyValue.toString(),
                            number.toString(),
                            firstSpinnerValue.toString()
                        )
                    )
            }

            val email = etEmail.text.toString().trim()

            // Checks run in order, and the first failure shows its toast and stops, so each tap
            // reports at most one problem and nothing is saved.
            if (!fragmentAddEnquiryBinding.spinStatus.isEnabled) {
                Toast.makeText(
                    context,
                    "Enquiry Status is ${fragmentAddEnquiryBinding.spinStatus.selectedItem}",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (selectedServcieCategory.equals("")) {
                Toast.makeText(context, "Please choose Service Category", Toast.LENGTH_SHORT).show()
            } else if (atvName.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose Name", Toast.LENGTH_SHORT).show()
            } else if (atvCountry.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose country", Toast.LENGTH_SHORT).show()
            } else if (fragmentAddEnquiryBinding.atvCountry.text.isNotEmpty() && selectedCountry == 0) {
                Toast.makeText(context, "Please Select Valid Country", Toast.LENGTH_SHORT).show()
            } else if (!email.matches("[a-zA-Z0-9._-]+@[a-z.]+\\.+[a-z]+".toRegex())) {
                Toast.makeText(context, "Please enter valid email id", Toast.LENGTH_SHORT).show()
            } else if (listOfTIdShipEnquiryPhoneLinkBean.size == 0) {
                Toast.makeText(context, "Please Enter Contact Number", Toast.LENGTH_SHORT).show()
            } else if (atvExecutive.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose assigned executive", Toast.LENGTH_SHORT)
                    .show()
            } else if (etValidTil.text.toString().isEmpty()) {
                Toast.makeText(context, "Please choose valid till date", Toast.LENGTH_SHORT).show()
            } else if (etServiceDetails.text.toString().isEmpty()) {
                Toast.makeText(context, "Please Enter Service details", Toast.LENGTH_SHORT).show()
            } else {
                val format1 = SimpleDateFormat("yyyy-MM-dd")
                // This one timestamp is used as the creation date for every attachment and for the
                // request itself.
                val dt = getServerDateFormat().format(Date())
                System.out.println(" Current DATE is  " + dt)
                // Each attachment adds one record built only from dt, ibmKey and ibmType, so
                // records differ only in how many there are.
                for (attach in listAttachments) {
                    listOfTIdProductAttachment.add(
                        ProductAttachment(
                            0,
                            dt,
                            "S",
                            "I",
                            ibmKey,
                            100,
                            ibmType,
                            0,
                            0,
                            "172.17.135.136",
                            dt,
                            loginResponse.data.profileKey
                        )
                    )
                }
                // Each note becomes one status record carrying its author key, date, text and
                // setKey, under the logged-in profile.
                for (notes in listNotes) {
                    listOfTIdShipEnquiryStatusBean.add(
                        ShipEnquiryStatusBean(
                            0,
                            loginResponse.data.profileKey,
                            notes.byKey,
                            notes.addedDate,
                            "",
                            notes.addedNotes,
                            "",
                            2123,
                            3,
                            notes.setKey
                        )
                    )
                }
                val enquirySave = AddEnquiryRequest(
                    listOfTIdProductAttachment,
                    listOfTIdShipEnquiryPhoneLinkBean,
                    listOfTIdShipEnquiryStatusBean,
                    sellockkey,
                    loginResponse.data.profileKey,
                    selectedAssignedTo,
                    atvCompany.text.toString(),
                    selectedCountry,
                    selectedCity,
                    etEmail.text.toString(),
                    atvName.text.toString(),
                    dt,
                    2,
                    validTilValue,
                    etServiceDetails.text.toString(),
                    selectedServcieCategory ?: "N",
                    selectedStatusKey?.toInt(),
                    selsehkey
                )

                // The save is reached only when every check above passes.
                addEnquiryViewModel.addEnquirySave(enquirySave)
            }
        }
        // This returns true for every item, so menu items other than Done are consumed here too.
        return true
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The gallery opens only if both of the first two requested permissions were granted.
            // Any other result shows the denial toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGalleryForImage()
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Permission Denied",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
