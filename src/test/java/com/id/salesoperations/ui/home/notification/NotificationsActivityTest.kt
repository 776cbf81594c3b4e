/*
 * Tests the notification list and detail screens against a StubServer that each test starts fresh.
 * The helper adds unread or read rows to the notifications table, and the list is measured and
 * laid out by hand so that its rows get bound. rows() reads each bound row's message and bold
 * state by adapter position. The tests cover bold for unread rows, reuse of row views, pages of
 * twenty, marking a row read when opened, times in the device zone, and a failed request. The
 * default zone is restored after every test.
 */
package com.id.salesoperations.ui.home.notification

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.id.salesoperations.R
import com.id.salesoperations.loggedIn
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    private lateinit var server: StubServer

    private val zone = TimeZone.getDefault()

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() {
        server.stop()
        TimeZone.setDefault(zone)
    }


    /**
     * Each row is from user 102 with description Visit; status defaults to N (unread), and crcKey
     * links it to a conversation.
     */
    private fun notification(key: Long, crcKey: Long, createdOn: String, status: String = "N") {
        server.store.table("notifications").add(mutableMapOf("ccndKey" to key, "ccndCrcKey" to crcKey, "ccndDescription" to "Visit",
            "ccndUserKey" to 102L, "userDisplayName" to "Meera Iyer", "userCode" to "meera", "userFirstName" to "Meera",
            "userLastName" to "Iyer", "ccndNotificationCreatedOn" to createdOn, "ccndStatus" to status, "lockKey" to 1L, "profileKey" to 1L))
    }

    /** Lays the list out on a screen of [height] pixels, so that the rows shown are bound. */
    private fun RecyclerView.layOut(height: Int = 1600): RecyclerView = apply {
        // The width is fixed at 1080 and the height is exact, so a smaller height binds fewer
        // rows; the paging test uses 400.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    /** Message text and whether it is bold, for each bound row, by position. */
    private fun RecyclerView.rows(): Map<Int, Pair<String, Boolean>> = (0 until childCount).map { getChildAt(it) }.associate { row ->
        val message = row.findViewById<TextView>(R.id.tvNotificationMessage)
        // A null typeface counts as not bold; rows are keyed by adapter position, not child index,
        // so after scrolling positions such as 22 and 24 can still be looked up.
        getChildAdapterPosition(row) to (message.text.toString() to (message.typeface?.style == Typeface.BOLD))
    }

    @Test fun bellAndDrawerListTheNotificationsUnreadInBold() {
        val ui = loggedIn("ravi", "ravi123")
        ui.click("action_notification").waitFor("Meeting with Asha Menon")
        assertTrue(ui.activity is NotificationsActivity)
        // newest first: 15 Dec (unread), two of 11 Dec (read), 10 Dec (unread)
        val list = (ui.view("rvNotificationList") as RecyclerView).layOut()
        assertEquals(mapOf(0 to ("Meeting with Asha Menon" to true), 1 to ("Meeting with Asha Menon" to false),
            2 to ("Meeting with Asha Menon" to false), 3 to ("Meeting with Asha Menon" to true)), list.rows())
        assertTrue("15-Dec-2026 18:00:00" in ui.texts())
        // a row's view bound again for a read one is no longer bold
        val adapter = list.adapter as NotificationRecyclerViewAdapter
        // Binding an unread row (position 0) and then a read one (1) to the same holder checks
        // that bold is cleared as well as set.
        val row = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 0); adapter.onBindViewHolder(it, 1) }
        assertTrue(row.tvNotificationMessage.typeface?.style != Typeface.BOLD)

        ui.back()
        assertTrue(ui.activity is HomeActivity)
        // Fires the drawer item directly, without opening the drawer.
        ui.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_notifications, 0)
        ui.idle().waitFor("Meeting with Asha Menon")
        assertEquals(4, (ui.view("rvNotificationList") as RecyclerView).layOut().rows().size)
    }

    @Test fun openingANotificationShowsItsConversationAndMarksItRead() {
        // Conversation 50 belongs to company key 1 (crcCmsKey) and has one attendee, user 102.
        server.store.table("conversations").add(mutableMapOf("crcKey" to 50L, "crcCrmKey" to 0L, "crcCmsKey" to 1L,
            "crcExecutiveUserKey" to 103L, "crcConvtypeRefKey" to 17L, "statusKey" to 11L, "crcSubject" to "Quarterly freight review",
            "crcFromDate" to "2027-03-04T09:30:00Z", "crcToDate" to "2027-03-04T10:15:00Z", "crcFullDay" to "N", "allDayFlag" to false,
            "crcCreatedBy" to 103L, "crcCreatedOn" to "2027-03-01T08:00:00Z", "lockKey" to 1L, "profileKey" to 1L,
            "listOfVIdCrmConversationAttendees" to listOf(mapOf("craKey" to 500L, "craUserKey" to 102L))))
        notification(50, 50, "2027-03-01T08:00:00Z")
        val ui = loggedIn("ravi", "ravi123")
        // The badge reads 3 before anything is opened and 2 once this row is opened and marked
        // read.
        assertEquals("3", (ui.view("cart_badge") as TextView).text.toString())

        ui.click("action_notification").waitFor("Meeting with Meera Iyer")
        ui.pick("rvNotificationList", "Meeting with Meera Iyer").waitFor("Quarterly freight review")
        assertTrue(ui.activity is NotificationDetailActivity)
        // The email is read from the seeded company row with customerKey 1, so the check follows
        // that table's data.
        val email = server.store.table("companies").first { (it["customerKey"] as Number).toLong() == 1L }["commEmail"] as String
        assertTrue(ui.texts().containsAll(listOf("Phone Call", email, "Meeting with Phone Call", "Thu 04 Mar 2027", "09:30 AM to 10:15 AM")))
        // Opening the detail screen must have written Y into the stored row's status.
        assertEquals("Y", server.store.table("notifications").first { it["ccndKey"] == 50L }["ccndStatus"])

        // the badge counts again when home is shown anew
        ui.back().back()
        // Going to another destination and back rebuilds home, which counts the badge again.
        ui.click("nav_dashboard").click("nav_home").waitFor("Planned (")
        assertEquals("2", (ui.view("cart_badge") as TextView).text.toString())
    }

    @Test fun laterPagesLoadOnScrollUntilTheListEnds() {
        // 21 newer unread ones: 25 in all, so the second page holds the last 5
        for (i in 1..21) notification(100L + i, 1, "2027-01-%02dT08:00:00Z".format(i))
        val ui = loggedIn("ravi", "ravi123")
        ui.click("action_notification").waitFor("Meeting with Meera Iyer")
        // At 400 pixels only a few rows are bound, so later pages can only arrive through
        // scrolling.
        val list = (ui.view("rvNotificationList") as RecyclerView).layOut(400)
        assertEquals(20, list.adapter!!.itemCount)

        // A scroll far past the end reaches the last row and starts the next page load; idle lets
        // its response arrive.
        list.scrollBy(0, 100_000)
        ui.idle()
        // Laid out again so the newly added rows are bound.
        list.layOut(400)
        assertEquals(25, list.adapter!!.itemCount)

        // A third scroll finds no more rows: the count stays 25 and the end toast appears.
        list.scrollBy(0, 100_000)
        ui.idle()
        assertEquals("List Ended", ui.toast())
        assertEquals(25, list.adapter!!.itemCount)
        // the last rows are the seeded 11 Dec (read) and 10 Dec (unread) ones, on rows re-used from unread ones
        val rows = list.layOut(400).rows()
        // These positions hold the seeded rows, bound onto holders first used for unread rows, so
        // the bold state must be reset on each bind.
        assertEquals("Meeting with Asha Menon" to false, rows[22])
        assertEquals("Meeting with Asha Menon" to true, rows[24])
    }

    @Test fun timesShowInTheDeviceZoneAndANotificationWithoutItsConversationOpens() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // No conversation row has key 999; the detail screen must still open for this
        // notification.
        notification(60, 999, "2027-03-01T08:00:00Z")
        val ui = loggedIn("ravi", "ravi123")
        ui.click("action_notification").waitFor("Meeting with Meera Iyer")
        assertTrue("15-Dec-2026 13:00:00" in ui.texts())
        // the 15 Dec one is about conversation 3, 09:30 to 12:00 UTC on 19 Dec
        ui.pick("rvNotificationList", "Meeting with Asha Menon").waitFor("Sat 19 Dec 2026")
        // The 09:30 and 12:00 UTC times move back five hours, to 04:30 and 07:00 AM.
        assertTrue("04:30 AM to 07:00 AM" in ui.texts())
        ui.back().pick("rvNotificationList", "Meeting with Meera Iyer").idle()
        assertTrue(ui.activity is NotificationDetailActivity)
    }

    @Test fun aFailedPageHidesTheProgress() {
        val ui = loggedIn("ravi", "ravi123")
        // Set after login, so only the notification request uses this base URL; the expected
        // Invalid Response message shows that the request fails.
        System.setProperty("salesops.baseUrl", "http://127.0.0.1:1/emobileShipping/")
        ui.click("action_notification").waitFor("Invalid Response")
        // The progress bar must be GONE after the failure, not left spinning.
        assertEquals(View.GONE, (ui.activity as NotificationsActivity).notificationsBinding.progressBar.visibility)
    }
}
