package com.id.salesoperations.ui.home.salesops.add_sales

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SourceResponse
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.util.hide

// The sales type, reference and source callbacks, which fill spinners and auto-complete fields and
// react to selections.
// Members used here that are declared elsewhere in this class:
//   val loginResponse: LoginResponse
//   fun setSelSourcekey(selSourcekey: String)
//   private lateinit var addSalesViewModel: AddSalesViewModel
class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    /**
     * Holds the code of the chosen sales type. It stays empty until a type is picked or matched
     * for an edit.
     */
    var selsalestypekey =""

    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding

    lateinit var salesListItem : SalesListItem


    override fun onSalesTypeSuccess(domainResponse: DomainResponse?) {
        Log.e("onSalesTypeSuccess -> ", domainResponse.toString())
        // The progress bar is hidden on success and failure alike. A null response does nothing
        // else.
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()

        if (domainResponse != null) {
            val domainList = ArrayList<String>()
            for (i in domainResponse.data) {
                // The cast throws if a value is null or not a String.
                domainList.add(i.value as String)
            }
            val salesTypeSpinadapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, domainList)
            salesTypeSpinadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // For a new entry the adapter is attached only on the first touch, so the spinner
            // shows nothing and no type is selected until the user taps it.
            fragmentAddSalesBinding.spinType.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Means the spinner is clicked.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        // The raw adapter must again be set.
                        fragmentAddSalesBinding.spinType.adapter= salesTypeSpinadapter
                    }
                    // Passing the event on to the view keeps the spinner's normal tap handling, so
                    // its list still opens after the adapter is swapped in. With no view, the
                    // event is consumed.
                    return v?.onTouchEvent(event) ?: true
                }
            })

            fragmentAddSalesBinding.spinType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedItem = parent?.getItemAtPosition(position).toString()
                    // Position indexes straight into domainResponse.data because domainList was
                    // built from it in the same order, one entry per item.
                    selsalestypekey=domainResponse.data[position].code

                    // Only type "E" shows the company field and loads contact-name suggestions
                    // into the first-name field. Any other type removes those suggestions.
                    if(selsalestypekey=="E"){
                        addSalesViewModel.getContactname(fragmentAddSalesBinding.atvFirstName,loginResponse.data.profileKey.toInt())
                        fragmentAddSalesBinding.tilCompanyE.visibility = View.VISIBLE

                    }else{
                        fragmentAddSalesBinding.atvFirstName.setAdapter(null)
                        fragmentAddSalesBinding.tilCompanyE.visibility = View.GONE

                    }

                    // For an item whose status is SUCCESS or UNSUCCESSFUL (any case), the company
                    // and address fields stay in their current state. Otherwise they are all
                    // enabled.
                    if(salesListItem != null && (salesListItem.wfsmStatusCode.toString().equals("SUCCESS",true) || salesListItem.wfsmStatusCode.toString().equals("UNSUCCESSFUL",true))){

                    }else{
                        fragmentAddSalesBinding.atvCompany.isEnabled=true
                        fragmentAddSalesBinding.etAddress.isEnabled=true
                        fragmentAddSalesBinding.atvCountry.isEnabled=true
                        fragmentAddSalesBinding.atvState.isEnabled=true
                        fragmentAddSalesBinding.atvCity.isEnabled=true
                        fragmentAddSalesBinding.etZipcode.isEnabled=true
                        fragmentAddSalesBinding.etTelephone.isEnabled=true
                        fragmentAddSalesBinding.etFax.isEnabled=true
                        fragmentAddSalesBinding.etEmailCompany.isEnabled=true
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //Set selected value incase of edit
            if(this@AddSalesFragment.salesListItem != null) {
                // The adapter must be attached before setSelection so that the index refers to
                // this list. The key is assigned here as well, so it is set without waiting for
                // the selection callback.
                for (i in domainResponse.data) {
                    if (i.code == this@AddSalesFragment.salesListItem.crmType) {
                        fragmentAddSalesBinding.spinType.adapter = salesTypeSpinadapter
                        fragmentAddSalesBinding.spinType.setSelection(domainResponse.data.indexOf(i))
                        selsalestypekey = this@AddSalesFragment.salesListItem.crmType.toString()
                        break
                    }
                }
            }
        }
    }

    /**
     * On failure the spinner is left unchanged and only the message is logged.
     */
    override fun onSalesTypeFailure(message: String) {
        Log.e("onSalesTypeFailure -> ", "method $message")
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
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



    override fun onRefTypeStarted() {
        TODO("Not yet implemented")
    }

    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {
        TODO("Not yet implemented")
    }

    override fun onRefTypeFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun onReferenceSuccess(referenceResponse: ReferenceResponse?) {
        Log.e("onReferenceSuccess -> ", referenceResponse.toString())
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()

        if (referenceResponse != null) {
            val domainList = ArrayList<String>()
            // With no inner data the list stays empty, and the field is still given an adapter
            // that offers no suggestions.
            if (referenceResponse.data?.data != null){
                for (i in referenceResponse.data!!.data!!) {
                    domainList.add(i.rchDomainName as String)
                }
            }
            val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_dropdown_item_1line, domainList)

            fragmentAddSalesBinding.atvReference.setAdapter(adapter)
            // Suggestions start after a single typed character.
            fragmentAddSalesBinding.atvReference.threshold = 1
            fragmentAddSalesBinding.atvReference.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                parent.getItemAtPosition(position).toString()
            }

        }


    }

    override fun onReferenceFailure(message: String) {
        Log.e("onReferenceFailure ", "method - $message")
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    override fun onSourceSuccess(sourceResponse: SourceResponse?) {
        Log.e("onSourceSuccess -> ", sourceResponse.toString())
        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()

        if (sourceResponse != null) {
            val domainList = ArrayList<String>()
            for (i in sourceResponse.data) {
                domainList.add(i.value as String)
            }
            val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_dropdown_item_1line, domainList)
            // The closed field uses the one-line dropdown layout, while the open list uses the
            // spinner dropdown layout.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            fragmentAddSalesBinding.atvSourceSpin.adapter= adapter
            fragmentAddSalesBinding.atvSourceSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedItem = parent?.getItemAtPosition(position).toString()
                    // The key may arrive as any Number, so it is cut to an Int before becoming
                    // text. For example, 12.0 becomes "12".
                    setSelSourcekey((sourceResponse.data[position].detailKey as Number).toInt().toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //Set selected value incase of edit
            if(this@AddSalesFragment.salesListItem != null) {
                for (i in sourceResponse.data) {
                    // Picks the first source whose detailKey equals the item's crmModeRefKey. With
                    // no match, the spinner keeps its current position.
                    if (i.detailKey == this@AddSalesFragment.salesListItem.crmModeRefKey) {
                        fragmentAddSalesBinding.atvSourceSpin.setSelection(sourceResponse.data.indexOf(i))
                        break
                    }
                }
            }
        }
    }






}
