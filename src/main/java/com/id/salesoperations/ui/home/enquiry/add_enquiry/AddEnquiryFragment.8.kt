package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.EnquiryListItem2
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.databinding.FragmentAddEnquiryBinding
import com.id.salesoperations.util.hide
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import androidx.fragment.app.Fragment

// Excerpt: part of AddEnquiryFragment. This part handles the company, country,
// assigned-to and service category responses: it fills the dropdowns and
// records the user's selections.
//
// Used here, declared in other parts:
//   var selectedServcieCategory: String
//   var selectedCountry: Number?
//   var selectedAssignedTo: Number?
//   var cityList: ArrayList<String>
class AddEnquiryFragment : Fragment(), FilePickerCallback,
    AddEnquiryListener {

    private lateinit var fragmentAddEnquiryBinding: FragmentAddEnquiryBinding
    var cityResponseE: CityResponse? = null
    var selectedCompany: String? = null
    lateinit var enquiryListItem : EnquiryListItem2

    private var cmpyRes: CompanyResponse? = null

    override fun onCompanySuccess(companyResponse: CompanyResponse?) {
        Log.e("onCompanySuccess -> ", companyResponse.toString())

        // requireView throws if the view has been destroyed before the response arrives. The null
        // check covers layouts without a progress bar.
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()


        cmpyRes = companyResponse

        if (companyResponse != null){

            var nList : ArrayList<String> = arrayListOf()

            for (list1 in companyResponse.data){
                // The cast throws if a customer name is null.
                nList.add(list1.customerName as String)
            }

            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, nList)
            fragmentAddEnquiryBinding.atvCompany.setAdapter(adapter)
            // Suggestions appear after one typed character.
            fragmentAddEnquiryBinding.atvCompany.threshold=1

            fragmentAddEnquiryBinding.atvCompany.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val selected = parent.getItemAtPosition(position).toString()
                    // The dropdown filters as the user types, so the clicked position may not
                    // match the full list; indexOf maps the shown name back to its entry, and
                    // duplicate names resolve to the first entry.
                    val spinnerPosition = nList.indexOf(selected)
                    // The customer code is recorded, not the shown name.
                    selectedCompany = companyResponse.data[spinnerPosition].customerCode as String
                    Log.e("selectedCompany ", selectedCompany!!)
                }

        }else{
            Log.e("it", "null")
        }

    }

    override fun onCompanyFailure(message: String) {
        Log.e("onCompanyFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)
    }

    override fun onCountryStarted() {
        Log.e("onCountryStarted -> ", "method")
    }

    override fun onCountrySuccess(countryResponse: CountryResponse?) {
        Log.e("oncountrySuccess -> ", countryResponse.toString())

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        if (countryResponse != null){

            val nList : ArrayList<String> = arrayListOf()

            for (list1 in countryResponse.data){
                nList.add(list1.countryName as String)
            }

            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, nList)
            fragmentAddEnquiryBinding.atvCountry.setAdapter(adapter)
            fragmentAddEnquiryBinding.atvCountry.threshold = 1

            fragmentAddEnquiryBinding.atvCountry.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val selected = parent.getItemAtPosition(position).toString()
                    val spinnerPosition = nList.indexOf(selected)
                    // The country's key, not its name, is recorded as the selection.
                    selectedCountry = countryResponse.data[spinnerPosition].countryKey

                    Log.e("selectedCountry ", "$selectedCountry")

                    // Only the cities of the chosen country are offered
                    val list = countryResponse.data[spinnerPosition]
                    // A fresh list, so cities of a previously chosen country are dropped before
                    // the city adapter is replaced.
                    cityList = arrayListOf()
                    // The city response must have arrived before a country is picked, or this
                    // throws.
                    val data = cityResponseE!!.data
                    for (city in data){
                        if (city.cityCountryKey == list.countryKey){
                            cityList.add(city.cityName)
                        }
                    }

                    val cityAdapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, cityList)
                    fragmentAddEnquiryBinding.atvCity.setAdapter(cityAdapter)


                }


            fragmentAddEnquiryBinding.atvCountry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // AutoCompleteTextView replaces the text before it calls the item-click
                    // listener, so a pick resets this to 0 and the click then sets the real key. A
                    // 0 that stays means the text was typed, not chosen from the list.
                    selectedCountry = 0
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // A click shows the whole list without typing.
            fragmentAddEnquiryBinding.atvCountry.setOnClickListener {
                fragmentAddEnquiryBinding.atvCountry.showDropDown()
            }



        }else{
            Log.e("it", "null")
        }
    }

    override fun onCountryFailure(message: String) {
        Log.e("onCountryFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)
    }

    override fun onAssignedSuccess(assignedResponse: AssignedToResponse) {
        Log.e("onAssignedSuccess -> ", assignedResponse.toString())

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        val nList = arrayListOf<String>()
        for (list1 in assignedResponse.data){
            nList.add(list1.executiveName as String)
        }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, nList)
        fragmentAddEnquiryBinding.atvExecutive.setAdapter(adapter)

        fragmentAddEnquiryBinding.atvExecutive.threshold = 1
        fragmentAddEnquiryBinding.atvExecutive.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val selected = parent.getItemAtPosition(position).toString()
                val index = nList.indexOf(selected)
                // The executive's user key is recorded, not the shown name.
                selectedAssignedTo = assignedResponse.data[index].execExecutiveUserKey
                Log.e("selectedAssignedTo ", "$selectedAssignedTo")
            }

    }

    override fun onAssignedFailure(message: String) {
        Log.e("onAssignedFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)
    }

    override fun onCategoryStarted() {
        Log.e("onCategoryStarted -> ", "method")
    }

    override fun onCategorySuccess(categoryResponse: ServiceCategoryResponse?) {
        Log.e("onCategorySuccess -> ", categoryResponse.toString())

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        if (categoryResponse != null){
            val catList : ArrayList<String> = arrayListOf()

            for (list in categoryResponse.data){
                catList.add(list.value as String)
            }

            val categoryAdapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, catList)
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


            // The adapter is attached on first touch so no category is preselected
            fragmentAddEnquiryBinding.spinServiceCategory.setOnTouchListener(object : View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when(event?.action){
                        MotionEvent.ACTION_DOWN-> {
                            // The same adapter is set on every press. Only the first press changes
                            // what is shown.
                            fragmentAddEnquiryBinding.spinServiceCategory.adapter = categoryAdapter
                        }
                    }
                    // The touch is passed on so the spinner still opens on the same tap that
                    // attached the adapter. If there is no view, the event counts as handled.
                    return v?.onTouchEvent(event) ?: true
                }

            })

            fragmentAddEnquiryBinding.spinServiceCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val spinner = parent?.getItemAtPosition(position).toString()
                    // The position is used directly because the spinner does not filter and
                    // catList keeps the order of data.
                    selectedServcieCategory = categoryResponse.data[position].code as String
                    Log.e("selected", spinner)

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Log.e("selected", "nothing")
                }

            }


            // When an existing enquiry is loaded, its stored category is shown at once.
            // setSelection fires onItemSelected, which fills selectedServcieCategory. If no code
            // matches, the adapter stays detached until the first touch.
            if (::enquiryListItem.isInitialized){

                for (list in categoryResponse.data){
                    if (list.code == enquiryListItem.sehServiceCategory){
                        fragmentAddEnquiryBinding.spinServiceCategory.adapter = categoryAdapter
                        fragmentAddEnquiryBinding.spinServiceCategory.setSelection(categoryResponse.data.indexOf(list))
                        break
                    }
                }
            }


        }else{
            Log.e("it", "null")
        }
    }

    override fun onCategoryFailure(message: String) {
        Log.e("onCategoryFailure -> ", "method")

        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()

        Log.e("message -> ", message)

    }
}
