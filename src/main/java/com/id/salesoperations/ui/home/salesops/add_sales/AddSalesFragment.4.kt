package com.id.salesoperations.ui.home.salesops.add_sales

import android.text.TextUtils
import android.util.Patterns
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.AddSalesRequest
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryListener
import com.id.salesoperations.ui.home.enquiry.add_enquiry.serverDateFormat
import com.id.salesoperations.util.show
import java.util.Date

/**
 * Form for adding or editing a sales op. The done action checks fields in a fixed order and sends
 * one AddSalesRequest to the view model. If salesListItem has been set, the request is built as an
 * edit of that entry.
 */
class AddSalesFragment : Fragment(), AddSalesListener, AddEnquiryListener {

    private lateinit var addSalesViewModel: AddSalesViewModel
    lateinit var loginResponse: LoginResponse
    lateinit var salesListItem: SalesListItem

    /**
     * An empty string means nothing has been chosen yet. Only status, type, source, view access
     * and executive are checked for being empty. Country, state, city, enquiry, designation and
     * crmKey are sent as they are, empty or not.
     */
    private var selCountryKey = ""
    private var selStateKey = ""
    private var selCityKey = ""
    private var selEnqKey = ""
    private var selViewAccessKey = ""
    private var selExecKey = ""
    private var selDesigKey = ""
    private var selStatusKey = ""
    private var selsalestypekey = ""
    private var selSourcekey = ""
    private var crmKey = ""

    /**
     * The add_enquiry menu provides the action_done item that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_enquiry, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {

                // The first matching branch wins, so the order of these checks decides which
                // single message the user sees. Only the else branch saves.
                when {
                    // A disabled status spinner means the status can no longer be changed. The
                    // toast shows the current status and nothing is saved.
                    !requireView().findViewById<AppCompatSpinner>(R.id.spinStatus).isEnabled -> {
                        Toast.makeText(
                            context, "Sales Ops Status is " +
                                    requireView().findViewById<AppCompatSpinner>(R.id.spinStatus).selectedItem, Toast.LENGTH_SHORT
                        ).show()
                    }
                    selStatusKey == "" -> {
                        Toast.makeText(context, "Please choose status", Toast.LENGTH_SHORT).show()
                    }
                    selsalestypekey == "" -> {
                        Toast.makeText(context, "Please choose type", Toast.LENGTH_SHORT).show()
                    }
                    selSourcekey == "" -> {
                        Toast.makeText(context, "Please choose source", Toast.LENGTH_SHORT).show()
                    }
                    selViewAccessKey == "" -> {
                        Toast.makeText(
                            context,
                            "Please choose viewed by name",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // A company is required only when the chosen type is "E". For other types this
                    // check is skipped.
                    selsalestypekey == "E" && requireView().findViewById<AppCompatAutoCompleteTextView>(
                        R.id.atvCompanyE).text?.length!! == 0  -> {
                        Toast.makeText(context, "Please choose Company", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    requireView().findViewById<AppCompatAutoCompleteTextView>(
                        R.id.atvFirstName).text?.length!! == 0 -> {
                        Toast.makeText(context, "Please Enter First Name", Toast.LENGTH_SHORT)
                            .show()
                    }
                    selExecKey == "" -> {
                        Toast.makeText(context, "Please choose Executive", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // The field must be non-empty and must also match the platform email pattern.
                    requireView().findViewById<TextInputEditText>(R.id.etEmail).text?.length!! == 0 || !isValidEmail(
                        requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString()
                    )
                    -> {
                        Toast.makeText(context, "Please Enter valid mail", Toast.LENGTH_SHORT)
                            .show()
                    }

                    requireView().findViewById<TextInputEditText>(R.id.etMobile).text?.length!! == 0 -> {
                        Toast.makeText(
                            context, "Please Enter Mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                        return true
                    }
                    else -> {

                        // This one Date supplies both createdon and modifiedon, so the two fields
                        // are always equal in both branches.
                        val date = Date()
                        val dateString = serverDateFormat.format(date)

                        println(" Current DATE is  $dateString")
                        var data: AddSalesRequest = AddSalesRequest(
                            statuskey = selStatusKey,
                            accountkey = loginResponse.data.profileKey,
                            companykey = 0,
                            type = selsalestypekey,
                            nature = selSourcekey,
                            div = selEnqKey,
                            description = requireView().findViewById<TextInputEditText>(R.id.etDescription).text.toString(),
                            viewaccessids = selViewAccessKey,
                            firstname = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvFirstName).text.toString(),
                            lastname = selExecKey,
                            email1 = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString(),
                            phone1 = requireView().findViewById<TextInputEditText>(R.id.etTelephone).text.toString(),
                            phone2 = requireView().findViewById<TextInputEditText>(R.id.etMobile).text.toString(),
                            designation = selDesigKey,
                            timezone = requireView().findViewById<AppCompatAutoCompleteTextView>(
                                R.id.atvTimeZone
                            ).text.toString(),
                            facebook = requireView().findViewById<TextInputEditText>(R.id.etFaceook).text.toString(),
                            twitter = requireView().findViewById<TextInputEditText>(R.id.etTwitter).text.toString(),
                            linkedin = requireView().findViewById<TextInputEditText>(R.id.etLinkedIn).text.toString(),
                            companyname = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvCompany).text.toString(),
                            address = requireView().findViewById<TextInputEditText>(R.id.etAddress).text.toString(),
                            country = "" + selCountryKey,
                            State = "" + selStateKey,
                            city = "" + selCityKey,
                            zipcode = requireView().findViewById<TextInputEditText>(R.id.etZipcode).text.toString(),
                            phone = requireView().findViewById<TextInputEditText>(R.id.etTelephone).text.toString(),
                            fax = requireView().findViewById<TextInputEditText>(R.id.etFax).text.toString(),
                            email2 = requireView().findViewById<TextInputEditText>(R.id.etEmailCompany).text.toString(),
                            createdby = loginResponse.data.userKey,
                            modifiedby = loginResponse.data.userKey,
                            modifiedon = dateString,
                            createdon = dateString,
                            crm_companyid = crmKey
                        )

                        // Editing an existing entry: keep its lock key and original creator
                        if (::salesListItem.isInitialized) {
                            // lockKey must be a Double at runtime, or the cast throws. It is
                            // truncated to an integer string, so 42.0 becomes "42". createdby
                            // keeps the entry's own creator, while modifiedby is the current user.
                            data = AddSalesRequest(
                                statuskey = selStatusKey,
                                accountkey = loginResponse.data.profileKey,
                                companykey = (salesListItem.lockKey as Double).toInt().toString(),
                                type = selsalestypekey,
                                nature = selSourcekey,
                                div = selEnqKey,
                                description = requireView().findViewById<TextInputEditText>(R.id.etDescription).text.toString(),
                                viewaccessids = selViewAccessKey,
                                firstname = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.atvFirstName).text.toString(),
                                lastname = selExecKey,
                                email1 = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString(),
                                phone1 = requireView().findViewById<TextInputEditText>(R.id.etTelephone).text.toString(),
                                phone2 = requireView().findViewById<TextInputEditText>(R.id.etMobile).text.toString(),
                                designation = selDesigKey,
                                timezone = requireView().findViewById<AppCompatAutoCompleteTextView>(
                                    R.id.atvTimeZone
                                ).text.toString(),
                                facebook = requireView().findViewById<TextInputEditText>(R.id.etFaceook).text.toString(),
                                twitter = requireView().findViewById<TextInputEditText>(R.id.etTwitter).text.toString(),
                                linkedin = requireView().findViewById<TextInputEditText>(R.id.etLinkedIn).text.toString(),
                                companyname = requireView().findViewById<AppCompatAutoCompleteTextView>(
                                    R.id.atvCompany
                                ).text.toString(),
                                address = requireView().findViewById<TextInputEditText>(R.id.etAddress).text.toString(),
                                country = "" + selCountryKey,
                                State = "" + selStateKey,
                                city = "" + selCityKey,
                                zipcode = requireView().findViewById<TextInputEditText>(R.id.etZipcode).text.toString(),
                                phone = requireView().findViewById<TextInputEditText>(R.id.etTelephone).text.toString(),
                                fax = requireView().findViewById<TextInputEditText>(R.id.etFax).text.toString(),
                                email2 = requireView().findViewById<TextInputEditText>(R.id.etEmailCompany).text.toString(),
                                createdby = salesListItem.crmCreatedBy,
                                modifiedby = loginResponse.data.userKey,
                                modifiedon = dateString,
                                createdon = dateString,
                                crm_companyid = crmKey.toDouble().toInt().toString()
                            )
                        }

                        // The progress bar is shown before the save request is handed to the view
                        // model.
                        requireView().findViewById<ProgressBar>(R.id.progress_bar_addsales).show()
                        addSalesViewModel.saveSales(data)

                        return true
                    }
                }


            }
        }

        // Every menu item is reported as handled, including ones other than action_done, so the
        // superclass handler is never reached.
        return true
    }

    /**
     * A null or empty value returns false before the pattern is tried. Anything else must match
     * Patterns.EMAIL_ADDRESS in full, not just contain an address.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }


}
