/*
 * Lets the user pick a sort field and a sort direction from two radio groups and saves both in the
 * "SaleOpsSharedPreference" preferences under "enqsorttype" and "enqsortorder". onCreate restores
 * earlier choices by comparing the stored strings with string resources and checking the matching
 * button. The Done menu action reads the checked buttons' labels, saves them only when both are
 * present, and then closes the screen. Because the saved value is the button's visible text, a
 * restore only finds a match when that label equals the compared string resource.
 */
package com.id.salesoperations.ui.enquiry

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.id.salesoperations.R
import com.id.salesoperations.databinding.ActivitySortEnquiryBinding
import com.id.salesoperations.ui.home.home.HomeListener
import com.id.salesoperations.util.SalesOpsBaseActivity

class SortEnquiryActivity : SalesOpsBaseActivity() {
    var homeListener: HomeListener ?=null

    lateinit var sortEnquiryBinding:ActivitySortEnquiryBinding
    /**
     * Both stay empty until a Done press finds a checked button in the matching group. They keep
     * their value across later presses.
     */
    var sorttype: String =""
    var sortorder: String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sortEnquiryBinding = DataBindingUtil.setContentView(this,R.layout.activity_sort_enquiry)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarSortEnquiry))

        sortEnquiryBinding.toolbarSortEnquiry.setNavigationIcon(R.drawable.ic_action_name)
        sortEnquiryBinding.toolbarSortEnquiry.setNavigationOnClickListener{
            onBackPressed()
        }
        findViewById<Button>(R.id.applybutton).setOnClickListener {
        }


        // This must be the same preferences file and the same keys that the Done handler writes
        // to, or the saved choices are never restored.
        val validSalesOpsRef = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        var validateSortType = validSalesOpsRef.getString("enqsorttype","")

      // The comparison is case-sensitive, and only the first resource that equals the stored type
      // checks its button. A value that matches none leaves the group as the layout defines it.
      if (validateSortType.equals(getString(R.string.created_at))){
          sortEnquiryBinding.radio2.setChecked(true)
      }
        else if (validateSortType.equals(getString(R.string.contact_name))){
          sortEnquiryBinding.radio4.setChecked(true)
        }
        else if (validateSortType.equals(getString(R.string.company))){
          sortEnquiryBinding.radio5.setChecked(true)
        }
        else if (validateSortType.equals(getString(R.string.status))){
          sortEnquiryBinding.radio6.setChecked(true)
        }
        else if (validateSortType.equals(getString(R.string.executive))){
          sortEnquiryBinding.radio9.setChecked(true)
        }

        // Sort order is restored the same way, independently of sort type, so one group can be
        // restored while the other is not.
        var validateSortOrder = validSalesOpsRef.getString("enqsortorder","")

        if (validateSortOrder.equals(getString(R.string.descending))){
            sortEnquiryBinding.radio10.setChecked(true)
        }
        else if (validateSortOrder.equals(getString(R.string.ascending))) {
            sortEnquiryBinding.radio11.setChecked(true)
        }


    }
    /**
     * Inflating this menu supplies the action_done item handled below; returning true makes the
     * menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_enquiry, menu)

        return true
    }
    override fun onOptionsItemSelected(item: MenuItem):
            Boolean {

        // Handle toolbar item clicks
        when (item.itemId) {
            // Respond to a click on the "Done" menu
            R.id.action_done -> {
                val radioGroup1: RadioGroup = findViewById(R.id.radio_group1)
                // checkedRadioButtonId is -1 when no button in the group is checked.
                val sortTypeId         = radioGroup1.checkedRadioButtonId
                val radioGroup2: RadioGroup = findViewById(R.id.radio_group2)
                val sortOrderId         = radioGroup2.checkedRadioButtonId

                if (sortTypeId != -1) {
                    val radio : RadioButton = findViewById(sortTypeId)
                    // The button's label text, not its id, becomes the stored sort type.
                    sorttype=radio.getText() as String
                }

                if (sortOrderId != -1) {
                    val orderButton : RadioButton = findViewById(sortOrderId)
                    sortorder=orderButton.getText() as String
                }
                // Both values must be non-empty. For example, if a field is chosen but no
                // direction is chosen, nothing is saved, a toast appears, and the screen stays
                // open.
                if(sorttype.length>0&&sortorder.length>0){
                    val  enquiryItemSharedRef = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
                    var editor = enquiryItemSharedRef.edit()
                    editor.putString("enqsorttype",sorttype)
                    editor.putString("enqsortorder",sortorder)
                    // apply updates the in-memory preferences immediately and writes to disk
                    // asynchronously before finish closes the activity.
                    editor.apply()
                    finish()

                }
                else {
                    Toast.makeText(applicationContext, "Please choose both sort types", Toast.LENGTH_SHORT).show()
                }

            }

        }
        // Every item, including action_done, also falls through to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item)
    }
}
