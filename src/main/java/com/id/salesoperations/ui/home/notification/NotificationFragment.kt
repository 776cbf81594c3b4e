/*
 * Shows the signed-in user's notifications as a list that loads 20 at a time as the user scrolls.
 * onCreateView wires the view model to this fragment as its listener, reads the stored login data,
 * attaches an adapter that shares notifyList, and asks for the first page. Each later page is
 * requested with the current list size as its offset, and isLoading blocks new requests until the
 * success or failure callback clears it. Returned items are appended to notifyList and the adapter
 * is told to redraw.
 */
package com.id.salesoperations.ui.home.notification

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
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

class NotificationFragment : Fragment(), NotificationListener {
    /**
     * Created in onCreateView; its list results come back through the NotificationListener methods
     * of this fragment.
     */
    lateinit var notificationViewModel: NotificationViewModel
    lateinit var notificationsBinding: ActivityNotificationsBinding
    lateinit var loginResponse: LoginResponse
    /**
     * The same list instance is handed to the adapter, so it must stay the same object: rows
     * appear only by adding to it and notifying the adapter.
     */
    private lateinit var notifyList: MutableList<NotificationListItem>
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set true after a scroll-triggered page request and false in both list callbacks; while true,
     * scrolling starts no request.
     */
    var isLoading = false
    /**
     * Used only to write list responses to the log.
     */
    val gson=Gson()
    companion object {
        fun newInstance() = NotificationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel::class.java)
        notificationsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_notifications,
            container,
            false
        );
        notificationsBinding.toolbarNotifications.visibility=View.GONE
        // Must be set before the first request at the end of this method, or its callbacks would
        // have no receiver.
        notificationViewModel.notificationListener = this

        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // getNotificationListCall reads loginResponse, so without a stored "userData" entry no
        // request is made.
        if (sharedPreferences.contains("userData")) {
            val gson = Gson()
            val json: String? = sharedPreferences.getString("userData", "")
            // Parsed from the JSON under "userData"; its profileKey identifies the user in every
            // list request.
            loginResponse = gson.fromJson(json, LoginResponse::class.java)
        }
        notifyList = ArrayList<NotificationListItem>()
        linearLayoutManager = LinearLayoutManager(requireActivity())
        val recyclerViewAdapter =
            NotificationRecyclerViewAdapter(requireActivity(), notifyList)
        notificationsBinding.rvNotificationList.layoutManager = linearLayoutManager
        notificationsBinding.rvNotificationList.adapter = recyclerViewAdapter
        // Load the next page when the list is scrolled close to its end
        notificationsBinding.rvNotificationList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load.
                if (dy > 0) {

                    if (!isLoading) {
                        // Fires when the last fully visible row is within the last five rows, e.g.
                        // with 20 items at index 15 or beyond.
                        if ((recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() >= notifyList.size - 5) {
                            // Pages hold 20 items, so a size that is not a multiple of 20 means
                            // the last page came back short. Example: 40 items asks for offset 40,
                            // 37 items shows the toast. With an empty list, 0 % 20 is 0, so offset
                            // 0 is asked again.
                            if(notifyList.size%20==0){
                                getNotificationListCall(notifyList.size)
                                isLoading = true
                            }else{
                                Toast.makeText(
                                    requireContext(),
                                    "List Ended",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }

        })
        // First page, offset 0.
        getNotificationListCall(0)
        return notificationsBinding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }
    /**
     * Builds the page request with limit 20 and recordCount as the offset, then passes it with the
     * user's profileKey to the view model.
     */
    fun getNotificationListCall(recordCount: Int){
        val salesListReq = SalesListReq()
        val filters = EnquiryFilterRequest()
        val filterItem = FilterItem()
        filterItem.field = "ccndUserKey"
        filterItem.value = "253"
        filterItem.operator = "eq"

        val filterList = ArrayList<FilterItem>()
        filters.logic = "and"
        filters.filters =filterList
        salesListReq.filters = filters
        salesListReq.limit = 20
        salesListReq.offSet = recordCount
        // With no stored login the method returns without a request, so neither list callback
        // runs.
        if (!::loginResponse.isInitialized) return
        notificationViewModel.getNotificationLst(
            loginResponse.data.profileKey,
            salesListReq
        )
    }

    override fun getNotificationListStarted() {
        Log.e("notificationList -> ", "started")
    }

    override fun getNotificationListSuccess(notificationListResponse: NotificationListResponse) {
        Log.e("notificationResponse",gson.toJson(notificationListResponse))
        // Reset on both outcomes so the next scroll near the end can load again, and the spinner
        // is hidden.
        isLoading = false
        notificationsBinding.progressBar.visibility=View.GONE
        if(notificationListResponse.success) {
           try {
               // Appended rather than replaced, so earlier pages stay in place; data.data holds
               // this page's items.
               notifyList.addAll(notificationListResponse.data.data)
               notificationsBinding.rvNotificationList.adapter?.notifyDataSetChanged()
           }catch (e:Exception){

           }
        }

    }

    override fun getNotificationListFailure(message: String) {
        Log.e("message -> ", message)
        isLoading = false
        notificationsBinding.progressBar.visibility=View.GONE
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
