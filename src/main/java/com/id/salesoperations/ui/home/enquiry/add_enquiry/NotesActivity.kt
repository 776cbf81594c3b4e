/*
 * A screen that inflates activity_notes through data binding and sets its toolbar as the action
 * bar, with a navigation icon that goes back.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityNotesBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class NotesActivity : SalesOpsBaseActivity() {

    lateinit var activityNotesBinding: ActivityNotesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar lines below, which read views from this
        // layout.
        activityNotesBinding = DataBindingUtil.setContentView(this, R.layout.activity_notes)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        activityNotesBinding.toolbar.setNavigationIcon(R.drawable.ic_action_name)
        // Tapping the navigation icon behaves like the system back button.
        activityNotesBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


    }

}
