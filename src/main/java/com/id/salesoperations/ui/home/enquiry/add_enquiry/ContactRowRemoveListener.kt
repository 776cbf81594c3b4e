/*
 * Removes the one contact row it was built with from the fragment's llContact when clicked.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.view.View

internal class ContactRowRemoveListener(
    private val owner: ContactAddClickListener,
    private val contactView: View
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.fragment.fragmentAddEnquiryBinding.llContact.removeView(contactView)
    }
}
