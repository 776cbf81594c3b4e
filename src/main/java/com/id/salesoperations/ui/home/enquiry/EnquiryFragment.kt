/*
 * Shows the signed-in user's enquiries as a paged list and lets the user add, search, sort and
 * filter them. A scroll listener asks the view model for the next page of 20, and the HomeListener
 * callbacks append the rows, advance loadedCount and clear isLoading. Sort and filter choices are
 * read from the "SaleOpsSharedPreference" file. onCreateView clears them, and onResume applies
 * them to the rows already loaded. The shared flag clickedFilterSort decides whether a resume
 * re-sorts and filters in place or clears the list and reloads from offset 0.
 */
package com.id.salesoperations.ui.home.enquiry

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryFilterRequest
import com.id.salesoperations.data.network.model.EnquiryHomeListResponse
import com.id.salesoperations.data.network.model.EnquiryListItem
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.SalesHomeListResponse
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.SortItem
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import com.id.salesoperations.databinding.FragmentEnquiryBinding
import com.id.salesoperations.ui.enquiry.SortEnquiryActivity
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryActivity
import com.id.salesoperations.ui.home.home.HomeListener
import com.id.salesoperations.ui.search.SearchActivity
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show

/**
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the
 * [EnquiryFragment.OnListFragmentInteractionListener] interface.
 */
class EnquiryFragment
    : Fragment(),
    HomeListener {
    // Set right after each page request and cleared by getEnquiryListSuccess or
    // getEnquiryListFailure. While it is set, the scroll listener starts no second request.
    var isLoading = false
    /** Rows received since the last reload from offset 0, filtered out or not: the next page's offset. */
    private var loadedCount = 0
    // Stays 1 when the fragment has no arguments. With arguments but no ARG_COLUMN_COUNT entry,
    // getInt gives 0.
    private var columnCount = 1
    // Holds the host activity between onAttach and onDetach. onAttach throws instead of leaving it
    // null for a host without the interface.
    private var listener: OnListFragmentInteractionListener? = null
    private lateinit var fragmentEnquiryBinding: FragmentEnquiryBinding
    private lateinit var enquiryViewModel: EnquiryViewModel
    // The same list object is handed to the adapter in onCreateView. Appends, sorts and retainAll
    // calls on it therefore reach the screen through notifyDataSetChanged alone, with no new list
    // given to the adapter.
    private lateinit var enquiryList: MutableList<EnquiryListItem>
    // Parsed from the "userData" JSON in onCreateView. It stays uninitialized when that key is
    // absent, and enqList checks for that before using it.
    lateinit var loginResponse: LoginResponse
    var gson = Gson()
    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun onSortApplied(sorttype: String, sortorder: String) {
        super.onSortApplied(sorttype, sortorder)
    }

    companion object {
        @Suppress("KDocMissingDocumentation")
        const val ARG_COLUMN_COUNT = "column-count"
        /**
         * Kept in the companion, so one value is shared by every instance and other classes can
         * see it. The filter and sort menu actions set it, and onCreateView and onResume clear it.
         */
        var clickedFilterSort = false

        /**
         * Puts the column count in the arguments bundle, which is kept with the fragment when it
         * is recreated. onCreate reads it back.
         */
        @Suppress("KDocMissingDocumentation")
        @JvmStatic
        fun newInstance(columnCount: Int) =
            EnquiryFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentEnquiryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_enquiry, container, false);
        // The view model is scoped to this fragment. This fragment is then handed to it as its
        // HomeListener.
        enquiryViewModel = ViewModelProviders.of(this).get(EnquiryViewModel::class.java)
        enquiryViewModel.homeListener = this

        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(
                "SaleOpsSharedPreference",
                Context.MODE_PRIVATE
            )
        // Each new view starts with no filter or sort. The filterapplied flag, every filter value
        // key and both sort keys are cleared, so choices from an earlier view do not carry into
        // the fresh load.
        var editor = sharedPreferences.edit()
        editor.putBoolean("filterapplied", false)
        editor.remove(enquiry_number)
        editor.remove(enq_created_at)
        editor.remove(enq_valid_till)
        editor.remove(enq_contact)
        editor.remove(enq_country)
        editor.remove(enq_company)
        editor.remove(enq_category)
        editor.remove(enq_executive)
        editor.remove(enq_status)
        editor.remove("enqsorttype")
        editor.remove("enqsortorder")
        editor.apply()
        if (sharedPreferences.contains("userData")) {
            val json = sharedPreferences.getString("userData", "")
            loginResponse = Gson().fromJson(json, LoginResponse::class.java)
        }

        // Writes editenquiry = false before starting AddEnquiryActivity. The editor created above
        // is reused here after its first apply.
        fragmentEnquiryBinding.fabAddEnquiry.setOnClickListener {
            editor.putBoolean("editenquiry", false)
            editor.apply()
            startActivity(Intent(requireActivity(), AddEnquiryActivity::class.java))
        }
        // Cleared here too, so a flag left set by an earlier view or another instance does not
        // make the first resume re-sort an empty list instead of loading.
        clickedFilterSort = false
        // A fresh empty list and a fresh adapter are made for each view. The adapter must hold
        // this exact list, because later code only mutates enquiryList and then notifies.
        enquiryList = ArrayList()
        linearLayoutManager = LinearLayoutManager(requireActivity())
        fragmentEnquiryBinding.rvEnquiryList.layoutManager = linearLayoutManager
        val homeRecyclerViewAdapter = HomeEnquiryRecyclerViewAdapter(requireActivity(), enquiryList)
        fragmentEnquiryBinding.rvEnquiryList.adapter = homeRecyclerViewAdapter

        fragmentEnquiryBinding.rvEnquiryList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls page. Example: with 20 rows shown, the check below passes
                // once position 15 (20 - 5) is fully visible.
                if (dy > 0 && !isLoading) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= enquiryList.size - 5) {
                        // pages hold 20 items, so a partial page means there is nothing more to load
                        if (loadedCount % 20 == 0) {
                            // The rows received so far, not the rows a filter kept, are the offset
                            // of the next page. It only advances in steps of 20, the same limit set
                            // in enqList, so the two numbers must change together.
                            enqList(loadedCount)
                            // Set after the request is made and cleared by the success or failure
                            // callback.
                            isLoading = true
                        } else Toast.makeText(requireContext(), "List Ended", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        })
        return fragmentEnquiryBinding.root
    }

    // Builds one page request for 20 rows starting at offset size, sorted newest sehCreatedDate
    // first. The server order is fixed here, so a user's sort is applied only on the client, in
    // onResume.
    fun enqList(size: Int) {
        val salesListReq = SalesListReq()
        val filterRequest = EnquiryFilterRequest()
        val logic = "and"
        val filterList = mutableListOf<FilterItem>()
        filterRequest.logic = logic
        filterRequest.filters = filterList
        val sortList = mutableListOf<SortItem>()
        val enqSort = SortItem()
        enqSort.field = "sehCreatedDate"
        enqSort.sortBy = "desc"
        sortList.add(enqSort)
        salesListReq.limit = 20
        salesListReq.offSet = size
        salesListReq.sort = sortList

        // loginResponse is set only when "userData" exists in preferences. Without it, no page is
        // requested.
        if (!::loginResponse.isInitialized) return
        enquiryViewModel.getHomeEnquiryList(loginResponse.data.profileKey, salesListReq)
    }

    override fun onResume() {
        super.onResume()
        // clickedFilterSort is set only by the filter and sort menu actions and cleared when the
        // view is created or used here. When it is set, the loaded list is re-sorted and filtered
        // in place. Any other resume, including the first one and a return from search, clears the
        // list and reloads from offset 0.
        if (clickedFilterSort) {
            clickedFilterSort = false
            val sharedPreferences: SharedPreferences =
                requireActivity().getSharedPreferences(
                    "SaleOpsSharedPreference",
                    Context.MODE_PRIVATE
                )
            var editor = sharedPreferences.edit()
            // A missing key reads as "", so sorting runs only when both the type and the order are
            // stored.
            val sorttemp = sharedPreferences.getString("enqsorttype", "")
            val sorttemporder = sharedPreferences.getString("enqsortorder", "")
            if (sorttemp != "" && sorttemporder != "") {
                Log.e("sort method", "type,order: " + sorttemp + sorttemporder)
                if (enquiryList.isNotEmpty()) {
                    // Matching ignores case. An order other than descending or ascending, or an
                    // unknown type, leaves the order unchanged, but the adapter is still notified.
                    if (sorttemporder.equals("descending", true)) {
                        when {
                            sorttemp.equals("Contact Name", true) || sorttemp.equals(
                                "Alphabetically",
                                true
                            ) -> {
                                // as? String turns a non-String field into null. sortByDescending
                                // puts null keys last, and sortBy puts them first.
                                enquiryList.sortByDescending { it.sehContactName as? String }
                            }
                            sorttemp.equals("Company", true) -> {
                                enquiryList.sortByDescending { it.sehCompanyName as? String }
                            }
                            sorttemp.equals("Status", true) -> {
                                enquiryList.sortByDescending { it.sehStatusName as? String }
                            }
                            sorttemp.equals("Executive", true) -> {
                                enquiryList.sortByDescending { it.sehAssignedToName as? String }
                            }
                            sorttemp.equals("Created At", true) -> {
                                enquiryList.sortByDescending { it.sehCreatedDate as? String }
                            }
                        }
                    } else if (sorttemporder.equals("ascending", true)) {
                        when {
                            sorttemp.equals("Contact Name", true) || sorttemp.equals(
                                "Alphabetically",
                                true
                            ) -> {
                                // Only this ascending contact-name sort trims leading spaces.
                                // Example: here " Zed" sorts after "Adam" as "Zed". In the
                                // descending branch the untrimmed space sorts below letters, so "
                                // Zed" again lands after "Adam".
                                enquiryList.sortBy { (it.sehContactName as? String)?.trimStart() }
                            }
                            sorttemp.equals("Company", true) -> {
                                enquiryList.sortBy { it.sehCompanyName as? String }
                            }
                            sorttemp.equals("Status", true) -> {
                                enquiryList.sortBy { it.sehStatusName as? String }
                            }
                            sorttemp.equals("Executive", true) -> {
                                enquiryList.sortBy { it.sehAssignedToName as? String }
                            }
                            sorttemp.equals("Created At", true) -> {
                                // Dates are compared as text, so the order is the text order of
                                // sehCreatedDate's format.
                                enquiryList.sortBy { it.sehCreatedDate as? String }
                            }
                        }
                    }
                    val rvEnquiryList = fragmentEnquiryBinding.rvEnquiryList
                    rvEnquiryList.adapter?.notifyDataSetChanged()
                }
            }
            // Each stored value key adds one condition, and a row is kept only if it matches every
            // condition by case-insensitive text equality. A null field read with ?.toString()
            // never matches a stored string. A null field read with plain toString() compares as
            // the text "null".
            if (sharedPreferences.getBoolean("filterapplied", false)) {
                // tempList is the same object as enquiryList, not a copy. retainAll therefore
                // removes rows straight from the adapter's data, and the assignment at the end
                // keeps the same object. Removed rows stay counted in loadedCount, so paging still
                // continues from the server offset, and later pages are appended without this
                // filter.
                var tempList = enquiryList
                if (sharedPreferences.contains(enquiry_number))
                    tempList.retainAll {
                        it.sehDocumentNumber?.toString()
                            .equals(sharedPreferences.getString(enquiry_number, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_created_at))
                    tempList.retainAll {
                        it.sehCreatedOn.toString()
                            .equals(sharedPreferences.getString(enq_created_at, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_valid_till))
                    tempList.retainAll {
                        it.sehExpirityOn.toString()
                            .equals(sharedPreferences.getString(enq_valid_till, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_contact))
                    tempList.retainAll {
                        it.sehContactName.toString()
                            .equals(sharedPreferences.getString(enq_contact, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_country))
                    tempList.retainAll {
                        it.sehContactCountryName.toString()
                            .equals(sharedPreferences.getString(enq_country, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_company))
                    tempList.retainAll {
                        it.sehCompanyName?.toString()
                            .equals(sharedPreferences.getString(enq_company, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_category))
                    tempList.retainAll {
                        it.sehServiceCategoryDesc.toString()
                            .equals(sharedPreferences.getString(enq_category, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_executive))
                    tempList.retainAll {
                        it.sehAssignedToName.toString()
                            .equals(sharedPreferences.getString(enq_executive, ""), ignoreCase = true)
                    }
                if (sharedPreferences.contains(enq_status))
                    tempList.retainAll {
                        it.sehStatusName.toString()
                            .equals(sharedPreferences.getString(enq_status, ""), ignoreCase = true)
                    }
                enquiryList = tempList
                val rvEnquiryList = fragmentEnquiryBinding.rvEnquiryList
                rvEnquiryList.adapter?.notifyDataSetChanged()
                // Cleared after one pass, so the filter runs once per setting of the flag. The
                // value keys stay stored until the next onCreateView.
                editor.putBoolean("filterapplied", false)
                editor.apply()
            }
        } else {
            // The list is emptied and the adapter notified before the reload, so the adapter never
            // shows rows that are gone. Setting isLoading makes the scroll listener wait for this
            // first page.
            enquiryList.clear()
            loadedCount = 0
            fragmentEnquiryBinding.rvEnquiryList.adapter?.notifyDataSetChanged()
            enqList(0)
            isLoading = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface makes attaching this fragment throw a RuntimeException.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment keeps no reference to the activity afterwards.
        listener = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.enquiry, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The sheet is shown through childFragmentManager, so it belongs to this fragment. The
            // !! throws if newInstance returns null.
            R.id.action_filter -> {
                val bottomSheetDialog = EnquiryFilterBottomSheet().newInstance()!!
                bottomSheetDialog.show(childFragmentManager, "filter_dialog_fragment")
                clickedFilterSort = true

            }
            R.id.action_sort -> {
                // Returning from SortEnquiryActivity resumes this fragment, and the flag makes
                // that resume re-sort instead of reload.
                startActivity(Intent(activity, SortEnquiryActivity::class.java))
                clickedFilterSort = true

            }
            R.id.action_search -> {
                // The flag is left unset, and search_from is passed with the value "enquiry".
                val intent = Intent(requireActivity(), SearchActivity::class.java)
                intent.putExtra("search_from", "enquiry")
                startActivity(intent)
            }

        }
        return super.onOptionsItemSelected(item)
    }


    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: EnquiryListItem?)
    }

    override fun onLogoutStarted() {
        TODO("not implemented")
    }

    override fun onLogoutSuccess(logoutResponse: LiveData<LogoutResponse>) {
        TODO("not implemented")
    }

    override fun onLogoutFailure(message: String) {
        TODO("not implemented")
    }

    // Shows the progress bar, which the success and failure callbacks hide.
    override fun getEnquiryListStarted() {
        Log.e("method", "getEnquiryListStarted")
        fragmentEnquiryBinding.progressBar.show()
    }

    // The sort keys are removed on every page result, so a chosen sort is applied once. Later
    // pages are appended in the server's newest-first order. The count advances by rows received:
    // a 20-row page moves the next offset from 20 to 40, while a 7-row page leaves it at 27, which
    // ends paging. A result with success false changes neither the list nor the count, yet
    // isLoading is still cleared.
    override fun getEnquiryListSuccess(enquiryHomeListResponse: EnquiryHomeListResponse) {
        Log.e("method", "getEnquiryListSuccess")
        val editor = requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE).edit()
        editor.remove("enqsorttype")
        editor.remove("enqsortorder")
        editor.apply()
        fragmentEnquiryBinding.progressBar.hide()
        if (enquiryHomeListResponse.success) {
            // With null data nothing is added, but the adapter is still notified and the empty
            // text is updated from the current list.
            if (enquiryHomeListResponse.data != null) {
                enquiryList.addAll(enquiryHomeListResponse.data.data)
                loadedCount += enquiryHomeListResponse.data.data.size
            }
            fragmentEnquiryBinding.rvEnquiryList.adapter?.notifyDataSetChanged()
            if (enquiryList.isNotEmpty())
                fragmentEnquiryBinding.emptyText.visibility = View.GONE
            else
                fragmentEnquiryBinding.emptyText.visibility = View.VISIBLE
        }
        isLoading = false
    }

    // loadedCount is left unchanged, so the next qualifying scroll asks again for the same offset.
    override fun getEnquiryListFailure(message: String) {
        Log.e("method", "getEnquiryListFailure")
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        fragmentEnquiryBinding.progressBar.hide()
        isLoading = false
    }

    override fun getSalesListStarted() {
        TODO("not implemented")
    }

    override fun getSalesListSuccess(salesHomeListResponse: SalesHomeListResponse) {
        TODO("not implemented")
    }

    override fun getSalesListFailure(message: String) {
        TODO("not implemented")
    }

    override fun homeServiceStarted() {
        TODO("not implemented")
    }

    override fun homeServiceSuccess(homePlannedUnplannedResponse: HomePlannedUnplannedResponse) {
        TODO("not implemented")
    }

    override fun homeServiceFailure(message: String) {
        TODO("not implemented")
    }

    override fun onExecutiveStarted() {
        TODO("not implemented")
    }

    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        TODO("not implemented")
    }

    override fun onExecutiveFailure(message: String) {
        TODO("not implemented")
    }

    override fun getNotificationCountStarted() {
        TODO("not implemented")
    }

    override fun getNotificationCountSuccess(notificationCountResponse: NotificationCountResponse) {
        TODO("not implemented")
    }

    override fun getNotificationCountFailure(message: String) {
        TODO("not implemented")
    }

    override fun getPasswordChangeStarted() {
        TODO("Not yet implemented")
    }

    override fun getPasswordChangeSuccess(commonResponse: CommonResponse1) {
        TODO("Not yet implemented")
    }

    override fun getPasswordChangeFailure(message: String) {
        TODO("Not yet implemented")
    }
}
