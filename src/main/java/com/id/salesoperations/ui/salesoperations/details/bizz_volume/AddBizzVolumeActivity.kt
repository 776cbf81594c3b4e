/*
 * Sets up the activity_add_bizz_volume screen. onCreate binds the layout, installs
 * toolbarBizzVolume as the support action bar, and wires its navigation icon to onBackPressed.
 */
package com.id.salesoperations.ui.salesoperations.details.bizz_volume

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivityAddBizzVolumeBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class AddBizzVolumeActivity : SalesOpsBaseActivity()
{
    lateinit var addBizzVolumeBinding : ActivityAddBizzVolumeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding is only assigned here, so any member that reads it must not run
        // before onCreate.
        addBizzVolumeBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_bizz_volume)

        //set toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarBizzVolume))

        //set navigation icon
        addBizzVolumeBinding.toolbarBizzVolume.setNavigationIcon(R.drawable.ic_action_name)
        //set click listener to navigation icon
        addBizzVolumeBinding.toolbarBizzVolume.setNavigationOnClickListener{
            onBackPressed()
        }

    }
}
