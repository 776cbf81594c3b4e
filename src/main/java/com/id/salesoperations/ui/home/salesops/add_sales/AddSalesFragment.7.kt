package com.id.salesoperations.ui.home.salesops.add_sales

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.DesignationResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.ExecutiveList
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.util.hide

// Excerpt of AddSalesFragment: this part holds the callbacks that fill the enquiry,
// designation, executive and contact name drop-downs and react to item selection.
// Members used here but declared in other parts:
//   fun setSelEnqKey(selEnqKey: String)
//   fun setSelDesigKey(selDesigKey: String)
//   fun setSelExecKey(selExecKey: String)
class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding
    lateinit var loginResponse: LoginResponse
    lateinit var salesListItem: SalesListItem
    private var selDesigKey: String = ""

    override fun onSourceFailure(message: String) {
        Log.e("onSourceFailure ", "method - ${message}")
        // This callback must arrive while the fragment's view exists, since view!! throws once it
        // is gone.
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    override fun onEnqnumberSuccess(enqNumberResponse: EnqNumberResponse?) {
        Log.e("onEnqnumberSuccess -> " , "${enqNumberResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        enqNumberResponse?.apply {
            val cList = ArrayList<String>()

            // With no list, the drop-down gets an empty adapter instead of failing.
            if(data?.data!=null) {
                for (list in enqNumberResponse.data?.data!!) {
                    // A value that is not a String is shown as the text "null".
                    cList.add("${list.sehDocumentNumber as? String}")
                }
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cList
            )
            fragmentAddSalesBinding.atvEnquiryNumber.setAdapter(adapter)
            // Suggestions start after one typed character.
            fragmentAddSalesBinding.atvEnquiryNumber.setThreshold(1)
            fragmentAddSalesBinding.atvEnquiryNumber.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // The position is in the filtered list shown while typing, not in cList, so
                    // the entry is found again by its text. With duplicate texts the first match
                    // wins.
                    val selectedItem = p0!!.getItemAtPosition(p2).toString()
                    // The labels were built from data in order, so this index also selects the
                    // matching record in the response.
                    val index=cList.indexOf(selectedItem);
                    // Keys are held as Double, so 12.0 is turned into "12" rather than "12.0".
                    setSelEnqKey((enqNumberResponse.data!!.data!![index].sehDoctypeKey as Double).toInt().toString())
                }
            })


        }
    }

    override fun onEnqnumberFailure(message: String) {
        Log.e("onEnqnumberFailure -> ", "method ${message}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }


    override fun onDesignationSuccess(designationResponse: DesignationResponse?) {
        Log.e("onDesigSuccess -> " , "${designationResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        designationResponse?.apply {
            val cList = ArrayList<String>()
            for (list in designationResponse.data!!.data!!) {
                cList.add("${list.desigName as? String}")
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cList
            )
            fragmentAddSalesBinding.atvDesignation.setAdapter(adapter)
            fragmentAddSalesBinding.atvDesignation.setThreshold(1)
            fragmentAddSalesBinding.atvDesignation.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    val selectedItem = p0!!.getItemAtPosition(p2).toString()
                    val index=cList.indexOf(selectedItem);
                    setSelDesigKey((designationResponse.data!!.data!![index].desigKey as Double).toInt().toString())
                }
            })
            // When editing an existing sale, preselect the designation that matches it
            if (this@AddSalesFragment::salesListItem.isInitialized) {
                for(list in designationResponse.data!!.data!!){
                    if(list.desigKey==salesListItem.crmExecutiveUserKey){
                        fragmentAddSalesBinding.atvDesignation.setText(list.desigName as String?)
                        // The key is stored straight into the field, so the setter is not called
                        // for a preselected designation.
                        selDesigKey = (salesListItem.crmExecutiveUserKey as Double).toInt().toString()
                        break;
                    }
                }
            }

        }
    }

    override fun onDesignationFailure(message: String) {
        Log.e("onDesigFailure -> ", "method ${message}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }


    private var selExecKey: String = ""

    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        Log.e("onExecutiveSuccess -> " , "${executiveResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        executiveResponse?.apply {
            val cList = ArrayList<String>()
            for (list in executiveResponse.data!!) {
                cList.add(list.executiveName as String)
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cList
            )
            fragmentAddSalesBinding.atvExecutive.setAdapter(adapter)
            fragmentAddSalesBinding.atvExecutive.setThreshold(1)
            fragmentAddSalesBinding.atvExecutive.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    val selectedItem = p0!!.getItemAtPosition(p2).toString()
                    val index=cList.indexOf(selectedItem);
                    // The index comes from the label text, so the executive record matches the
                    // shown name.
                    val execList:ExecutiveList = executiveResponse.data!!.get(index)
                    setSelExecKey(execList.execExecutiveUserKey.toInt().toString())
                }
            })
            // This prefill must run before the watcher below is added, or the watcher would clear
            // the key set here.
            if(this@AddSalesFragment::salesListItem.isInitialized){
                fragmentAddSalesBinding.atvExecutive.setText(salesListItem.userName as String?)
                selExecKey = (salesListItem.crmExecutiveUserKey as Double).toInt().toString()
            }else{
                // For a new sale, loginResponse must be initialized, and the logged-in user is the
                // default executive.
                fragmentAddSalesBinding.atvExecutive.setText(loginResponse.data.userDisplayName)
                selExecKey = loginResponse.data.userKey.toString()
            }

            // Any edit to the executive text drops the chosen key, so typed text never keeps a
            // stale selection. Picking from the list sets it again through the item click.
            fragmentAddSalesBinding.atvExecutive.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    setSelExecKey("")
                }
            })
        }
    }

    override fun onExecutiveFailure(message: String) {
        Log.e("onExecFailure -> ", "method ${message}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }


    var contactnameResponseFN:ContactnameResponse?=null;
    var cFirstNList = ArrayList<String>()

    override fun onContactnameSuccess(contactnameResponse: ContactnameResponse?) {
        Log.e("onContnameSuccess -> " , "${contactnameResponse}")
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        contactnameResponse?.apply {
            // Kept in a field so the response outlives this callback.
            contactnameResponseFN = contactnameResponse
            for (list in contactnameResponse.data!!.data!!) {
                // Names are appended to cFirstNList. The index found on click is used directly
                // against this response's list.
                cFirstNList.add("${list.cccFirstName as? String}")
            }
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line, cFirstNList
            )
            fragmentAddSalesBinding.atvFirstName.setAdapter(adapter)
            fragmentAddSalesBinding.atvFirstName.setThreshold(1)
            fragmentAddSalesBinding.atvFirstName.setOnItemClickListener(object:AdapterView.OnItemClickListener {
                override fun onItemClick(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    val selectedItem = p0!!.getItemAtPosition(p2).toString()
                    val index=cFirstNList.indexOf(selectedItem)
                    // Choosing a first name fills last name, email and mobile from the same
                    // record.
                    fragmentAddSalesBinding.atvLastName.setText(contactnameResponse.data!!.data!!.get(index).cccLastName)
                    fragmentAddSalesBinding.etEmail.setText(contactnameResponse.data!!.data!!.get(index).cccEmail)
                    fragmentAddSalesBinding.etMobile.setText(contactnameResponse.data!!.data!!.get(index).cccPhoneMobile)
                }
            })
            // A tap opens the full list without typing, because the threshold needs one character.
            fragmentAddSalesBinding.atvFirstName.setOnClickListener{
                fragmentAddSalesBinding.atvFirstName.showDropDown()
            }
        }
    }

}
