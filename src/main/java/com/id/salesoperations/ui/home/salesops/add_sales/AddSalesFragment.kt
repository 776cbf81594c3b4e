package com.id.salesoperations.ui.home.salesops.add_sales

import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddSalesResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryViewModel
import com.id.salesoperations.util.hide

@Suppress("NAME_SHADOWING")
class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding
    private lateinit var addSalesViewModel: AddSalesViewModel
    private var tempaddEnquiryViewModel: AddEnquiryViewModel? = null

    lateinit var salesListItem: SalesListItem

    lateinit var loginResponse: LoginResponse
    var gson = Gson()

    var selCountryKey: String = ""
    var selStateKey: String = ""
    var selCityKey: String = ""
    var selRefKey: String = ""
    var selEnqKey: String = ""
    var selViewAccessKey: String = ""
    var selExecKey: String = ""
    var selDesigKey: String = ""
    var selStatusKey: String = ""
    var selsalestypekey: String = ""
    var selSourcekey: String = ""
    private var crmKey: String = ""
    private var countryResponseV: CountryResponse? = null
    private var stateResponseV: StateResponse? = null
    private var cityResponseV: CityResponse? = null
    private var cFirstNList = ArrayList<String>()
    private var contactnameResponseFN: ContactnameResponse? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for this fragment to receive options menu callbacks from its host.
        setHasOptionsMenu(true)
    }

    override fun onSaveSalesStarted() {
        Log.e("onSaveSalesStarted", "method");
    }

    override fun onSaveSalesSuccess(addSalesResponse: AddSalesResponse?) {
        Log.e("onSaveSalesSuccess", "method");
        // A null response shows no toast and leaves the activity open, but still falls through to
        // hide the progress bar.
        addSalesResponse?.let {
            if(addSalesResponse.success) {
                Toast.makeText(context, addSalesResponse.message, Toast.LENGTH_SHORT).show()
                // Only a successful save closes the host activity. When success is false, the
                // message is shown and the form stays open.
                requireActivity().finish()
            }
            else{
                Toast.makeText(context, addSalesResponse.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Runs after either outcome, including a null response, so the progress bar is hidden
        // whenever a save result arrives. view!! throws if the fragment's view has already been
        // destroyed when this callback fires.
        val message = view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales)
        message.hide()

    }

    override fun onSaveSalesFailure(message: String) {
        Log.e("onSavesalesSuccess", "method - $message");
    }

}
