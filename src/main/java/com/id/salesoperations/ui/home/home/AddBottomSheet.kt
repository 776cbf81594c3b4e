/*
 * Shows a bottom sheet with a close button and three options, each of which closes the sheet and
 * opens a different screen. onCreateView inflates the layout. onActivityCreated then adjusts the
 * sheet's container once the view is attached, and onViewCreated wires up the clicks. Every screen
 * is started from this fragment with the same request code.
 */
package com.id.salesoperations.ui.home.home

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.id.salesoperations.R
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryActivity
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesActivity
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity

class AddBottomSheet : BottomSheetDialogFragment() {

    /**
     * attachToRoot is false because the dialog adds the view to its own container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(
            R.layout.layout_bottom_sheet_add,
            container, false
        )
    }


    /**
     * Returns a new sheet with no arguments set.
     */
    fun newInstance(): AddBottomSheet {
        return AddBottomSheet()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view!!.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Side margins are applied only in portrait; in landscape the container's layout params
        // are left unchanged.
        if (resources.configuration
                .orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            val mParent = view!!.parent as View
            val mLayoutParams = mParent.layoutParams
            // The cast assumes the container sits in a CoordinatorLayout and throws a
            // ClassCastException if it does not.
            val mCoordinatorLayoutParams = mLayoutParams as CoordinatorLayout.LayoutParams
            mCoordinatorLayoutParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.nav_header_vertical_spacing),
                0,
                resources.getDimensionPixelSize(R.dimen.nav_header_vertical_spacing),
                0
            )
            // Setting the params again makes the parent lay out with the new left and right
            // margins.
            mParent.layoutParams = mCoordinatorLayoutParams
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mClCancel = requireView().findViewById<View>(R.id.fabClose)
        val mClEnquiry = requireView().findViewById<View>(R.id.tvEnquiry)
        val mClSalesOps = requireView().findViewById<View>(R.id.tvSalesOps)
        val mClConversation = requireView().findViewById<View>(R.id.tvConversation)


        mClCancel.setOnClickListener {
            if (dialog!!.isShowing)
                dialog!!.cancel()
        }

        // Each option first cancels the sheet if it is showing, then starts its screen with
        // request code 123. All results therefore come back under that one code.
        mClEnquiry.setOnClickListener {
            if (dialog!!.isShowing)
                dialog!!.cancel()
            val intent = Intent(requireActivity(), AddEnquiryActivity::class.java)
            startActivityForResult(intent, 123)
        }
        mClSalesOps.setOnClickListener {
            if (dialog!!.isShowing)
                dialog!!.cancel()
            val intent = Intent(requireActivity(), AddSalesActivity::class.java)
            startActivityForResult(intent, 123)
        }
        mClConversation.setOnClickListener {
            if (dialog!!.isShowing)
                dialog!!.cancel()
            val intent = Intent(requireActivity(), ConversationActivity::class.java)
            startActivityForResult(intent, 123)
        }

    }
}
