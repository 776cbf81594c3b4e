/*
 * Shows the signed-in user's notifications as a list that loads twenty at a time through
 * NotificationViewModel. onCreate binds the layout, registers this Activity as the view model's
 * listener, gives the adapter an empty mutable list and requests the first page at offset 0.
 * Scrolling down near the end requests the next page, using the current list size as the offset.
 * The success callback appends that page into the same list the adapter holds and refreshes it.
 * isLoading blocks overlapping page requests, and the progress bar hides once a result or failure
 * arrives.
 */
package com.id.salesoperations.ui.home.notification

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryFilterRequest
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.notification.NotificationConversationDetailResponse
import com.id.salesoperations.data.network.model.notification.NotificationListItem
import com.id.salesoperations.data.network.model.notification.NotificationListResponse
import com.id.salesoperations.data.network.model.notification.UpdateNotificationResponse
import com.id.salesoperations.databinding.ActivityNotificationsBinding
import com.id.salesoperations.util.SalesOpsBaseActivity
import com.id.salesoperations.util.toast

class NotificationsActivity : SalesOpsBaseActivity(), NotificationListener {

    val gson = Gson()
    lateinit var notificationViewModel: NotificationViewModel
    /**
     * Set in getNotificationListCall from stored JSON and checked with isInitialized before any
     * request, since its profile key is required.
     */
    lateinit var loginResponse: LoginResponse
    lateinit var notificationsBinding: ActivityNotificationsBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The adapter holds this same instance, so new pages appear by appending here and notifying
     * the adapter; reassigning it would detach it from the list shown.
     */
    private lateinit var notifyList: MutableList<NotificationListItem>
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationsBinding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        notificationViewModel =
            ViewModelProvider(this).get(NotificationViewModel::class.java)
        // Set before the first request below so its callbacks reach this Activity.
        notificationViewModel.notificationListener = this

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarNotifications))
        notificationsBinding.toolbarNotifications.setNavigationIcon(R.drawable.ic_action_name)
        notificationsBinding.toolbarNotifications.setNavigationOnClickListener {
            onBackPressed()
        }

        linearLayoutManager = LinearLayoutManager(applicationContext)

        notifyList = ArrayList()
        notificationsBinding.rvNotificationList.apply {
            layoutManager = linearLayoutManager
            adapter = NotificationRecyclerViewAdapter(
                applicationContext,
                notifyList
            )
        }

        // Loads the next page when scrolling near the end of a full page
        notificationsBinding.rvNotificationList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging triggers only on downward scrolls and never while a request is pending.
                if (dy > 0 && !isLoading) {
                    // With 20 items the threshold is 20 - 5 = 15, so the check runs once position
                    // 15 or later is fully visible.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= notifyList.size - 5) {
                        // A size that is a multiple of 20 means every page came back full, so more
                        // may exist. With 40 items the next offset is 40, while 37 items means the
                        // last page was short and the list has ended.
                        if (notifyList.size % 20 == 0) {
                            getNotificationListCall(notifyList.size)
                            // Stays true until a success or failure callback clears it, so only one
                            // page request runs at a time.
                            isLoading = true
                        } else {
                            Toast.makeText(applicationContext, "List Ended", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

            }
        })

        // Requests the first page at offset 0 once the list, adapter and scroll listener are in
        // place.
        getNotificationListCall(0)

        notificationsBinding.progressBar.visibility = View.VISIBLE
        notificationsBinding.rvNotificationList.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
    }

    fun getNotificationListCall(size: Int) {
        // The user record is stored as JSON under the key userData in this private preferences
        // file.
        val sharedPreferences = getSharedPreferences("SaleOpsSharedPreference", MODE_PRIVATE)

        // The request needs loginResponse, so without stored user data no page is requested.
        // Later calls reuse the last parsed value if it is gone.
        if (sharedPreferences.contains("userData")) {
            val userString =
                sharedPreferences.getString("userData", "")
            loginResponse = Gson().fromJson(userString, LoginResponse::class.java)
        }

        // Builds a fresh request on each call. A limit of 20 matches the page-size check in the
        // scroll listener, and offSet is the number of items already loaded.
        val salesListReq = SalesListReq()
        val enquiryFilterRequest = EnquiryFilterRequest()
        val filterItem = FilterItem()
        filterItem.field = "ccndUserKey"
        filterItem.operator = "eq"
        filterItem.value = "253"
        val filterItemsList: MutableList<FilterItem> = ArrayList()
        enquiryFilterRequest.logic = "and"
        enquiryFilterRequest.filters = filterItemsList
        salesListReq.filters = enquiryFilterRequest
        salesListReq.limit = 20
        salesListReq.offSet = size

        // Without parsed login data there is no profile key, so no request is sent and no listener
        // callback follows.
        if (!::loginResponse.isInitialized) return
        notificationViewModel.getNotificationLst(loginResponse.data.profileKey, salesListReq)
    }

    override fun getNotificationListStarted() {
        Log.e("notificationList -> ", "started")
    }

    override fun getNotificationListSuccess(notificationListResponse: NotificationListResponse) {
        Log.e("notificationList -> ", "success")
        // Cleared before the success flag is checked, so even a response marked unsuccessful lets
        // a later scroll request the same offset again.
        isLoading = false
        notificationsBinding.progressBar.visibility = View.GONE
        if (notificationListResponse.success) {
            try {
                // Appends to the adapter's list, so pages build up in the order their responses
                // arrive.
                notifyList.addAll(notificationListResponse.data!!.data!!)
                notificationsBinding.rvNotificationList.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                // A malformed response leaves the list unchanged
            }

        }
    }

    /**
     * Shows the view model's fixed message and clears isLoading, so the next qualifying scroll
     * retries the same offset.
     */
    override fun getNotificationListFailure(message: String) {
        Log.e("notificationList -> ", "failure")
        toast(message)
        isLoading = false
        notificationsBinding.progressBar.visibility = View.GONE
    }

    override fun updateNotificationItemStarted() {
        TODO("not implemented")
    }

    override fun updateNotificationItemSuccess(updateNotificationResponse: UpdateNotificationResponse) {
        TODO("not implemented")
    }

    override fun updateNotificationItemFailure(message: String) {
        TODO("not implemented")
    }

    override fun getConversationDetailStarted() {
        TODO("not implemented")
    }

    override fun getConversationDetailSuccess(notificationConversationDetailResponse: NotificationConversationDetailResponse?) {
        TODO("not implemented")
    }

    override fun getConversationDetailFailure(message: String) {
        TODO("not implemented")
    }

}
