/*
 * Shows the notes screen: onCreate inflates its layout through data binding, installs the layout's
 * toolbar as the action bar and makes the toolbar's navigation icon run the normal back action.
 */
package com.id.salesoperations.ui.salesoperations.details.notes

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivitySalesOpsNotesBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class SalesOpsNotesActivity : SalesOpsBaseActivity() {

    lateinit var salesOpsNotesBinding: ActivitySalesOpsNotesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView both sets the layout and returns the binding, so the lateinit field is
        // ready before the toolbar lines below use it.
        salesOpsNotesBinding = DataBindingUtil.setContentView(this, R.layout.activity_sales_ops_notes)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarAddNotes))
        salesOpsNotesBinding.toolbarAddNotes.setNavigationIcon(R.drawable.ic_action_name)
        salesOpsNotesBinding.toolbarAddNotes.setNavigationOnClickListener { onBackPressed() }
    }

}
