package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactType
import com.id.salesoperations.data.network.model.EnquiryListItem2
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback

class AddEnquiryFragment: Fragment(),FilePickerCallback, AddEnquiryListener {

    private lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    private lateinit var cityList: ArrayList<String>
    private var cmpyRes: CompanyResponse? = null
    private var cityResponseE: CityResponse? = null
    private var selectedName: String? = null
    private var cont = false
    fun getCont() = cont
    fun setCont( cont:Boolean){
        this.cont = cont

    }

    lateinit var contactsResponseList: List<ContactType>
    lateinit var enquiryListItem:EnquiryListItem2
    private var contactList :ArrayList<String>?=null

    fun loadPhonebean(){

        // Rows are rebuilt from scratch on each call, so calling this again replaces the list
        // instead of appending duplicates.
        if (enquiryListItem.listTIdShipEnquiryPhoneLinkBean!=null){
            fragmentAddEnquiryBinding.llContact.removeAllViews()
            for (list in enquiryListItem.listTIdShipEnquiryPhoneLinkBean){
                val viewInternal: View = LayoutInflater.from(context).inflate(R.layout.layout_contact_dynamic, null, false)


                val ivAdd = viewInternal.findViewById<ImageView>(R.id.ivAdd)
                val spinner = viewInternal.findViewById<Spinner>(R.id.spinContact)

                val etNumber = viewInternal.findViewById<EditText>(R.id.etNumber)
                val ivDelete = viewInternal.findViewById<ImageView>(R.id.ivDelete)
                val sepKey = viewInternal.findViewById<TextView>(R.id.sepKey)


                ivDelete.visibility=View.VISIBLE

                // The spinner index is later taken from contactsResponseList, so contactList must
                // hold the same entries in the same order.
                val dataAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,contactList)

                //Setting the ArrayAdapter data on the Spinner
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter=dataAdapter
                // INVISIBLE rather than GONE keeps the row's layout width the same as rows that
                // show the add icon.
                ivAdd.visibility=View.INVISIBLE


                ivDelete.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        fragmentAddEnquiryBinding.llContact.removeView(viewInternal)

                    }

                })

                etNumber.setText(list.sepPhoneNumber)
                // String concatenation turns a null key into the text "null" instead of throwing.
                sepKey.setText(""+list.sepKey)

                // Only the first matching code is selected; if none matches, the spinner stays on
                // position 0.
                for (contactsResponse in contactsResponseList){
                    if (contactsResponse.code.equals(list.sepPhoneType)){
                        spinner.setSelection(contactsResponseList.indexOf(contactsResponse))
                        break
                    }
                }
                // cont is read while each row is built, so changing it later does not lock or
                // unlock rows already shown.
                if (cont){

                    etNumber.isEnabled=false
                    ivDelete.isEnabled=false
                    spinner.isEnabled=false

                }

                fragmentAddEnquiryBinding.llContact.addView(viewInternal)

            }

        }
    }

    override fun onCityStarted() {
        Log.e("onStarted -> ", "method")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.show()
    }

    fun getCityResponseE() = cityResponseE
    fun setCityResponseE( cityResponse:CityResponse?){
        cityResponseE = cityResponse
    }

    override fun onCitySuccess(cityResponse: CityResponse?) {
        Log.e("onCitySuccess -> ", "$cityResponse")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        if (progressBar!=null){
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.hide()
        }

        if (cityResponse != null) {
            cityResponseE = cityResponse
            cityList = ArrayList()
            // data must be non-null or this throws; an empty list gives an empty dropdown.
            for (i in (cityResponse.data!!.indices)) {
                cityList.add(cityResponse.data[i].cityName)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cityList
            )
            fragmentAddEnquiryBinding.atvCity.setAdapter(adapter)
            // Suggestions appear after a single typed character.
            fragmentAddEnquiryBinding.atvCity.threshold = 1

            fragmentAddEnquiryBinding.atvCity.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        val item = parent!!.getItemAtPosition(pos).toString()
                        // Maps the shown text back to its response entry; with duplicate city
                        // names the first match wins.
                        val position: Int = getCityList().indexOf(item)
                        // cityKey must be a Double; for example 12.0 is stored as "12".
                        setSelectedCity((cityResponse.data[position].cityKey as Double).toInt().toString())
                        Log.e("city name", item)
                        Log.e("city code", cityResponse.data[position].cityCode as String)
                    }
                }

            // Tapping the empty field opens the full list without typing.
            fragmentAddEnquiryBinding.atvCity.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    fragmentAddEnquiryBinding.atvCity.showDropDown()
                }
            })
        } else Log.e("it", "null")
    }

    override fun onCityFailure(message: String) {
        Log.e("onCityFailure -> ", "method")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.hide()
        Log.e("message -> ", message)

    }


    override fun onNameStarted() {
        Log.e("onNameStarted", "method")
    }

    override fun onNameSuccess(nameResponse: List<NameListItem>?) {
        Log.e("onNameSuccess -> ", "$nameResponse")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        if (progressBar!=null){
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.hide()
        }


        if (nameResponse != null) {

            val nameList = ArrayList<String>()

            // Requires at least one entry whose first name is a String, otherwise this throws
            // before any list is built.
            val nameRespon = nameResponse[0].cccFirstName as String
            Log.e("cccFirstName -> ", nameRespon)
            for (i in nameResponse.indices) {
                // Each entry is shown as "first last (customer)", for example "A B (C)", which is
                // the text matched on click.
                nameList.add(
                    nameResponse[i].cccFirstName + " " + nameResponse[i].cccLastName +
                            " " + "(" + nameResponse[i].customerName + ")"
                )
            }

            val adapter = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                nameList
            )
            fragmentAddEnquiryBinding.atvName.setAdapter(adapter)
            fragmentAddEnquiryBinding.atvName.threshold = 1

            fragmentAddEnquiryBinding.atvName.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        setSelectedName(parent!!.getItemAtPosition(pos).toString())

                        val item = parent.getItemAtPosition(pos).toString()
                        // The shown text is mapped back to its index; duplicate entries resolve to
                        // the first one.
                        val position: Int = nameList.indexOf(item)

                        Log.e("atv name", item)

                        Log.e("atv name cbtlKey", "" + nameResponse[position].cbtlKey)
                        try {
                            // The name's index is reused as an index into the company data, so
                            // both lists must be in the same order. A missing company response, an
                            // out-of-range index or a non-String code only shows a toast; the
                            // fields below are still filled.
                            setSelectedCompany(cmpyRes?.data?.get(nameList.indexOf(getSelectedName()!!))?.customerCode!! as String)
                        } catch (e: Exception) {

                            Toast.makeText(
                                requireActivity(),
                                "Company is not Loaded",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        fragmentAddEnquiryBinding.atvCompany.setText(
                            nameResponse[position].customerName as String
                        )
                        // The company comes from the chosen name, so manual edits are blocked.
                        fragmentAddEnquiryBinding.atvCompany.isEnabled = false
                        // Replaces the shown text with just the first and last name, dropping the
                        // customer part.
                        fragmentAddEnquiryBinding.atvName.setText(
                            nameResponse[position].cccFirstName + " " +
                                    nameResponse[position].cccLastName
                        )
                    }
                }

            fragmentAddEnquiryBinding.atvName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) {
                        fragmentAddEnquiryBinding.atvCompany.setText("")

                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        } else Log.e("name it", "null")
    }

    override fun onNameFailure(message: String) {
        Log.e("onNameFailure -> ", "method")
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        if (progressBar!=null){
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.hide()
        }

        Log.e("message -> ", message)
    }

    override fun onCompanyStarted() {
        Log.e("onCompanyStarted", "method")
    }

    fun getCmpyRes() = cmpyRes
    /**
     * Must be set before a name is picked, or the company lookup in the name list falls into the
     * toast path.
     */
    fun setCmpyRes( cmpyResData:CompanyResponse?){
        cmpyRes = cmpyResData
    }

}
