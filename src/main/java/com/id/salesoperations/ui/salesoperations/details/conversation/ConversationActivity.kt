/*
 * Sets up the activity_conversation screen. onCreate binds the layout, installs
 * toolbarConversation as the support action bar, and makes its navigation icon call onBackPressed.
 */
package com.id.salesoperations.ui.salesoperations.details.conversation

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityConversationBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class ConversationActivity : SalesOpsBaseActivity()
{
    lateinit var activityConversationBinding : ActivityConversationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding is assigned only here, so reading it before onCreate throws.
        activityConversationBinding = DataBindingUtil.setContentView(this, R.layout.activity_conversation)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarConversation))
        //set navigation icon
        activityConversationBinding.toolbarConversation.setNavigationIcon(R.drawable.ic_action_name)
        //set click listener to navigation icon
        activityConversationBinding.toolbarConversation.setNavigationOnClickListener{
            onBackPressed()
        }
    }
}
