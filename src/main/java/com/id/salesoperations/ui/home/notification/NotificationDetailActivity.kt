/*
 * Shows the detail screen for one notification, taken from the launching intent, using login data
 * saved earlier as JSON in shared preferences. On creation it asks the view model to load the
 * conversation behind the notification and to update the notification item. The view model answers
 * through the NotificationListener callbacks this activity implements. Only a successful
 * conversation-detail answer changes the screen; the other handlers log or are not implemented.
 * loginResponse must be set before getConversationDetail runs, because the request reads its
 * profile key.
 */
package com.id.salesoperations.ui.home.notification

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryFilterRequest
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.FilterItem
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.notification.NotificationConversationDetailResponse
import com.id.salesoperations.data.network.model.notification.NotificationListItem
import com.id.salesoperations.data.network.model.notification.NotificationListResponse
import com.id.salesoperations.data.network.model.notification.UpdateNotificationResponse
import com.id.salesoperations.databinding.ActivityNotificationDetailBinding
import com.id.salesoperations.util.SalesOpsBaseActivity
import java.text.SimpleDateFormat
import java.util.TimeZone

class NotificationDetailActivity : SalesOpsBaseActivity(), NotificationListener {
    lateinit var activityNotificationDetailBinding: ActivityNotificationDetailBinding
    lateinit var notificationViewModel: NotificationViewModel
    lateinit var loginResponse: LoginResponse
    lateinit var notificationItem: NotificationListItem
    val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNotificationDetailBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_detail
        )
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        // The listener is attached before the two requests at the end of onCreate, so their
        // callbacks reach this activity.
        notificationViewModel.notificationListener = this
        activityNotificationDetailBinding.ivBack.setOnClickListener { onBackPressed() }
        // These initials and coloured circles stay on screen until a detail response arrives; only
        // the person initial is replaced later, and the attendee "G" is never changed here.
        activityNotificationDetailBinding.tvAttendeeText.text = "G"
        activityNotificationDetailBinding.ivAttendee.setImageResource(R.drawable.bg_circle_orange)
        activityNotificationDetailBinding.tvPersonText.text = "L"
        activityNotificationDetailBinding.ivPerson.setImageResource(R.drawable.bg_circle_blue)

        // A missing or wrongly typed extra makes the safe cast yield null and the !! throw, so the
        // activity must be started with a NotificationListItem under "notificationItem".
        notificationItem = (intent.getSerializableExtra("notificationItem") as? NotificationListItem)!!

        val sp = getSharedPreferences(
            "SaleOpsSharedPreference",
            MODE_PRIVATE
        )
        // Without a stored "userData" entry, loginResponse stays uninitialised and
        // getConversationDetail throws when it reads the profile key.
        if (sp!!.contains("userData")) {
            val gson = Gson()
            val json = sp.getString("userData", "")

            loginResponse = gson.fromJson(json, LoginResponse::class.java)
        }
        getConversationDetail()
        updateNotificationItem()
    }

    /**
     * The whole item is passed on; the outcome comes back only through the updateNotificationItem
     * callbacks below, which just log.
     */
    fun updateNotificationItem(){
        notificationViewModel.updateNotificationItem(notificationItem)
    }

    /**
     * Builds a request with a single "and" filter matching crcKey exactly to the notification's
     * ccndCrcKey. The key is sent as text, so a key of 42 becomes "42", and a null key would
     * become "null".
     */
    fun getConversationDetail(){
        notificationViewModel.getConversationDetail(loginResponse.data.profileKey,
        EnquiryListRequest().apply {
            filter = EnquiryFilterRequest().apply {
                logic = "and"
                filters = arrayListOf(FilterItem().apply {
                    field = "crcKey"
                    operator = "eq"
                    value = "${notificationItem.ccndCrcKey}"
                })
            }
        })
    }
    override fun getNotificationListStarted() {
        TODO("not implemented")
    }

    override fun getNotificationListSuccess(notificationListResponse: NotificationListResponse) {
        TODO("not implemented")
    }

    override fun getNotificationListFailure(message: String) {
        TODO("not implemented")
    }

    override fun updateNotificationItemStarted() {
        Log.e("started -> ", "updateNotificationItemStarted")
    }

    /**
     * The response is logged as JSON and the screen is not changed.
     */
    override fun updateNotificationItemSuccess(updateNotificationResponse: UpdateNotificationResponse) {
        Log.e("updateNotification -> ", "success")
        Log.e("response -> ", gson.toJson(updateNotificationResponse))
    }

    override fun updateNotificationItemFailure(message: String) {
        Log.e("failure -> ", "updateNotification")
    }

    override fun getConversationDetailStarted() {
        Log.e("started -> ", "getConversationDetailStarted")
    }

    override fun getConversationDetailSuccess(notificationConversationDetailResponse: NotificationConversationDetailResponse?) {
        Log.e("success -> ", gson.toJson(notificationConversationDetailResponse))
        // A null or unsuccessful response, or one without a conversation, leaves the placeholder
        // views untouched.
        if (notificationConversationDetailResponse != null && notificationConversationDetailResponse.success && notificationConversationDetailResponse.data.data.isNotEmpty()){
            // Only the first conversation in the result list is shown. Its first character (none
            // for an empty name) becomes the avatar initial and replaces the "L" placeholder set
            // in onCreate.
            activityNotificationDetailBinding.tvPersonText.text = notificationConversationDetailResponse.data.data[0].crcContypeName.take(1)
            activityNotificationDetailBinding.tvName.text = notificationConversationDetailResponse.data.data[0].crcContypeName
            activityNotificationDetailBinding.tvEmail.text = notificationConversationDetailResponse.data.data[0].commEmail
            activityNotificationDetailBinding.tvMeetingTitle.text = "Meeting with ${notificationConversationDetailResponse.data.data[0].crcContypeName}"
            activityNotificationDetailBinding.tvMeetingSubject.text = notificationConversationDetailResponse.data.data[0].crcSubject

            // The 'Z' is matched as literal text, not as a zone, so the parser's zone reads the
            // timestamp as UTC and it is shown in the device's zone. Output is, for example,
            // "09:30 AM to 10:15 AM" for the time and a weekday-led "E dd MMM yyyy" string for the
            // date.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Both output formatters use the device's default zone and locale, so the same UTC
            // instant can show different dates and times on different devices.
            val sDate = SimpleDateFormat("E dd MMM yyyy")
            val eTime = SimpleDateFormat("hh:mm aaa")
            var date = ""
            var time = ""
            // Each bound is parsed on its own, and the date shown comes only from the start. A
            // start alone gives a time like "09:30 AM". An end alone gives " to 10:15 AM" with an
            // empty date.
            if (notificationConversationDetailResponse.data.data[0].crcFromDate != null){
                date = sDate.format(sdf.parse(notificationConversationDetailResponse.data.data[0].crcFromDate.toString()))

                time = eTime.format(sdf.parse(notificationConversationDetailResponse.data.data[0].crcFromDate.toString()))
            }
            if (notificationConversationDetailResponse.data.data[0].crcToDate != null){
                time += " to ${eTime.format(sdf.parse(notificationConversationDetailResponse.data.data[0].crcToDate.toString()))}"
            }
            activityNotificationDetailBinding.tvDateVal.text = date
            activityNotificationDetailBinding.tvTimeVal.text = time

            // The attendee row is shown only when the first conversation has at least one
            // attendee; a null list hides it like an empty one.
            if (!notificationConversationDetailResponse.data.data[0].listOfVIdCrmConversationAttendees.isNullOrEmpty()){
                activityNotificationDetailBinding.llAttendees.visibility = View.VISIBLE
            }else{
                activityNotificationDetailBinding.llAttendees.visibility = View.GONE
            }
        }

    }

    /**
     * The failure message is only logged, so the placeholder initials and empty fields set up in
     * onCreate stay on screen.
     */
    override fun getConversationDetailFailure(message: String) {
        Log.e("failure -> ", message)
    }

}
