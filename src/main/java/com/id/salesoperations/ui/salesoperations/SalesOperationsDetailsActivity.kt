/*
 * Shows the detail screen for one sales record passed as the selsaleslistitem extra. It has a
 * header with name, initial and company, and a five-tab pager. onCreate reads the record and
 * stores it as JSON in the SaleOpsSharedPreference store and in process-wide fields. It also
 * registers this activity as the SalesDetailsViewModel listener. onResume rebuilds the pager and
 * requests all four lists. Each Success callback stores the response JSON under its own key when
 * success is true and removes that key otherwise. Failure callbacks only log, so a list stored
 * earlier is kept.
 */
package com.id.salesoperations.ui.salesoperations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.salesops_details.AttachmentListResponse
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListItem
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListResponse
import com.id.salesoperations.data.network.model.salesops_details.ConversationListItem
import com.id.salesoperations.data.network.model.salesops_details.ConversationListResponse
import com.id.salesoperations.data.network.model.salesops_details.NotesListResponse
import com.id.salesoperations.databinding.ActivitySalesOperationsDetailsBinding
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesActivity
import com.id.salesoperations.ui.salesoperations.sales_bizz.SalesOpsBizzFragment
import com.id.salesoperations.ui.salesoperations.sales_conv.SalesOpsConvFragment
import com.id.salesoperations.ui.salesoperations.sales_info.SalesOpsInfoFragment
import com.id.salesoperations.util.SalesOpsBaseActivity

/**
 * Process-wide copy of the current record's crmKey, narrowed to Int; it is set in onCreate.
 */
var selCrmkey: Int? = null

class SalesOperationsDetailsActivity : SalesOpsBaseActivity(),
    SalesOpsConvFragment.OnConvListFragmentInteractionListener,
    SalesOpsInfoFragment.OnListFragmentInteractionListener,
    SalesOpsBizzFragment.OnListFragmentInteractionListener,
    SalesDetailsListener {
    /**
     * Static fields that outlive this instance. salesDetail points at the latest created detail
     * activity. wfsmStatusCode is read by InfoRecyclerViewAdapter when it opens a conversation.
     * Reading either before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    companion object{
        lateinit var salesDetail :Activity
        lateinit var wfsmStatusCode:String
    }

    lateinit var activitySalesOperationsDetailsBinding: ActivitySalesOperationsDetailsBinding
    lateinit var fragmentAdapter: SalesopsPagerAdapter
    lateinit var salesDetailsViewModel :SalesDetailsViewModel
    lateinit var salesListItem: SalesListItem

    val gson = Gson()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySalesOperationsDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_sales_operations_details)
        salesDetailsViewModel = ViewModelProvider(this).get(SalesDetailsViewModel::class.java)
        // Must be set before onResume fires the four requests, or their callbacks are dropped.
        salesDetailsViewModel.salesDetailsListener = this
        salesDetail = this

        activitySalesOperationsDetailsBinding.imgBtnBack.setOnClickListener {

            onBackPressed()
        }

        // If the extra is missing or is not a SalesListItem, the cast throws, the rest of this
        // block is skipped and the exception is swallowed.
        try {
            salesListItem = intent.getSerializableExtra("selsaleslistitem") as SalesListItem

            val salesopsPref: SharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
            var editor = salesopsPref.edit()

            editor.putString("salesListItem", gson.toJson(salesListItem))
            // crmKey is handled as any Number. For example, a value of 42.0 becomes 42.
            selCrmkey = (salesListItem.crmKey as Number).toInt()
            println("selcrmkey " + selCrmkey)
            editor.apply()

            Log.e("salesListItem",gson.toJson(salesListItem))

            activitySalesOperationsDetailsBinding.tvName.text = salesListItem.crmFirstName as String?
            activitySalesOperationsDetailsBinding.tvProfileText.text =
                (salesListItem.crmFirstName as String).ifEmpty { "test" }.substring(0,1)
            activitySalesOperationsDetailsBinding.tvCompany.text =
               salesListItem.crmCompanyName as String? ?: ""



        }catch (e:Exception){

        }

        // The status is stored as text, so a null status becomes "null".
        wfsmStatusCode = salesListItem.wfsmStatusCode.toString()

        activitySalesOperationsDetailsBinding.fabAddSalesOpes.setOnClickListener {
            // The bottom sheet opens unless the status equals SUCCESS or UNSUCCESSFUL, ignoring
            // case. Those two statuses only show a toast with the status.
            if(!this@SalesOperationsDetailsActivity.salesListItem.wfsmStatusCode.toString().equals("SUCCESS",true) &&
                !this@SalesOperationsDetailsActivity.salesListItem.wfsmStatusCode.toString().equals("UNSUCCESSFUL",true)){
                val salesOptionsFragment = SalesOpsDetailsBottomSheet()
                salesOptionsFragment.show(supportFragmentManager, salesOptionsFragment.tag)
            }else{
                Toast.makeText(this@SalesOperationsDetailsActivity, "SalesOps Status is ${this@SalesOperationsDetailsActivity.salesListItem.wfsmStatusCode.toString()}", Toast.LENGTH_SHORT).show()
            }

        }

        activitySalesOperationsDetailsBinding.imgBtnEdit.setOnClickListener {
            val intent = Intent(this@SalesOperationsDetailsActivity, AddSalesActivity::class.java)
            // Sends the same record to AddSalesActivity under the same extra key that this
            // activity reads.
            intent.putExtra("selsaleslistitem", this@SalesOperationsDetailsActivity.salesListItem)
            this@SalesOperationsDetailsActivity.startActivity(intent)
        }



    }

    /**
     * The adapter and requests are rebuilt on every resume, so the tabs and stored lists are
     * refreshed when the user returns, for example after editing.
     */
    override fun onResume() {
        super.onResume()
        fragmentAdapter = SalesopsPagerAdapter(supportFragmentManager)
        activitySalesOperationsDetailsBinding.viewPagerSalesOps.adapter = fragmentAdapter
        // A limit of 5 keeps every page of the five-tab pager in memory.
        activitySalesOperationsDetailsBinding.viewPagerSalesOps.offscreenPageLimit =5
        activitySalesOperationsDetailsBinding.tlSalesOps.setupWithViewPager(activitySalesOperationsDetailsBinding.viewPagerSalesOps)
        // Must run after setupWithViewPager, because the tabs exist only once the pager is linked.
        setupTabIcons()

        try {
            // The four loads run one after another from the same crmKey. An exception from the
            // cast is swallowed and skips the loads that follow.
            salesDetailsViewModel.getConversationList((salesListItem.crmKey as Number).toLong())
            salesDetailsViewModel.getBusinessVolumeList((salesListItem.crmKey as Number).toLong())
            salesDetailsViewModel.getNotesList((salesListItem.crmKey as Number).toLong())
            salesDetailsViewModel.getAttachmentList((salesListItem.crmKey as Number).toLong())
        }catch (e:Exception){

        }





    }



    /**
     * Gives tabs 0 to 4 a shared custom layout with their own label and top icon. The adapter must
     * provide at least five pages, or getTabAt returns null and the !! throws.
     */
    private fun setupTabIcons() {
        val tabOne: LinearLayout = LayoutInflater.from(this).inflate(R.layout.custom_salesops_tab, null) as LinearLayout
        val tvCustomTabSalesOps = tabOne.findViewById(R.id.tvCustomTabSalesOps) as TextView
        tvCustomTabSalesOps.text = " Info"
        tvCustomTabSalesOps.gravity = Gravity.CENTER
        tvCustomTabSalesOps.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_info_solid, 0, 0)
        activitySalesOperationsDetailsBinding.tlSalesOps.getTabAt(0)!!.customView = tabOne

        val tabTwo: LinearLayout = LayoutInflater.from(this).inflate(R.layout.custom_salesops_tab, null) as LinearLayout
        val tvCustomTabSalesOpsTwo = tabTwo.findViewById(R.id.tvCustomTabSalesOps) as TextView
        tvCustomTabSalesOpsTwo.text = " Conv"
        tvCustomTabSalesOpsTwo.gravity = Gravity.CENTER
        tvCustomTabSalesOpsTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_conversation_solid, 0, 0)
        activitySalesOperationsDetailsBinding.tlSalesOps.getTabAt(1)!!.customView = tabTwo

        val tabThree: LinearLayout = LayoutInflater.from(this).inflate(R.layout.custom_salesops_tab, null) as LinearLayout
        val tvCustomTabSalesOpsThree = tabThree.findViewById(R.id.tvCustomTabSalesOps) as TextView
        tvCustomTabSalesOpsThree.text = " Bizz Vol."
        tvCustomTabSalesOpsThree.gravity = Gravity.CENTER
        tvCustomTabSalesOpsThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bizz_vol_chart_solid, 0, 0)
        activitySalesOperationsDetailsBinding.tlSalesOps.getTabAt(2)!!.customView = tabThree

        val tabFour: LinearLayout = LayoutInflater.from(this).inflate(R.layout.custom_salesops_tab, null) as LinearLayout
        val tvCustomTabSalesOpsFour = tabFour.findViewById(R.id.tvCustomTabSalesOps) as TextView
        tvCustomTabSalesOpsFour.text = " Notes"
        tvCustomTabSalesOpsFour.gravity = Gravity.CENTER
        tvCustomTabSalesOpsFour.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_notes_solid, 0, 0)
        activitySalesOperationsDetailsBinding.tlSalesOps.getTabAt(3)!!.customView = tabFour

        val tabFive: LinearLayout = LayoutInflater.from(this).inflate(R.layout.custom_salesops_tab, null) as LinearLayout
        val tvCustomTabSalesOpsFive = tabFive.findViewById(R.id.tvCustomTabSalesOps) as TextView
        tvCustomTabSalesOpsFive.text = " Attachments"
        tvCustomTabSalesOpsFive.gravity = Gravity.CENTER
        tvCustomTabSalesOpsFive.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_attachment_solid, 0, 0)
        activitySalesOperationsDetailsBinding.tlSalesOps.getTabAt(4)!!.customView = tabFive
    }


    override fun onListFragmentInteraction(item: SalesListItem?) {
        TODO("not implemented")
    }

    override fun onListFragmentInteraction(item: ConversationListItem?) {
        TODO("not implemented")
    }

    override fun onListFragmentInteraction(item: BusinessVolumeListItem?) {
        TODO("not implemented")
    }

    /**
     * Only logs; no progress is shown.
     */
    override fun getConversationListStarted() {
        Log.e("method","getConversationListStarted")
    }

    /**
     * Stores the whole response as JSON under salesConversationList when success is true. A false
     * flag or a null response removes the key, so later readers see no list instead of an old one.
     */
    override fun getConversationListSuccess(conversationListResponse: ConversationListResponse?) {
        Log.e("method","getConversationListSuccess")

        Log.e("conversationResponse", gson.toJson(conversationListResponse))


        val salesopsPref: SharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        var editor = salesopsPref.edit()

        if (conversationListResponse != null) {

            if(conversationListResponse.success){
                editor.putString("salesConversationList",gson.toJson(conversationListResponse))
                editor.apply()
                conversationListResponse.data?.forEach {
                    Log.e("crcSubject",it.crcSubject)
                    Log.e("crcFromDate",it.crcFromDate)
                    Log.e("crcToDate",it.crcToDate)

                }
            }else{
                println("Failed to retrieve conversation list")
                editor.remove("salesConversationList")
                // commit writes at once; apply, used on the success path, writes in the
                // background.
                editor.commit()
            }

        } else {
            println("Failed to retrieve conversation list")
            editor.remove("salesConversationList")
            editor.apply()
        }
    }

    /**
     * Only logs; the message is ignored and any stored conversation list stays.
     */
    override fun getConversationListFailure(message: String) {
        Log.e("method","getConversationListFailure")
    }

    override fun getBusinessVolumeListStarted() {
        Log.e("method","getBusinessVolumeListStarted")
    }

    /**
     * Same store-or-remove rule as the conversation list, using the businessVolumeList key.
     */
    override fun getBusinessVolumeListSuccess(businessVolumeListResponse: BusinessVolumeListResponse?) {
        Log.e("method","getBusinessVolumeListSuccess")

        Log.e("businessVolumeResponse", gson.toJson(businessVolumeListResponse))

        val salesopsPref: SharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        var editor = salesopsPref.edit()

        if (businessVolumeListResponse != null) {

            if(businessVolumeListResponse.success){
                editor.putString("businessVolumeList",gson.toJson(businessVolumeListResponse))
                editor.apply()
                businessVolumeListResponse.data?.forEach {
                    Log.e("crdValueDescription",it.crdValueDescription)


                }
            }else{
                println("Failed to retrieve business volume list")
                editor.remove("businessVolumeList")
                editor.commit()
            }

        } else {
            println("Failed to retrieve business volume list")
            editor.remove("businessVolumeList")
            editor.commit()
        }
    }

    /**
     * Only logs; any stored business volume list stays.
     */
    override fun getBusinessVolumeListFailure(message: String) {
        Log.e("method","getBusinessVolumeListFailure")
    }

    override fun getNoteListStarted() {
        Log.e("method","getNoteListStarted")
    }

    /**
     * Same store-or-remove rule, using the NotesList key.
     */
    override fun getNoteListSuccess(notesListResponse: NotesListResponse?) {
        Log.e("method","getNoteListSuccess")
        Log.e("notesListResponse", gson.toJson(notesListResponse))

        val salesopsPref: SharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        var editor = salesopsPref.edit()

        if (notesListResponse != null) {

            if(notesListResponse.success){
                editor.putString("NotesList",gson.toJson(notesListResponse))
                editor.apply()
                notesListResponse.data?.forEach {
                    Log.e("crdValueDescription",it.crnNotes)
                }
            }else{
                println("Failed to retrieve notes list")
                editor.remove("NotesList")
                editor.commit()
            }

        } else {
            println("Failed to retrieve notes list")
            editor.remove("NotesList")
            editor.commit()
        }
    }

    /**
     * Only logs; any stored notes list stays.
     */
    override fun getNoteListFailure(message: String) {
        Log.e("method","getNoteListFailure")
    }

    override fun getAttachmentListStarted() {
        Log.e("method","getAttachmentListStarted")
    }

    /**
     * Same store-or-remove rule, using the AttachmentList key.
     */
    override fun getAttachmentListSuccess(attachmentListResponse: AttachmentListResponse?) {
        Log.e("method","getAttachmentListSuccess")
        Log.e("attachmentListResponse", gson.toJson(attachmentListResponse))

        val salesopsPref: SharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        var editor = salesopsPref.edit()

        if (attachmentListResponse != null) {

            if(attachmentListResponse.success){
                editor.putString("AttachmentList",gson.toJson(attachmentListResponse))
                editor.apply()

                attachmentListResponse.data?.forEach {
                    // Swallows an exception from logging one item, so the loop goes on to the
                    // rest.
                    try {
                        Log.e("pattFileName",it.pattFileName)
                    }catch (e:Exception){

                    }

                }
            }else{
                println("Failed to retrieve attachment list")
                editor.remove("AttachmentList")
                editor.commit()
            }

        } else {
            println("Failed to retrieve attachment list")
            editor.remove("AttachmentList")
            editor.commit()
        }
    }

    /**
     * Only logs; any stored attachment list stays.
     */
    override fun getAttachmentListFailure(message: String) {
        Log.e("method","getAttachmentListFailure")
    }


}
