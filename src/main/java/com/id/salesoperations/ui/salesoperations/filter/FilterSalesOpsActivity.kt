/*
 * Shows the sales-operations filter screen with a bound toolbar whose navigation icon goes back,
 * and records which filter the caller chose. The choice arrives as the selected_filter intent
 * extra and is saved under selfilter in the private SaleOpsSharedPreference file, where other
 * screens reading that file can find it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityFilterSalesOpsBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class FilterSalesOpsActivity : SalesOpsBaseActivity() {

    lateinit var filterSalesOpsBinding: ActivityFilterSalesOpsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filterSalesOpsBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_sales_ops)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarFilterSalesOps))
        filterSalesOpsBinding.toolbarFilterSalesOps.setNavigationIcon(R.drawable.ic_action_name)
        filterSalesOpsBinding.toolbarFilterSalesOps.setNavigationOnClickListener { onBackPressed() }


        // getStringExtra yields null when the caller sent no selected_filter; putString with a
        // null value removes selfilter instead of storing text.
        val selectedFilter=intent.getStringExtra("selected_filter")

        val sharedPreferencesFilter=getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        val editorFilter=sharedPreferencesFilter.edit()
        editorFilter.putString("selfilter",selectedFilter)
        // apply writes to disk in the background, unlike the blocking commit the Clear listeners
        // use.
        editorFilter.apply()
    }

}
