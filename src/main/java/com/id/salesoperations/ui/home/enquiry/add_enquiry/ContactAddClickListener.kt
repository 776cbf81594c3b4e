/*
 * Click handler for the contact add icon. Each click inflates a new contact row whose type spinner
 * lists the fragment's current contactList, shows that row's delete icon, hides its add icon, and
 * appends the row to the fragment's llContact container, where the save later reads it.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import com.id.salesoperations.R

// Adds a removable contact row to the contact list
internal class ContactAddClickListener(val fragment: AddEnquiryFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        val mainContactView = LayoutInflater.from(fragment.context).inflate(R.layout.layout_contact_dynamic, null, false)
        val ivContactAdd = mainContactView.findViewById<ImageView>(R.id.ivAdd)
        val contactSpinner = mainContactView.findViewById<Spinner>(R.id.spinContact)
        val etnumber = mainContactView.findViewById<EditText>(R.id.etNumber)

        val removeContact = mainContactView.findViewById<ImageView>(R.id.ivDelete)
        removeContact.visibility = View.VISIBLE

        val categoryAdapter = ArrayAdapter(
            fragment.requireContext(),
            android.R.layout.simple_spinner_item, fragment.contactList)
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        contactSpinner.adapter = categoryAdapter
        // INVISIBLE rather than GONE keeps the icon's space, so added rows line up with the first
        // row.
        ivContactAdd.setVisibility(View.INVISIBLE)

        // The remove listener holds this exact row view, so deleting it leaves every other row
        // untouched.
        removeContact.setOnClickListener(ContactRowRemoveListener(this, mainContactView))
        fragment.fragmentAddEnquiryBinding.llContact.addView(mainContactView)
    }
}
