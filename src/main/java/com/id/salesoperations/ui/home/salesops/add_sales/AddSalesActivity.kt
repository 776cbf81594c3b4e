/*
 * Shows the add-sales screen through data binding and installs its toolbar as the action bar. The
 * toolbar's navigation icon acts as the back button.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityAddSalesBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class AddSalesActivity : SalesOpsBaseActivity() {

    lateinit var activityAddSalesBinding: ActivityAddSalesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set here first, since the toolbar lookups below find views in it.
        activityAddSalesBinding =
            DataBindingUtil.setContentView(this@AddSalesActivity, R.layout.activity_add_sales)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarAddSalesOps))
        activityAddSalesBinding.toolbarAddSalesOps.setNavigationIcon(R.drawable.ic_action_name)
        activityAddSalesBinding.toolbarAddSalesOps.setNavigationOnClickListener {
            onBackPressed()
        }

    }
}
