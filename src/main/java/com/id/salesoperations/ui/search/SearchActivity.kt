/*
 * Runs a search screen with four category tabs. Typing three or more characters fetches name
 * suggestions through SalesOpsViewModel, and tapping a suggestion fetches that user's records,
 * which are split into enquiry, salesops and conversation lists. The activity registers itself as
 * the view model's listener, so onSearchSuccess fills the suggestion list and onSearchListSuccess
 * fills the results list after requests started from the text watcher or from invoke. The activity
 * is also the (String)->Unit callback handed to SearchAdapter, so a tapped suggestion arrives in
 * invoke. The enquiry, salesops and conversation tab methods set search_from and clear the
 * results, and search_from then decides which built list onSearchListSuccess shows.
 */
package com.id.salesoperations.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchResponse
import com.id.salesoperations.databinding.ActivitySearchBinding
import com.id.salesoperations.ui.home.enquiry.add_enquiry.SearchNameListAdapter
import com.id.salesoperations.ui.home.salesops.SalesOpsViewModel
import com.id.salesoperations.ui.salesoperations.SalesOpsListener
import com.id.salesoperations.util.SalesOpsBaseActivity

/**
 * Implementing (String)->Unit lets the activity itself be passed as the row-click listener of each
 * SearchAdapter it creates, routing taps to invoke.
 */
class SearchActivity  : SalesOpsBaseActivity(), SalesOpsListener,(String)->Unit {
    lateinit var activitySearchBinding: ActivitySearchBinding
    private lateinit var salesOpsViewModel: SalesOpsViewModel
    var search_from:String=""
    /**
     * listKey holds the userKey of each suggestion in the same order as list, so one index
     * addresses both.
     */
    var listKey: MutableList<Int> = mutableListOf()
    var list: ArrayList<String> = arrayListOf()
    /**
     * These three lists hold the results of the last successful onSearchListSuccess, one per
     * category. The tab click listeners reuse them, so switching tabs shows stored results without
     * a new request.
     */
    var listitm: MutableList<SearchItem> = mutableListOf()
    var saleslistitm: MutableList<SearchItem> = mutableListOf()
    var converlistitm: MutableList<SearchItem> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySearchBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_search)
        activitySearchBinding.toolbarSearch.setNavigationIcon(R.drawable.ic_action_name)
        activitySearchBinding.toolbarSearch.setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        // The listener is set before any request can start, so every view model callback reaches
        // this activity.
        salesOpsViewModel = ViewModelProvider(this).get(SalesOpsViewModel::class.java)
        salesOpsViewModel.salesOpsListener = this

        activitySearchBinding.ivName.setImageResource(R.drawable.bg_circle_orange)
       activitySearchBinding.tvNameText.setText("L")

        search_from=intent.getStringExtra("search_from").toString()
        // The extra only picks the starting tab here. No results adapter is set, because the three
        // result lists are still empty.
        if(intent.getStringExtra("search_from")=="enquiry") {
            enquirySelected()
        } else if(intent.getStringExtra("search_from")=="salesops") {
            salesopsSelected()
        } else if(intent.getStringExtra("search_from")=="accounts") {
            accountsSelected()
        }else if(intent.getStringExtra("search_from")=="conversation") {
            conversationsSelected()
        }
        // enquirySelected clears the results adapter first, and the stored enquiry results are
        // attached after it. Reversing the two steps would leave the list empty.
        activitySearchBinding.tvEnquiries.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                enquirySelected()
                val adapter = SearchNameListAdapter(this@SearchActivity, listitm)
                activitySearchBinding.searchResultRv.adapter = adapter

            }
        })
        activitySearchBinding.tvSalesOps.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                salesopsSelected()
                val adapter = SearchNameListAdapter(this@SearchActivity, saleslistitm)
                activitySearchBinding.searchResultRv.adapter = adapter
            }
        })
        // Unlike the other tabs, this one only restyles. search_from and the results adapter keep
        // their previous values.
        activitySearchBinding.tvAccounts.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                accountsSelected()
            }
        })
        activitySearchBinding.tvConversations.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
               conversationsSelected()
                val adapter = SearchNameListAdapter(this@SearchActivity, converlistitm)
                activitySearchBinding.searchResultRv.adapter = adapter
            }
        })
        activitySearchBinding.searchText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s!=null) {
                    // Suggestions are requested only from 3 characters on, on every change at or
                    // above that length, so each keystroke issues a new request. A name picked
                    // from the suggestions (set by invoke) is not looked up again.
                    if(s.length>2) {
                        if (!list.contains(s.toString())) salesOpsViewModel.getSearchName(s.toString())
                        activitySearchBinding.closeButton.visibility=View.VISIBLE
                    } else {
                        activitySearchBinding.closeButton.visibility=View.GONE
                    }
                }
            }

            // This fires for any length from 0 to 2, so emptying the field with the close button
            // also shows the toast.
            override fun afterTextChanged(s: Editable?) {
                if (s!=null && s.length<3) {
                    Toast.makeText(this@SearchActivity,"Should enter minimum 3 characters", Toast.LENGTH_SHORT).show()
                }
            }

        })
        // Clearing the text also runs the TextWatcher, which hides the close button for short
        // text. The results list is left as it is.
        activitySearchBinding.closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                activitySearchBinding.searchText.setText("")
                activitySearchBinding.closeButton.visibility=View.GONE
                activitySearchBinding.suggList.visibility=View.GONE
            }
        })
    }

    /**
     * Clears the shown results and gives the enquiry tab the active text style and
     * colorPrimaryDark, while the other three tabs get the inactive style and tab_inactive.
     */
    fun enquirySelected() {
        search_from="enquiry"
        activitySearchBinding.searchResultRv.adapter=null
        activitySearchBinding.tvEnquiries.setTextAppearance(
            this,
            R.style.SearchActiveText
        )
        activitySearchBinding.tvSalesOps.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvAccounts.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvConversations.setTextAppearance(
                this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvEnquiries.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
        )
        activitySearchBinding.tvSalesOps.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
        activitySearchBinding.tvAccounts.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
        activitySearchBinding.tvConversations.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
    }
    /**
     * Same as enquirySelected, with the salesops tab active. The caller attaches saleslistitm
     * afterwards if stored results should show.
     */
    fun salesopsSelected() {
        search_from="salesops"
        activitySearchBinding.searchResultRv.adapter = null
        activitySearchBinding.tvEnquiries.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvSalesOps.setTextAppearance(
            this,
            R.style.SearchActiveText
        )
        activitySearchBinding.tvAccounts.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvConversations.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvEnquiries.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
        activitySearchBinding.tvSalesOps.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
        )
        activitySearchBinding.tvAccounts.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
        activitySearchBinding.tvConversations.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
    }
/**
 * Only the text styles and backgrounds change, with the accounts tab active.
 */
fun accountsSelected() {
    activitySearchBinding.tvEnquiries.setTextAppearance(
        this,
        R.style.SearchInActiveText
    )
    activitySearchBinding.tvSalesOps.setTextAppearance(
        this,
        R.style.SearchInActiveText
    )
    activitySearchBinding.tvAccounts.setTextAppearance(
        this,
        R.style.SearchActiveText
    )
    activitySearchBinding.tvConversations.setTextAppearance(
        this,
        R.style.SearchInActiveText
    )
    activitySearchBinding.tvEnquiries.setBackgroundColor(
        ContextCompat.getColor(
            this,
            R.color.tab_inactive
        )
    )
    activitySearchBinding.tvSalesOps.setBackgroundColor(
        ContextCompat.getColor(
            this,
            R.color.tab_inactive
        )
    )
    activitySearchBinding.tvAccounts.setBackgroundColor(
        ContextCompat.getColor(
            this,
            R.color.colorPrimaryDark
        )
    )
    activitySearchBinding.tvConversations.setBackgroundColor(
        ContextCompat.getColor(
            this,
            R.color.tab_inactive
        )
    )
}
    /**
     * Same as enquirySelected, with the conversations tab active and search_from set to the value
     * that onSearchListSuccess's last branch serves.
     */
    fun conversationsSelected() {
        search_from="conversation"
        activitySearchBinding.searchResultRv.adapter = null
        activitySearchBinding.tvEnquiries.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvSalesOps.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvAccounts.setTextAppearance(
            this,
            R.style.SearchInActiveText
        )
        activitySearchBinding.tvConversations.setTextAppearance(
            this,
            R.style.SearchActiveText
        )
        activitySearchBinding.tvEnquiries.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
        activitySearchBinding.tvSalesOps.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
        activitySearchBinding.tvAccounts.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.tab_inactive
            )
        )
        activitySearchBinding.tvConversations.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
        )
    }

    /**
     * On a null or unsuccessful response nothing changes. On success the old suggestions are
     * dropped and hidden first, so an empty result set leaves no stale names. With data such as A
     * (key 7) and B (key 9), list becomes ["A","B"] and listKey becomes [7,9].
     */
    override fun onSearchSuccess(searchResponse: SearchResponse?) {
       Log.e("onSearchSuccess", "----")
        if(searchResponse!=null && searchResponse.success) {
            Log.e("onSearchSuccess", "success")
            // New list objects replace the old ones instead of being cleared, so a fresh
            // SearchAdapter is built around them. The previous adapter keeps pointing at the old
            // list.
            listKey= mutableListOf()
            list= arrayListOf()
            activitySearchBinding.suggList.adapter= SearchAdapter(list,this)
            activitySearchBinding.suggList.visibility=View.GONE
            if (searchResponse.data.size>0) {
                listKey = mutableListOf()
                list = arrayListOf()
                // Names and keys are appended in the same pass, which keeps the index pairing that
                // invoke depends on.
                for (el in searchResponse.data) {
                    list.add(el.userDisplayName)
                    listKey.add(el.userKey)
                }
                activitySearchBinding.suggList.adapter = SearchAdapter(list, this)
                activitySearchBinding.suggList.visibility = View.VISIBLE
            }
        }
    }

    override fun onRefTypeStarted() {
        TODO("Not yet implemented")
    }

    override fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?) {
        TODO("Not yet implemented")
    }

    override fun onRefTypeFailure(message: String?) {
        TODO("Not yet implemented")
    }
    override fun invoke(str: String) {
        // Hiding the suggestions before the lookup keeps the picked name from being tapped twice
        // while the request runs.
        activitySearchBinding.suggList.visibility=View.GONE
        // list and listKey are filled in parallel in onSearchSuccess, so a name's index in list is
        // the index of its userKey. The adapter hands over the very String of list that its row
        // shows, so matching by identity finds the tapped row even when display names repeat.
        salesOpsViewModel.getSearchNameList(listKey.get(list.indexOfFirst { it === str }))
        // The progress bar stays visible until onSearchListSuccess hides it.
        activitySearchBinding.searchPgress.visibility=View.VISIBLE
        // Setting the text re-runs the TextWatcher: a name of 3 or more characters shows the close
        // button; being in list, it is not looked up again.
        activitySearchBinding.searchText.setText(str)
    }
    /**
     * The progress bar is hidden before the success check, so it disappears even when the response
     * is null or unsuccessful. In that case the three stored lists keep their earlier contents.
     */
    override fun onSearchListSuccess(searchResponse: SearchListResponse?) {
        Log.e("onSearchSuccess", "----")
        activitySearchBinding.searchPgress.visibility=View.GONE
        if(searchResponse!=null && searchResponse.success) {
            Log.e("onSearchSuccess", "success")
            // All three lists are rebuilt from scratch, so a section missing from the response
            // leaves that category empty rather than holding older results.
            listitm= mutableListOf()
            saleslistitm= mutableListOf()
            converlistitm= mutableListOf()
            if(searchResponse.data.headerEntityList!=null) {
                for (el in searchResponse.data.headerEntityList!!.headerList) {
                    // Each result is wrapped with a type tag, and only the payload slot for its
                    // section is filled; the other two stay null.
                    listitm.add(
                        SearchItem("enquiry", el,
                            null, null)
                    )
                }
            }
            if(searchResponse.data.crmDetailsEntityList!=null) {
                for (el in searchResponse.data.crmDetailsEntityList!!.crmDetails) {
                    saleslistitm.add(
                        SearchItem("salesops", null,
                            el, null)
                    )
                }
            }
            if(searchResponse.data.crmConversationsEntityList!=null) {
                for (el in searchResponse.data.crmConversationsEntityList!!.crmConversation) {
                    converlistitm.add(
                        SearchItem("conver", null,
                            null, el)
                    )
                }
            }
            // Only the list for the current category is attached. For example, with 2 headers, no
            // crm details and 1 conversation while search_from is "salesops", an empty list is
            // shown, and the other two lists wait for a tab click.
            if(search_from=="enquiry") {
                val adapter = SearchNameListAdapter(this, listitm)
                activitySearchBinding.searchResultRv.adapter = adapter
            }  else if(search_from=="salesops") {
                val adapter = SearchNameListAdapter(this, saleslistitm)
                activitySearchBinding.searchResultRv.adapter = adapter
            } else {
                val adapter = SearchNameListAdapter(this, converlistitm)
                activitySearchBinding.searchResultRv.adapter = adapter
            }

        }
    }
    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

    /**
     * The adapter keeps the caller's list reference and shows one String per row. Each row's click
     * passes that same String object to the listener, which is what invoke's identity match relies
     * on.
     */
    class SearchAdapter(
        val items: ArrayList<String>,
        private val listener: (String) -> Unit
    ) :
        RecyclerView.Adapter<MyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_text_item, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The click handler captures position at bind time, so the items list must not change
            // while this adapter is attached. onSearchSuccess swaps the list and the adapter
            // together to keep this true.
            holder.tvTextView.setText(items[position])
            holder.tvTextView.setOnClickListener { listener(items[position]) }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * tvTextView is looked up once per holder. layout_text_item must therefore contain a TextView
     * with id tvTextView, or assigning null to this non-null property throws when the holder is
     * created.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTextView: TextView = view.findViewById(R.id.tvTextView)
    }
}
