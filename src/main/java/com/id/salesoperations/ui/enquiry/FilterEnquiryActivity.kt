package com.id.salesoperations.ui.enquiry

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityFilterEnquiryBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

/**
 * Hosts FilterEnquiryFragment (placed by the layout). The filter picked in EnquiryFilterBottomSheet
 * comes as the "selected_filter" extra and is copied to prefs "selfilter", where the fragment reads
 * it.
 */
class FilterEnquiryActivity : SalesOpsBaseActivity() {

    lateinit var filterEnquiryBinding: ActivityFilterEnquiryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filterEnquiryBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_enquiry)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarFilterEnquiry))
        filterEnquiryBinding.toolbarFilterEnquiry.setNavigationIcon(R.drawable.ic_action_name)
        filterEnquiryBinding.toolbarFilterEnquiry.setNavigationOnClickListener { onBackPressed() }


        // Null when the starting intent carries no "selected_filter" extra.
        val selectedFilter=intent.getStringExtra("selected_filter")

        val sharedPreferencesFilter=getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        val editorFilter=sharedPreferencesFilter.edit()
        // The fragment reads "selfilter" in onViewCreated, which runs after this onCreate; apply
        // updates memory at once.
        editorFilter.putString("selfilter",selectedFilter)
        editorFilter.apply()
    }

}
