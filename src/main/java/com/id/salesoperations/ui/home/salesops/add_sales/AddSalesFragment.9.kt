package com.id.salesoperations.ui.home.salesops.add_sales

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.util.hide

/**
 * Add-sales form screen that fills and locks company details from the company list and lookup
 * tables.
 */
class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    /**
     * Must be assigned before any callback here runs, or lateinit access throws.
     */
    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding
    /**
     * Read by the company pick handlers, which assert it is non-null at that point.
     */
    var contactnameResponseFN: ContactnameResponse? = null
    var countryResponseV: CountryResponse? = null
    var stateResponseV: StateResponse? = null
    var cityResponseV: CityResponse? = null
    /**
     * Holds the contact first names for the company last picked in atvCompanyE.
     */
    var cFirstNList = ArrayList<String>()

    // Fills the company dropdowns and copies the chosen company's details into the form,
    // resolving its country, state and city keys.
    override fun onCompanySuccess(companyResponse: SalesCompanyResponse?) {
        Log.e("onCompanySuccess -> ", "$companyResponse")
        //Hide Progress Bar
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales)
        progressBar.hide()

        // A null response leaves both company dropdowns without an adapter, with only the progress
        // bar hidden.
        if (companyResponse != null) {
            val cList = ArrayList<String>()
            for (list in companyResponse.data.data) {
                cList.add(list.customerName.toString())
            }
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, cList)
            fragmentAddSalesBinding.atvCompany.setAdapter(adapter)
            // Suggestions appear after a single typed character.
            fragmentAddSalesBinding.atvCompany.threshold = 1
            fragmentAddSalesBinding.atvCompany.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        val selItem = parent.getItemAtPosition(position).toString()
                        // indexOf maps the picked name back to the first company with that text,
                        // so companies sharing a customer name all resolve to the earliest entry
                        // in the response.
                        val posVal = cList.indexOf(selItem)

                        //Disable Company Details
                        fragmentAddSalesBinding.etAddress.isEnabled = false
                        fragmentAddSalesBinding.atvCountry.isEnabled = false
                        fragmentAddSalesBinding.atvState.isEnabled = false
                        fragmentAddSalesBinding.atvCity.isEnabled = false
                        fragmentAddSalesBinding.etZipcode.isEnabled = false
                        fragmentAddSalesBinding.etTelephone.isEnabled = false
                        fragmentAddSalesBinding.etFax.isEnabled = false
                        fragmentAddSalesBinding.etEmailCompany.isEnabled = false

                        // The index comes from cList, which was built in the same order as this
                        // list.
                        val companyValues = companyResponse.data.data[posVal]

                        //Set Company Details
                        fragmentAddSalesBinding.etAddress.setText(companyValues.commAddress)
                        fragmentAddSalesBinding.etZipcode.setText(companyValues.commZipKey)
                        fragmentAddSalesBinding.etTelephone.setText(companyValues.commPhone)
                        fragmentAddSalesBinding.etFax.setText(companyValues.commFax)
                        fragmentAddSalesBinding.etEmailCompany.setText(companyValues.commEmail)

                        //Store CountryName Of Selected Company
                        for (list in countryResponseV?.data!!) {
                            if (list.countryKey == companyValues.commCountryKey) {
                                fragmentAddSalesBinding.atvCountry.setText(list.countryName as String?)
                                // Keys arrive as Doubles and are stored as whole-number strings,
                                // e.g. 12.0 becomes "12". Any other key type makes this cast
                                // throw.
                                selCountryKey = (companyValues.commCountryKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store StateName Of Selected Company
                        for (list in stateResponseV?.data?.data!!) {
                            if (list.stateKey == companyValues.commStateKey) {
                                fragmentAddSalesBinding.atvState.setText(list.stateName as String?)
                                // This takes the state's own key, which equals the company's key
                                // after the match above, so the stored value is the same.
                                selStateKey = (list.stateKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store CityName Of Selected Company
                        for (list in cityResponseV?.data!!) {
                            if (list.cityKey == companyValues.commCityKey) {
                                fragmentAddSalesBinding.atvCity.setText(list.cityName)
                                selCityKey = (companyValues.commCityKey as Double).toInt().toString()
                                break
                            }
                        }
                    }
                }

            // Both company fields share one adapter and cList, so their positions map to the same
            // entries in companyResponse.
            fragmentAddSalesBinding.atvCompanyE.setAdapter(adapter)
            fragmentAddSalesBinding.atvCompanyE.threshold = 1
            fragmentAddSalesBinding.atvCompanyE.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        val selItem = parent.getItemAtPosition(position).toString()
                        val posVal = cList.indexOf(selItem)
                        val companyValues = companyResponse.data.data[posVal]

                        //Store First Name Of Selected Company In Another List
                        val cFirstNameValues = contactnameResponseFN?.data?.data
                        // Replaced on every pick, so names from the previously chosen company
                        // never stay in the first-name suggestions.
                        cFirstNList = arrayListOf()
                        for (list in cFirstNameValues!!) {
                            if (list.customerName.equals(companyValues.customerName)) {
                                // A first name that is not a String becomes the text "null"
                                // instead of being skipped.
                                cFirstNList.add((list.cccFirstName as? String).toString())
                            }
                        }
                        val adapterFirstName = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            cFirstNList
                        )
                        fragmentAddSalesBinding.atvFirstName.setAdapter(adapterFirstName)

                        //Disable All Company Details
                        fragmentAddSalesBinding.atvCompany.isEnabled = false
                        fragmentAddSalesBinding.etAddress.isEnabled = false
                        fragmentAddSalesBinding.atvCountry.isEnabled = false
                        fragmentAddSalesBinding.atvState.isEnabled = false
                        fragmentAddSalesBinding.atvCity.isEnabled = false
                        fragmentAddSalesBinding.etZipcode.isEnabled = false
                        fragmentAddSalesBinding.etTelephone.isEnabled = false
                        fragmentAddSalesBinding.etFax.isEnabled = false
                        fragmentAddSalesBinding.etEmailCompany.isEnabled = false

                        //Set All Company Details
                        fragmentAddSalesBinding.atvCompany.setText(companyValues.customerName)
                        fragmentAddSalesBinding.etAddress.setText(companyValues.commAddress)
                        fragmentAddSalesBinding.etZipcode.setText(companyValues.commZipKey)
                        fragmentAddSalesBinding.etTelephone.setText(companyValues.commPhone)
                        fragmentAddSalesBinding.etFax.setText(companyValues.commFax)
                        fragmentAddSalesBinding.etEmailCompany.setText(companyValues.commEmail)

                        //Store CountryName Of Selected Company
                        for (list in countryResponseV?.data!!) {
                            if (list.countryKey == companyValues.commCountryKey) {
                                fragmentAddSalesBinding.atvCountry.setText(list.countryName as String?)
                                selCountryKey = (companyValues.commCountryKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store StateName Of Selected Company
                        for (list in stateResponseV?.data?.data!!) {
                            if (list.stateKey == companyValues.commStateKey) {
                                fragmentAddSalesBinding.atvState.setText(list.stateName as String?)
                                selStateKey = (list.stateKey as Double).toInt().toString()
                                break
                            }
                        }

                        //Store CityName Of Selected Company
                        for (list in cityResponseV?.data!!) {
                            if (list.cityKey == companyValues.commCityKey) {
                                fragmentAddSalesBinding.atvCity.setText(list.cityName)
                                selCityKey = (companyValues.commCityKey as Double).toInt().toString()
                                break
                            }
                        }
                    }
                }
        }
    }

    override fun onCompanyFailure(message: String) {
        // A failure only hides the progress bar and logs, so the dropdowns stay without data.
        Log.e("onCompanyFailure -> ", "method $message")
        //Hide Progress Bar
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales)
        progressBar.hide()
    }

    override fun onAssignedStarted() {
        TODO("not implemented")
    }

}
