/*
 * Shows the activity_add_attachment screen. onCreate binds the layout, makes the toolbar the
 * support action bar, and sends taps on its navigation icon to onBackPressed. When the launching
 * intent has the extra "fromConver" with that same value, the toolbar title becomes the
 * conversation_details string.
 */
package com.id.salesoperations.ui.salesoperations.details.attachment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityAddAttachmentBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class SalesOpsAddAttachmentActivity : SalesOpsBaseActivity()
{

    lateinit var activityAddAttachmentBinding: ActivityAddAttachmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the binding is used, because reading the lateinit field earlier
        // throws.
        activityAddAttachmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_attachment)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarAddAttachment))
        //set navigation icon
        activityAddAttachmentBinding.toolbarAddAttachment.setNavigationIcon(R.drawable.ic_action_name)
        //set click listener to navigation icon
        activityAddAttachmentBinding.toolbarAddAttachment.setNavigationOnClickListener{
            onBackPressed()
        }


        // The null check keeps the !! on the next line from throwing. An absent extra or any other
        // value leaves the title unchanged.
        if(intent.getStringExtra("fromConver")!=null)
        {
            if(intent.getStringExtra("fromConver")?.equals("fromConver")!!)
            {
                activityAddAttachmentBinding.toolbarAddAttachment.setTitle(R.string.conversation_details)
            }
        }
    }
}
