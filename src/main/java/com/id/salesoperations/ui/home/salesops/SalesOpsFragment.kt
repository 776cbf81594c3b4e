/*
 * Shows the user's sales records in a paged RecyclerView, requested twenty at a time through
 * SalesOpsViewModel and then sorted and filtered in memory using choices kept in the
 * SaleOpsSharedPreference preferences file. onCreateView clears any stored sort and filter keys,
 * binds the adapter to salesList, and installs a scroll listener that asks for the next page when
 * the user nears the end of the list. onResume does one of two things: it reloads from offset 0,
 * or, when a filter or sort menu action has set the companion flag, it reorders and narrows the
 * rows already held. The fragment registers itself as the view model's homeListener, and its
 * getSalesListStarted, getSalesListSuccess and getSalesListFailure callbacks show progress, append
 * rows, advance loadedCount and clear isLoading.
 */
package com.id.salesoperations.ui.home.salesops

import android.content.Context
import android.content.Intent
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
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.SalesHomeListResponse
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.SortItem
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import com.id.salesoperations.databinding.FragmentSalesopsBinding
import com.id.salesoperations.ui.home.dummy.DummyContent
import com.id.salesoperations.ui.home.home.HomeListener
import com.id.salesoperations.ui.salesoperations.sorting.SortSalesActivity
import com.id.salesoperations.ui.search.SearchActivity
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.comparisons.compareValues

/**
 * The host activity must implement OnListFragmentInteractionListener, which onAttach enforces by
 * throwing.
 */
class SalesOpsFragment : Fragment(), HomeListener {
    private lateinit var fragmentSalesOpsBinding: FragmentSalesopsBinding
    /**
     * Rows shown by the adapter. The list is created in onCreateView, appended to by each
     * successful page, and reordered or replaced in place by onResume. It can hold fewer rows than
     * loadedCount once rows are filtered out or null rows are dropped.
     */
    private var salesList: MutableList<SalesListItem>? = null
    private lateinit var salesOpsViewModel: SalesOpsViewModel
    private var listener: OnListFragmentInteractionListener? = null
    /**
     * Parsed from the userData preference in onCreateView. getSalesList reads its profileKey, so
     * requesting a page when that preference was never stored throws, because this lateinit
     * property was never set.
     */
    lateinit var loginResponse: LoginResponse
    /**
     * Kept as a field so the scroll listener can ask which row is the last fully visible one.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from a page request until its success or failure callback runs, so scrolling during
     * that time cannot fire a second request for the same offset.
     */
    var isLoading: Boolean = false
    /** Rows received since the last reload from offset 0, filtered out or not: the next page's offset. */
    private var loadedCount = 0
    var gson: Gson = Gson()

    /**
     * Input pattern for parseDate. The quoted Z is matched as a literal letter, not as a zone
     * offset, so the text is read in the formatter's default time zone.
     */
    val serverdateformat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * Locale.US keeps month abbreviations in English whatever the device language is.
     */
    val outputDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd-MMM-yyyy", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment


        fragmentSalesOpsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_salesops,
            container,
            false
        )

        // The view model is scoped to this fragment. homeListener is set again on each new view so
        // that callbacks reach the current fragment instance.
        salesOpsViewModel = ViewModelProviders.of(this).get(SalesOpsViewModel::class.java)
        salesOpsViewModel.homeListener = this

        // Opens the add screen. On return, onResume finds the flag false and reloads the list from
        // offset 0.
        fragmentSalesOpsBinding.fabAddSales.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    com.id.salesoperations.ui.home.salesops.add_sales.AddSalesActivity::class.java
                )
            )
        }

        // Every new view starts with no filter and no sort. The applied flag is set to false and
        // each stored filter and sort key is removed, so onResume cannot act on choices left over
        // from an earlier view.
        val salesOpsSharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        val editor = salesOpsSharedPreferences.edit()
        editor.putBoolean("salesfilterapplied", false)
        editor.remove(sales_contact)
        editor.remove(sales_company)
        editor.remove(sales_executive)
        editor.remove(sales_createdfrom)
        editor.remove(sales_createdto)
        editor.remove(sales_refnum)
        editor.remove(sales_transtype)
        editor.remove(sales_transage)
        editor.remove(sales_status)
        editor.remove("salessorttype")
        editor.remove("salessortorder")
        editor.apply()


        // loginResponse is assigned only when this key exists; otherwise it stays uninitialized.
        if (salesOpsSharedPreferences.contains("userData")) {
            loginResponse = Gson()
                .fromJson(
                    salesOpsSharedPreferences.getString("userData", ""),
                    LoginResponse::class.java
                )
        }

        // Reset so that the first onResume after this view is created takes the full-reload
        // branch, which is where the first page is actually requested.
        clickedFilterSortSales = false
        salesList = ArrayList()
        linearLayoutManager = LinearLayoutManager(requireContext())
        fragmentSalesOpsBinding.rvSalesList.layoutManager = linearLayoutManager
        // The adapter is handed the same list object that getSalesListSuccess and onResume later
        // change before they call notifyDataSetChanged.
        fragmentSalesOpsBinding.rvSalesList.adapter =
            HomeSalesRecyclerViewAdapter(requireContext(), salesList!!)
        fragmentSalesOpsBinding.rvSalesList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An empty list (a filter that matched nothing) has no next page to load.
                if (!isLoading && salesList!!.isNotEmpty()) {
                    // Fetches when the last fully visible row is within five of the end. With 20
                    // rows held, positions 15 and beyond trigger it.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= salesList!!.size - 5) {

                        // A full page of 20 means more items may follow on the server
                        if(loadedCount%20==0) {
                            // loadedCount is used as the offset. After two full pages it is 40, 40
                            // % 20 is 0, and rows from offset 40 are requested. After 47 rows, 47
                            // % 20 is 7, so the toast shows instead and nothing is requested.
                            getSalesList(loadedCount)
                            // Set after the request is issued; the success and failure callbacks
                            // both clear it again.
                            isLoading = true

                        }else{
                            Toast.makeText(requireContext(),"List Ended",Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })


        return fragmentSalesOpsBinding.root
    }

    /**
     * offset is the server offset. 0 loads the first page.
     */
    fun getSalesList(offset: Int) {
        // Builds a request for 20 rows starting at the given offset, newest crmCreatedOn first.
        // The limit of 20 matches the modulo-20 check in the scroll listener, so changing one
        // means changing the other.
        val salesrequest: SalesListReq = SalesListReq()
        val filtersrequest: EnquiryFilterRequest = EnquiryFilterRequest()
        val filteritem: FilterItem = FilterItem()
        filteritem.field = "profileKey"
        filteritem.operator = "eq"
        filteritem.value = loginResponse.data.profileKey.toString()
        val filteritemlist: MutableList<FilterItem> = ArrayList()
        filtersrequest.logic = "and"
        filtersrequest.filters = filteritemlist
        val sorted_list: MutableList<SortItem> = ArrayList()
        val sortitem = SortItem()
        sortitem.field = "crmCreatedOn"
        sortitem.sortBy = "desc"
        sorted_list.add(sortitem)
        salesrequest.limit = 20
        salesrequest.offSet = offset
        salesrequest.sort = sorted_list
        // Requires loginResponse to be initialized. Its profileKey is passed to the view model
        // along with the request.
        salesOpsViewModel.getHomeSalesList(loginResponse.data.profileKey, salesrequest)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because this throws at attach time when the host lacks the interface, listener is
        // non-null from onAttach until onDetach.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the menu resource named enquiry. onOptionsItemSelected matches the selected
        // item by its id.
        inflater.inflate(R.menu.enquiry, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun getSalesListStarted() {
        Log.e("method", "getSalesListStarted")

        // Shown when a page request starts. Both the success callback and the failure callback
        // hide it.
        show(fragmentSalesOpsBinding.progressBar)
    }

    override fun getSalesListSuccess(salesHomeListResponse: SalesHomeListResponse) {
        Log.e("method", "getSalesListSuccess")
        hide(fragmentSalesOpsBinding.progressBar)
        // A response whose success is false, or whose data is null, adds nothing. Apart from
        // hiding the progress bar and clearing isLoading it is ignored, so loadedCount stays put
        // and the next qualifying scroll retries the same offset.
        if (salesHomeListResponse.success&&salesHomeListResponse.data!=null&&salesHomeListResponse.data.data!=null)
        {
            // Null rows are dropped from the list but still counted in loadedCount, which tracks
            // the server offset. For example, a page of 20 containing 2 nulls adds 18 rows and
            // advances the offset by 20.
            salesList!!.addAll(salesHomeListResponse.data.data.filterNotNull())
            loadedCount += salesHomeListResponse.data.data.size
            fragmentSalesOpsBinding.rvSalesList.adapter?.notifyDataSetChanged()

        }
        isLoading=false
    }

    override fun getSalesListFailure(message: String) {
        Log.e("method", "getSalesListFailure")

        // The message is shown as received. loadedCount is untouched, so the next qualifying
        // scroll requests the same page again.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        hide(fragmentSalesOpsBinding.progressBar)
        isLoading=false
    }

    override fun onResume() {
        super.onResume()

        // A filter or sort menu action set the flag, so the rows already loaded are reordered and
        // narrowed instead of fetched again. Clearing the flag first means the following resume
        // reloads unless another menu action sets it again.
        if (clickedFilterSortSales) {
            clickedFilterSortSales = false
            val salesOpsSharedPreferences =
                requireActivity().getSharedPreferences(
                    "SaleOpsSharedPreference",
                    Context.MODE_PRIVATE
                )

            val salesopseditor = salesOpsSharedPreferences.edit()

            // Stored sort choices; both must be non-empty for any sorting to happen. They are not
            // removed here, so the same sort is applied again on every later filter or sort resume
            // until onCreateView clears them.
            var sortType =
                salesOpsSharedPreferences.getString("salessorttype", "")

            var sortOrder =
                salesOpsSharedPreferences.getString("salessortorder", "")

            try {
                // An unrecognised order or type leaves the row order unchanged, but the adapter is
                // still notified.
                if (sortType != "" && sortOrder != "" && salesList != null) {
                    // The descending comparators swap a and b. compareValues ranks null below any
                    // string, so rows with a missing value come last here and first in ascending
                    // order. A value that is not a String is cast to null and ranks the same way.
                    if (sortOrder.equals("descending", true)) {
                        if (sortType.equals("Contact Name", true)) {
                            if (salesList!!.size > 1) {
                                // String comparison is case-sensitive by character code. In
                                // ascending order an uppercase-initial name comes before a
                                // lowercase one: "Zeta" precedes "apple" because 'Z' is 90 and 'a'
                                // is 97.
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =
                                        compareValues(b.crmFirstName as? String, a.crmFirstName as? String)
                                })
                            }
                        } else if (sortType.equals("Company", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            b.crmCompanyName as? String,
                                            a.crmCompanyName as? String
                                        )
                                })
                            }
                        } else if (sortType.equals("Status", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            b.wfsmStatusCode as? String,
                                            a.wfsmStatusCode as? String
                                        )
                                })
                            }
                        } else if (sortType.equals("Executive", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            b.userName as? String,
                                            a.userName as? String
                                        )
                                })
                            }
                        } else if (sortType.equals("Lead Created on", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    // Created dates are compared as text, so the order follows
                                    // their characters rather than parsed date values.
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            b.crmCreatedOn as? String,
                                            a.crmCreatedOn as? String
                                        )
                                })
                            }
                        }

                    } else if (sortOrder.equals("ascending", true)) {

                        // Handles the same five sort types as the descending branch, with a and b
                        // in their natural order.
                        if (sortType.equals("Contact Name", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            a.crmFirstName as? String,
                                            b.crmFirstName as? String
                                        )
                                })
                            }
                        } else if (sortType.equals("Company", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            a.crmCompanyName as? String,
                                            b.crmCompanyName as? String
                                        )
                                })
                            }
                        } else if (sortType.equals("Status", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            a.wfsmStatusCode as? String,
                                            b.wfsmStatusCode as? String
                                        )
                                })
                            }
                        } else if (sortType.equals("Executive", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            a.userName as? String,
                                            b.userName as? String
                                        )
                                })
                            }
                        } else if (sortType.equals("Lead Created on", true)) {
                            if (salesList!!.size > 1) {
                                salesList!!.sortWith<SalesListItem>(object :
                                    Comparator<SalesListItem> {
                                    override fun compare(a: SalesListItem, b: SalesListItem): Int =

                                        compareValues(
                                            a.crmCreatedOn as? String,
                                            b.crmCreatedOn as? String
                                        )
                                })
                            }
                        }
                    }
                    fragmentSalesOpsBinding.rvSalesList.adapter?.notifyDataSetChanged()
                }

                // Filtering runs only while salesfilterapplied is true. Each stored key that is
                // present narrows the list once, so the keys combine with AND, and a key that is
                // absent does not filter at all.
                if (salesOpsSharedPreferences.getBoolean("salesfilterapplied", false) && salesList != null) {
                    // Works on a copy, so salesList can be cleared and refilled at the end.
                    val salesfilterlist = salesList!!.toList()
                    var newsalesfilterlist: List<SalesListItem> = salesfilterlist
                    // Matches the whole first name, ignoring case, not a part of it. A row whose
                    // field is null never matches a stored string.
                    if (salesOpsSharedPreferences.contains(sales_contact)) {
                        newsalesfilterlist = newsalesfilterlist.filter {
                            it.crmFirstName?.toString().equals(
                                salesOpsSharedPreferences.getString(
                                    sales_contact,
                                    ""
                                ), true
                            )
                        }
                    }
                    // Whole-value match on company name, ignoring case, in the same way as the
                    // contact filter.
                    if (salesOpsSharedPreferences.contains(sales_company)) {
                        newsalesfilterlist = newsalesfilterlist.filter {
                            it.crmCompanyName?.toString().equals(
                                salesOpsSharedPreferences.getString(
                                    sales_company,
                                    ""
                                ), true
                            )

                        }
                    }
                    if (salesOpsSharedPreferences.contains(sales_createdfrom)) {
                        newsalesfilterlist = newsalesfilterlist.filter {
                            it.crmCreatedDate?.toString().equals(
                                salesOpsSharedPreferences.getString(
                                    sales_createdfrom,
                                    ""
                                ), true
                            )

                        }
                    }
                    if (salesOpsSharedPreferences.contains(sales_createdto)) {
                        newsalesfilterlist = newsalesfilterlist.filter {
                            it.crmLastModifiedDate?.toString().equals(
                                salesOpsSharedPreferences.getString(
                                    sales_createdto,
                                    ""
                                ), true
                            )

                        }
                    }
                    if (salesOpsSharedPreferences.contains(sales_transtype)) {
                        newsalesfilterlist = newsalesfilterlist.filter {
                            it.crmTypeDesc?.toString().equals(
                                salesOpsSharedPreferences.getString(
                                    sales_transtype,
                                    ""
                                ), true
                            )

                        }
                    }
                    // The executive key is read as an Int. If it was stored as another type,
                    // getInt throws ClassCastException, the catch below takes it, and the list
                    // keeps its sorted but unfiltered rows.
                    if (salesOpsSharedPreferences.contains(sales_executive)) {
                        val valueToFind =
                            salesOpsSharedPreferences.getInt(sales_executive, 0)
                        val intvalue = (newsalesfilterlist.firstOrNull()?.crmExecutiveUserKey as Number?)?.toInt()
                        println(intvalue)
                        println(valueToFind)
                        newsalesfilterlist = newsalesfilterlist.filter {
                            // Items without an executive get -1 and never match
                            (it.crmExecutiveUserKey as Number? ?: -1).toInt() == valueToFind

                        }
                    }
                    // Status and reference number match whole values, ignoring case, like the text
                    // filters above.
                    if (salesOpsSharedPreferences.contains(sales_status)) {
                        newsalesfilterlist = newsalesfilterlist.filter {
                            it.wfsmStatusCode?.toString().equals(
                                salesOpsSharedPreferences.getString(
                                    sales_status,
                                    ""
                                ), true
                            )

                        }
                    }
                    if (salesOpsSharedPreferences.contains(sales_refnum)) {
                        newsalesfilterlist = newsalesfilterlist.filter {
                            it.crmDocNumber?.toString().equals(
                                salesOpsSharedPreferences.getString(
                                    sales_refnum, ""
                                ), true
                            )

                        }
                    }
                    // Refilled in place. Rows filtered out are gone until the next full reload,
                    // while loadedCount is unchanged, so further pages still continue from the
                    // server offset.
                    salesList!!.clear()
                    salesList!!.addAll(newsalesfilterlist)
                    fragmentSalesOpsBinding.rvSalesList.adapter?.notifyDataSetChanged()
                    // Cleared so that a later sort-only resume does not filter again. This
                    // fragment itself only ever sets the flag to false, here and in onCreateView.
                    salesopseditor.putBoolean("salesfilterapplied", false)
                    salesopseditor.apply()
                }
            } catch (ex: Exception) {
                // Any exception skips the remaining steps. Sorting or filtering already done stays
                // in salesList, and salesfilterapplied stays true if the failure came before it
                // was cleared.
                println(ex)

            }
        } else {
            // Every other resume drops the held rows and restarts paging from offset 0. That
            // includes the first resume after the view is created and returns from the search or
            // add screens.
            salesList?.clear()
            loadedCount = 0
            fragmentSalesOpsBinding.rvSalesList.adapter?.notifyDataSetChanged()
            getSalesList(0)
        }

    }

    /**
     * Returns null when the input is null or does not fit inputDateFormat. Given serverdateformat
     * and outputDateFormat, text shaped like yyyy-MM-dd'T'HH:mm:ss'Z' becomes day, three-letter
     * English month and year joined by dashes.
     */
    fun parseDate(
        inputDateString: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String? {
        var outputDate: String? = null
        if (inputDateString != null) {
            try {
                outputDate = outputDateFormat.format(inputDateFormat.parse(inputDateString))
            } catch (pe: ParseException) {
                pe.printStackTrace()
            }
        }
        return outputDate
    }


    /**
     * Filter and sort set the shared flag so the next onResume works on the loaded rows instead of
     * reloading. Search does not set it, so returning from search reloads from offset 0.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                val filterdialog = SalesFilterBottomSheet().newInstance()
                // The bottom sheet is shown through the child fragment manager under the tag
                // filter_dialog_fragment.
                filterdialog!!.show(childFragmentManager, "filter_dialog_fragment")

                clickedFilterSortSales = true

            }
            R.id.action_search -> {
                val intent = Intent(requireActivity(), SearchActivity::class.java)
                intent.putExtra("search_from", "salesops")
                startActivity(intent)

            }
            R.id.action_sort -> {
                startActivity(Intent(activity, SortSalesActivity::class.java))

                clickedFilterSortSales = true

            }

        }
        // Returns the superclass result for every item, whether it was handled above or not.
        return super.onOptionsItemSelected(item)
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

    override fun getEnquiryListStarted() {
        TODO("not implemented")
    }

    override fun getEnquiryListSuccess(enquiryHomeListResponse: EnquiryHomeListResponse) {
        TODO("not implemented")
    }

    override fun getEnquiryListFailure(message: String) {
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
        TODO("Not yet implemented")
    }

    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        TODO("Not yet implemented")
    }

    override fun onExecutiveFailure(message: String) {
        TODO("Not yet implemented")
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


    /**
     * onAttach requires the host activity to implement this interface and keeps it in listener
     * until onDetach.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: DummyContent.DummyItem?)
    }

    companion object {
        /**
         * Kept in the companion, so the flag is shared by every instance of this fragment and
         * survives view recreation within the process. Menu actions set it and the next onResume reads
         * and clears it.
         */
        var clickedFilterSortSales = false
    }


}
