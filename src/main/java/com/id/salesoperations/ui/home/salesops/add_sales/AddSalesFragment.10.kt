package com.id.salesoperations.ui.home.salesops.add_sales

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.data.network.model.TimezoneResponse
import com.id.salesoperations.databinding.FragmentAddSalesBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.util.hide

class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    /**
     * Stays empty until a state is picked or pre-filled from salesListItem.
     */
    private var selStateKey: String = ""
    lateinit var salesListItem: SalesListItem
    var stateResponseV: StateResponse? = null

    private lateinit var fragmentAddSalesBinding: FragmentAddSalesBinding

    override fun onContactnameStarted() {

    }

    override fun onDesignationStarted() {

    }

    override fun onExecutiveStarted() {

    }

    override fun onViewaccessStarted() {

    }

    override fun onAssignedSuccess(assignedResponse: AssignedToResponse) {
        TODO("not implemented")
    }

    override fun onAssignedFailure(message: String) {
        TODO("not implemented")
    }

    override fun onStateStarted() {
        Log.e("onstateStarted -> ", "method")
    }

    override fun onStateSuccess(stateResponse: StateResponse?) {
        Log.e("onStateSuccess -> ", stateResponse.toString())
        // Needs the fragment's view; view!! throws if this callback runs after the view is gone.
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        if (stateResponse != null) {
            stateResponseV = stateResponse
            val cList = ArrayList<String>()
            for (list in stateResponse.data.data) {
                // A missing or non-string name becomes the text "null" instead of being skipped,
                // keeping list positions aligned with data.
                cList.add((list.stateName as? String).toString())
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cList
            )
            fragmentAddSalesBinding.atvState.setAdapter(adapter)
            // Suggestions appear after one typed character.
            fragmentAddSalesBinding.atvState.threshold = 1
            fragmentAddSalesBinding.atvState.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val item = parent!!.getItemAtPosition(position).toString()

                        // Suggestions are built in the same order as the response data, so a
                        // name's index in cList is its index in data. With duplicate names,
                        // indexOf returns the first, so that entry's key is used.
                        val pp = cList.indexOf(item)

                        // State keys come back as Double values
                        setSelStateKey((stateResponse.data.data[pp].stateKey as Double).toInt().toString())
                    }

                }

            // The field is pre-filled only when salesListItem was set before the states arrive;
            // otherwise it stays blank.
            if (this::salesListItem.isInitialized) {
                for (list in stateResponse.data.data) {
                    if (list.stateKey == salesListItem.crmStateKey) {
                        fragmentAddSalesBinding.atvState.setText(list.stateName as String?)
                        // Keys are stored as whole-number strings, e.g. 12.0 becomes "12"; toInt
                        // drops any fraction.
                        selStateKey = (salesListItem.crmStateKey as Double).toInt().toString()
                        // Only the first state with a matching key is used.
                        break
                    }
                }
            }
        }
    }

    override fun onStateFailure(message: String) {
        Log.e("onStateFailure -> ", "method " + message)
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    override fun onTimezoneStarted() {
        Log.e("onTimezoneStarted -> ", "method")
    }

    override fun onTimezoneSuccess(timezoneResponse: TimezoneResponse?) {
        Log.e("onTimezoneSuccess -> ", timezoneResponse.toString())
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
        if (timezoneResponse != null) {
            val list = ArrayList<String>()
            for (string in timezoneResponse.data) {
                list.add(string)
            }
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, list)
            fragmentAddSalesBinding.atvTimeZone.setAdapter(adapter)
            fragmentAddSalesBinding.atvTimeZone.threshold = 1
            // Picking a time zone only fills the text; no key is stored.
            fragmentAddSalesBinding.atvTimeZone.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, _, _ -> }

        }
    }

    override fun onTimezoneFailure(message: String) {
        Log.e("onTimezoneFailure -> ", "method " + message)
        view!!.findViewById<ProgressBar>(R.id.progress_bar_addsales).hide()
    }

    override fun onSalesTypeStarted() {

    }

    override fun onEnqnumberStarted() {

    }

    override fun onReferenceStarted() {

    }

    override fun onSourceStarted() {

    }

    override fun onStatusStarted() {

    }

}
