/*
 * Shows a bottom-sheet menu for one sales item taken from the host activity's intent, and turns
 * each menu row into a launch of a detail screen. onViewCreated reads the item under the key
 * selsaleslistitem, then wires six views: the close button only cancels the dialog, while each
 * other row cancels it and starts its own activity, passing keys taken from the item.
 * onActivityCreated, which runs later, restyles the container the sheet is placed in.
 */
package com.id.salesoperations.ui.salesoperations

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
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.ui.salesoperations.details.attachment.SalesOpsAddAttachmentActivity
import com.id.salesoperations.ui.salesoperations.details.bizz_volume.AddBizzVolumeActivity
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity
import com.id.salesoperations.ui.salesoperations.details.notes.SalesOpsNotesActivity
import com.id.salesoperations.ui.salesoperations.details.opportunities.OpportunitiesActivity

class SalesOpsDetailsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only in onViewCreated; the conversation, business volume, notes and attachment rows read
     * it, so the host intent must carry a SalesListItem under selsaleslistitem before those rows
     * are tapped.
     */
    lateinit var salesListItem: SalesListItem
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_sales_ops, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        val resources = resources
        // In portrait only, the sheet is inset from both sides by the nav_header_vertical_spacing
        // dimension, with no top or bottom margin; landscape keeps the default width.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((view?.parent) as View).apply {
                val layoutParams: CoordinatorLayout.LayoutParams =
                    layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.setMargins(
                    resources.getDimensionPixelSize(R.dimen.nav_header_vertical_spacing), 0,
                    resources.getDimensionPixelSize(R.dimen.nav_header_vertical_spacing), 0
                )
                // Reassigning the edited params makes the parent apply the new margins; the cast
                // above requires the container to sit in a CoordinatorLayout.
                setLayoutParams(layoutParams)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            salesListItem =
                requireActivity().intent.getSerializableExtra("selsaleslistitem") as? SalesListItem?: throw NullPointerException()
        }catch (e:Exception){

        }

        val imgClose =requireView().findViewById<View>(R.id.fabClose)
        val llConversation = requireView().findViewById<View>(R.id.llConversation)
        val llBizzVol = requireView().findViewById<View>(R.id.llBizzVolumes)
        val llOpportunites = requireView().findViewById<View>(R.id.llOpportunites)
        val llNotes = requireView().findViewById<View>(R.id.llNotes)
        val llAttachments = requireView().findViewById<View>(R.id.llAttachments)
        imgClose.setOnClickListener {
            // Each row checks isShowing first, so once a tap has cancelled the dialog, further
            // taps during dismissal start nothing.
            if (dialog!!.isShowing) {
                dialog!!.cancel()
            }
        }
        llConversation.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                val intent=Intent(requireActivity(), ConversationActivity::class.java)
                // A null crmCmsKey is sent as an empty string; otherwise the Double is truncated
                // to an integer string, so 1234.0 becomes "1234".
                if (salesListItem.crmCmsKey==null) {
                    intent.putExtra("cmsKey", "")
                }else{
                    intent.putExtra("cmsKey", (salesListItem.crmCmsKey as Double).toInt().toString())
                }
                startActivity(intent)
            }
        }

        llBizzVol.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                val intent=Intent(requireActivity(), AddBizzVolumeActivity::class.java)
                if (salesListItem.crmCmsKey==null) {
                    intent.putExtra("cmsKey", "")
                }else{
                    intent.putExtra("cmsKey", (salesListItem.crmCmsKey as Double).toInt().toString())
                }
                startActivity(intent)
            }
        }

        llOpportunites.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                // Opportunities is started without any extras.
                val intent=Intent(requireActivity(), OpportunitiesActivity::class.java)
                startActivity(intent)
            }
        }

        llNotes.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                val intent=Intent(requireActivity(), SalesOpsNotesActivity::class.java)
                // statusKey goes through the same Double-to-integer-string conversion, so 7.0 is
                // sent as "7"; wfsmStatusCode is passed in its string form.
                intent.putExtra("statusKey", (salesListItem.statusKey as Double).toInt().toString())
                intent.putExtra("statusCode", salesListItem.wfsmStatusCode.toString())
                startActivity(intent)
            }
        }

        llAttachments.setOnClickListener {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                val intent=Intent(requireActivity(), SalesOpsAddAttachmentActivity::class.java)
                // The whole item is forwarded under the same key it was read from, so the
                // attachment screen can read it the same way.
                intent.putExtra("selsaleslistitem",salesListItem)
                startActivity(intent)

            }
        }
    }


}
