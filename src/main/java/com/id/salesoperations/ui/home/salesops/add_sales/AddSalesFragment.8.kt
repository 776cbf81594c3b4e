package com.id.salesoperations.ui.home.salesops.add_sales

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.ViewAccessResponse
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.util.hide
import kotlinx.android.synthetic.main.fragment_add_sales.*

class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    override fun onStarted() {
        TODO("not implemented")
    }

    override fun onSuccess() {
        TODO("not implemented")
    }

    override fun onFailure(message: String) {
        TODO("not implemented")
    }

    override fun onCityStarted() {
        Log.e("onStarted -> ", "method")
    }

    // This keeps the last city response after the callback returns.
    var cityResponseV: CityResponse? = null

    override fun onCitySuccess(cityResponse: CityResponse?) {
        Log.e("onCitySuccess -> ", cityResponse.toString())
        // The progress bar is hidden on both the success and failure paths, even when the response
        // is null.
        progress_bar_addsales.hide()
        if (cityResponse != null) {
            cityResponseV = cityResponse
            val cList = mutableListOf<String>()
            for (list in cityResponse.data) {
                // A null cityName makes this cast throw, so every entry must carry a name.
                cList.add(list.cityName as String)
            }
            val adapterc = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            fragmentAddSalesBinding.atvCity.setAdapter(adapterc)
            // Suggestions appear after one typed character instead of the default two.
            fragmentAddSalesBinding.atvCity.threshold = 1

            fragmentAddSalesBinding.atvCity.setOnItemClickListener { parent, view, position, id ->
                val item = parent.getItemAtPosition(position).toString()
                // cList is built in the same order as cityResponse.data, so the label's index is
                // also its data index. If two cities share a name, indexOf picks the first one's
                // key.
                val ccindx = cList.indexOf(item)
                // The key is read as a Double and cut to a whole number before it becomes text, so
                // 12.0 is stored as "12".
                selCityKey = (cityResponse.data[ccindx].cityKey as Double).toInt().toString()
                Log.e("city key", selCityKey.toString())
            }

            // Pre-select the saved city when editing an existing entry
            if (this::salesListItem.isInitialized) {
                val cityItems = cityResponse.data
                cityItems.forEach {
                    if (it.cityKey == salesListItem.crmCityKey) {
                        fragmentAddSalesBinding.atvCity.setText(it.cityName)
                        selCityKey = (salesListItem.crmCityKey as Double).toInt().toString()
                        // This return leaves onCitySuccess itself, not just the forEach lambda, so
                        // only the first matching city is applied.
                        return
                    }
                }
            }

        }
    }

    override fun onCityFailure(message: String) {
        Log.e("onCityFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }

    override fun onNameStarted() {
        TODO("not implemented")
    }

    override fun onNameSuccess(nameResponse: List<NameListItem>?) {
        TODO("not implemented")
    }

    override fun onNameFailure(message: String) {
        TODO("not implemented")
    }

    override fun onContactnameFailure(message: String) {
        Log.e("onContnameFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }

    override fun onCountryStarted() {
        Log.e("onCountryStarted -> ", "method")
    }

    var countryResponseV: CountryResponse? = null

    override fun onCountrySuccess(countryResponse: CountryResponse?) {
        Log.e("oncountrySuccess -> ", countryResponse.toString())
        progress_bar_addsales.hide()
        if (countryResponse != null) {
            countryResponseV = countryResponse
            var cList = mutableListOf<String>()
            for (list in countryResponse.data) {
                cList.add(list.countryName as String)
            }
            var adapterc = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            fragmentAddSalesBinding.atvCountry.setAdapter(adapterc)
            fragmentAddSalesBinding.atvCountry.threshold = 1

            fragmentAddSalesBinding.atvCountry.setOnItemClickListener { parent, view, position, id ->
                val item: String = parent.getItemAtPosition(position).toString()
                val ccindx = cList.indexOf(item)
                // The clicked label is mapped back through cList, which mirrors
                // countryResponse.data's order. Duplicate names resolve to the first entry.
                selCountryKey = countryResponse.data[ccindx].countryKey.toString()
            }

            // Pre-select the saved country when editing an existing entry
            if (this::salesListItem.isInitialized) {
                // The break stops at the first matching key, so a later entry with the same key is
                // never shown.
                for (list in countryResponse.data) {
                    if (list.countryKey == salesListItem.crmCountryKey) {
                        fragmentAddSalesBinding.atvCountry.setText(list.countryName as String?)
                        // The saved country key is cast to Int before it becomes text, so 5 is
                        // stored as "5".
                        selCountryKey = (salesListItem.crmCountryKey as Int).toString()
                        break
                    }
                }
            }
        }
    }

    override fun onCountryFailure(message: String) {
        Log.e("onCountryFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }

    override fun onCategoryStarted() {
        TODO("not implemented")
    }

    override fun onCategorySuccess(categoryResponse: ServiceCategoryResponse?) {
        TODO("not implemented")
    }

    override fun onCategoryFailure(message: String) {
        TODO("not implemented")
    }

    override fun onCompanyStarted() {
        Log.e("onCompanyStarted -> ", "method")
    }

    override fun onCompanySuccess(companyResponse: CompanyResponse?) {
        TODO("not implemented")
    }

    override fun onViewaccessSuccess(viewAccessResponse: ViewAccessResponse?) {
        Log.e("onViewaccessSuccess -> ", viewAccessResponse.toString())
        progress_bar_addsales.hide()
        if (viewAccessResponse != null) {
            var cList = mutableListOf<String>()
            for (list in viewAccessResponse.data) {
                cList.add(list.value as String)
            }
            var adapterc = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            // This gives the open list spinner-style rows, while the closed view keeps the
            // one-line layout.
            adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            fragmentAddSalesBinding.atvCanBeViewedBySpin.setAdapter(adapterc)

            fragmentAddSalesBinding.atvCanBeViewedBySpin.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val item: String = parent?.getItemAtPosition(position).toString()
                        // The spinner's items follow data order one-to-one, so position indexes
                        // data directly with no name lookup.
                        selViewAccessKey = (viewAccessResponse.data[position].detailKey as Double).toInt().toString()
                    }
                }

            // Pre-select the saved view access when editing an existing entry
            if (this::salesListItem.isInitialized) {
                val cityItems = viewAccessResponse.data
                cityItems.forEach {
                    if (it.detailKey == salesListItem.crmViewAccessRefKey) {
                        // No key is assigned here. This relies on the listener set just above to
                        // store selViewAccessKey when the selection lands, so the listener must be
                        // installed before this call.
                        fragmentAddSalesBinding.atvCanBeViewedBySpin.setSelection(cityItems.indexOf(it))
                        return
                    }
                }
            }
        }
    }

    override fun onViewaccessFailure(message: String) {
        Log.e("onviewaccessFailure -> ", "method $message")
        progress_bar_addsales.hide()
    }

}
