/*
 * Hosts the add and edit enquiry screen. Before inflating its layout it copies the edit flag and
 * enquiry key from the launching intent into the SaleOpsSharedPreference file, where
 * AddEnquiryFragment reads them. It also passes activity results on to the fragment instance kept
 * in that fragment's companion.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityAddEnquiryBinding
import com.id.salesoperations.util.SalesOpsBaseActivity
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile

class AddEnquiryActivity : SalesOpsBaseActivity(), FilePickerCallback {

    lateinit var activityAddEnquiryBinding : ActivityAddEnquiryBinding
    lateinit var fragment: AddEnquiryFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The edit flag is first written as false and then overwritten in the same batch, so the
        // stored flag is the intent's value, or false when the extra is absent. The sehkey value
        // falls back to 0.
        val sharedPreferences = getSharedPreferences("SaleOpsSharedPreference", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean("editenquiry", false)
        editor.putBoolean("editenquiry", intent.getBooleanExtra("editenquiry", false))
        editor.putInt("sehkey", intent.getIntExtra("sehkey", 0))
        editor.apply()

        activityAddEnquiryBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_enquiry)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        activityAddEnquiryBinding.toolbar.setNavigationIcon(R.drawable.ic_action_name)
        activityAddEnquiryBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    /**
     * The fragment sets that reference in its own onCreate; if none exists yet, the result goes
     * nowhere.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AddEnquiryFragment.addEnquiryFragment?.let { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onFilesChosen(list: MutableList<ChosenFile>?) {
        println("p0selected list" + list?.size.toString())
    }

    override fun onError(error: String?) {
        println("p0selected list" + error?.toString())
    }


}
