/*
 * Lets the user pick a sort field and a sort order and saves both to "SaleOpsSharedPreference". On
 * creation, it checks the radio buttons that match the saved "salessorttype" and "salessortorder"
 * strings. When the done menu item is tapped, it reads the label text of the checked button in
 * each group. If both groups have a choice, it saves both labels and finishes; otherwise it shows
 * a toast. The saved values are the buttons' display text, and onCreate compares them with string
 * resources, so the labels and resources must match exactly.
 */
package com.id.salesoperations.ui.salesoperations.sorting

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivitySortSalesBinding
import com.id.salesoperations.util.SalesOpsBaseActivity

class SortSalesActivity : SalesOpsBaseActivity() {
    lateinit var sortSalesBinding: ActivitySortSalesBinding
    /**
     * Both fields start empty, and the save condition in onOptionsItemSelected relies on that.
     */
    var sorttype: String = ""
    var sortorder: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sortSalesBinding = DataBindingUtil.setContentView(this, R.layout.activity_sort_sales)
        setSupportActionBar(findViewById(R.id.toolbarSortSales))
        sortSalesBinding.toolbarSortSales.setNavigationIcon(R.drawable.ic_action_name)

        // The toolbar's navigation icon behaves like the back button.
        sortSalesBinding.toolbarSortSales.setNavigationOnClickListener {
            onBackPressed()
        }

        val applybutton = findViewById<Button>(R.id.applybutton)
        applybutton.setOnClickListener {
        }
        val sharedPref: SharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // The comparison is exact and case-sensitive. A missing key yields "", which matches no
        // resource, so no button in the group starts checked. Only the first matching branch runs.
        if (sharedPref.getString("salessorttype", "").equals(this.getString(R.string.contact_name), false)) {
            sortSalesBinding.radio4.isChecked = true
        } else if (sharedPref.getString("salessorttype", "").equals(this.getString(R.string.company), false)) {
            sortSalesBinding.radio5.isChecked = true

        } else if (sharedPref.getString("salessorttype", "").equals(this.getString(R.string.status), false)) {
            sortSalesBinding.radio6.isChecked = true
        } else if (sharedPref.getString("salessorttype", "").equals(this.getString(R.string.lead_created_on), false)) {
            sortSalesBinding.radio7.isChecked = true
        } else if (sharedPref.getString("salessorttype", "").equals(this.getString(R.string.executive), false)) {
            sortSalesBinding.radio9.isChecked = true
        }

        // Order is restored separately from the field, so either one can be preselected without
        // the other.
        if (sharedPref.getString("salessortorder", "").equals(getString(R.string.descending), false)) {
            sortSalesBinding.radio10.isChecked = true
        } else if (sharedPref.getString("salessortorder", "").equals(getString(R.string.ascending), false)) {
            sortSalesBinding.radio11.isChecked = true
        }
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.add_enquiry, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId


        // Only the done item from the add_enquiry menu is handled here; every other item goes
        // straight to super.
        if (id == R.id.action_done) {


            val radioGroup1 = findViewById<RadioGroup>(R.id.radio_group1)
            val selectedRadioButtonID1 = radioGroup1.getCheckedRadioButtonId()

            val radioGroup2 = findViewById<RadioGroup>(R.id.radio_group2)
            val selectedRadioButtonID2 = radioGroup2.getCheckedRadioButtonId()

            // RadioGroup returns -1 when no button in the group is checked, and the field then
            // keeps its earlier value.
            if (selectedRadioButtonID1 != -1) {
                val radioButton1 = findViewById<View>(selectedRadioButtonID1) as RadioButton
                // The button's visible label, not its id, becomes the stored sort type.
                sorttype = radioButton1.getText() as String
            }
            if (selectedRadioButtonID2 != -1) {
                val radioButton2 = findViewById<View>(selectedRadioButtonID2) as RadioButton
                sortorder = radioButton2.getText() as String
            }
            // Both choices are required; with only one, nothing is written and the activity stays
            // open.
            if (sorttype.length > 0 && sortorder.length > 0) {
                val prefs = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)

                val editor = prefs.edit()
                editor.putString("salessorttype", sorttype)
                editor.putString("salessortorder", sortorder)
                // commit writes synchronously, so both values are saved before finish closes the
                // screen.
                editor.commit()
                Log.e("oncreate","is contains sorttype ${prefs.contains("salessorttype")}")
                finish()
            } else {
                Toast.makeText(applicationContext, "Please choose both sort types", Toast.LENGTH_SHORT).show()
            }
        }
        // Returns the superclass result even after handling done, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)

    }
}
