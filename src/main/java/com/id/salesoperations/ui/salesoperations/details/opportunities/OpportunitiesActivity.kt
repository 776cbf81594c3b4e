/*
 * Shows the opportunities screen: onCreate inflates its layout through data binding, installs the
 * layout's toolbar as the action bar and makes the toolbar's navigation icon run the normal back
 * action.
 */
package com.id.salesoperations.ui.salesoperations.details.opportunities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityOpportunitiesBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class OpportunitiesActivity : SalesOpsBaseActivity() {

    lateinit var opportunitiesBinding: ActivityOpportunitiesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView both sets the layout and returns the binding, so the lateinit field must
        // be assigned here before the toolbar lines use it.
        opportunitiesBinding = DataBindingUtil.setContentView(this, R.layout.activity_opportunities)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarOpportunities))
        opportunitiesBinding.toolbarOpportunities.setNavigationIcon(R.drawable.ic_action_name)
        opportunitiesBinding.toolbarOpportunities.setNavigationOnClickListener { onBackPressed() }
    }

}
