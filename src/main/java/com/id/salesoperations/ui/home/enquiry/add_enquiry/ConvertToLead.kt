package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Shown when a status that converts to a lead is picked (AddEnquiryFragment, AddSalesFragment).
 * OK only closes it.
 */
class ConvertToLead : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("Convert to Lead")
            .setMessage("This will be converted to a lead.")
            // A null listener still dismisses the dialog on click.
            .setPositiveButton("OK", null)
            .create()
    }
}
