/*
 * Runs the home screen under Robolectric against a StubServer that each test starts fresh, seeding
 * its conversations and notifications tables before logging in through the shared UI helpers. A
 * long-press on a calendar day makes the home screen fetch that day's visits and store them in
 * shared preferences under HomeServiceData. The helpers wait for that key, then read the Planned
 * and UnPlanned pages out of the view pager. The default time zone is captured when the instance
 * is built and restored after every test, because one test switches it.
 */
package com.id.salesoperations.ui.home.home

import android.content.Context
import android.widget.GridView
import android.widget.TextView
import com.id.salesoperations.R
import com.google.gson.Gson
import com.id.salesoperations.Ui
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvSearchItem
import com.id.salesoperations.idleUntil
import com.id.salesoperations.loggedIn
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryActivity
import com.id.salesoperations.ui.home.notification.NotificationsActivity
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesActivity
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: StubServer
    /**
     * Formats in whatever default zone is set when it is called, and is used both to compare
     * calendar cells with today and to build the seeded conversation dates.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd")
    private val zone = TimeZone.getDefault()

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() {
        server.stop()
        // Without this, a test that sets New York would shift every time shown by later tests run
        // in the same process.
        TimeZone.setDefault(zone)
    }


    /**
     * Goes from the activity to the nav host fragment and then to its child manager's primary
     * navigation fragment; it throws if the home destination is not the one shown.
     */
    private fun Ui.home(): HomeFragment = (activity as HomeActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragment

    /** The texts of the Planned (0) or UnPlanned (1) tab. */
    private fun Ui.tab(index: Int): List<String> {
        // Index 0 is the Planned page and 1 the UnPlanned page; the page view is laid out first so
        // its rows are bound before their texts are read.
        return texts(layOut((home().fragmentHomeBinding.viewPager.adapter as MyViewPageStateAdapter).fragmentList[index].requireView()))
    }

    /** Long-presses a day of the shown week that is not today, and waits for its visits; returns that day. */
    private fun Ui.longPressDay(): Date {
        val grid = view("calendar_grid") as GridView
        // Takes cell 3 unless it is today, and then cell 4, so the pressed day is never today; for
        // example, if cell 3 formats to the same yyyy-MM-dd as now, position becomes 4.
        val position = if (day.format(grid.getItemAtPosition(3) as Date) == day.format(Date())) 4 else 3
        val date = grid.getItemAtPosition(position) as Date
        val prefs = activity.getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // Removing the key first means the wait below ends only on data written by this press, not
        // on a value left over from login.
        prefs.edit().remove("HomeServiceData").commit()
        // The cell is found by its day number in pattern d, which has no leading zero for single
        // digits.
        hold(SimpleDateFormat("d").format(date))
        idleUntil { prefs.contains("HomeServiceData") }
        // The extra idle lets the pages take in the data that was just stored before callers read
        // them.
        idle()
        return date
    }

    /**
     * Uses Calendar arithmetic in the default zone, so offsets roll across month and year ends.
     */
    private fun plus(date: Date, days: Int): String =
        day.format(Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_MONTH, days) }.time)

    /** A conversation of executive 101 (admin) starting on [date]; crmKey 0 = unplanned. */
    private fun conversation(key: Long, subject: String, date: String, crmKey: Long, status: Long = 11, createdOn: String = "2026-01-01T08:00:00Z",
                             executive: Long = 101, attendees: List<Long> = emptyList(), allDay: Boolean = false) {
        // Times run from 10:00 to 11:00 UTC on the given date, the creator is the executive, and
        // each attendee entry gets craKey key*10.
        server.store.table("conversations").add(mutableMapOf("crcKey" to key, "crcCrmKey" to crmKey, "crcExecutiveUserKey" to executive,
            "crcConvtypeRefKey" to 16L, "statusKey" to status, "crcSubject" to subject, "crcFromDate" to "${date}T10:00:00Z",
            "crcToDate" to "${date}T11:00:00Z", "crcFullDay" to "N", "allDayFlag" to allDay, "crcStageKey" to 20L, "crcCreatedBy" to executive,
            "crcCreatedOn" to createdOn, "lockKey" to 1L, "profileKey" to 1L,
            "listOfVIdCrmConversationAttendees" to attendees.map { mapOf("craKey" to key * 10, "craUserKey" to it) }))
    }

    @Test fun longPressOnADayListsItsPlannedAndUnplannedVisits() {
        // Cleared so that only the two rows seeded below count toward the tab headers.
        server.store.table("conversations").clear()
        val ui = loggedIn("admin", "admin123")
        val grid = ui.view("calendar_grid") as GridView
        // Repeats the day choice of longPressDay because the rows must be seeded for that date
        // before the press.
        val position = if (day.format(grid.getItemAtPosition(3) as Date) == day.format(Date())) 4 else 3
        val date = day.format(grid.getItemAtPosition(position) as Date)
        conversation(101, "Rate review at the port", date, crmKey = 1, allDay = true)
        conversation(102, "Walk-in from a new shipper", date, crmKey = 0)

        ui.longPressDay()
        assertTrue(ui.texts().any { it.startsWith("Planned (1)") })
        assertTrue(ui.texts().any { it.startsWith("UnPlanned (1)") })
        assertTrue("Rate review at the port" in ui.tab(0))
        // The filter keeps only the group header and the seeded subject, so other texts on the
        // page, such as times, do not affect the comparison.
        assertEquals(listOf("Current (1)", "Walk-in from a new shipper"), ui.tab(1).filter { it.startsWith("Current") || it.startsWith("Walk") })

        // a row opens its conversation, flags as stored
        ui.tap("Rate review at the port")
        assertTrue(ui.activity is ConversationActivity)
        // The tapped row reaches ConversationActivity as a Serializable extra, so its key and
        // all-day flag show which stored row was passed.
        val item = ui.activity.intent.getSerializableExtra("converlistitem") as ConvSearchItem
        assertEquals(101, item.crcKey)
        assertTrue(item.allDayFlag)
    }

    @Test fun visitsFallIntoCurrentOverdueAndUpcoming() {
        // the stand-in sends UTC times; a device in New York shows them five hours earlier
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        server.store.table("conversations").clear()
        val ui = loggedIn("admin", "admin123")
        val grid = ui.view("calendar_grid") as GridView
        val position = if (day.format(grid.getItemAtPosition(3) as Date) == day.format(Date())) 4 else 3
        val date = grid.getItemAtPosition(position) as Date
        // planned: one current, one overdue still open, one earlier but COMPLETED (12)
        conversation(1, "Planned today", day.format(date), crmKey = 1, createdOn = "2026-01-01T08:00:00Z")
        // Two days before the chosen day and still at the default status 11, so it goes under
        // Overdues instead of the current group.
        conversation(2, "Planned overdue", plus(date, -2), crmKey = 2, createdOn = "2026-01-05T08:00:00Z")
        conversation(3, "Planned done", plus(date, -1), crmKey = 2, status = 12)
        // unplanned: created newest-last, so a sort across groups would mix them up
        conversation(4, "Unplanned today", day.format(date), crmKey = 0, createdOn = "2026-01-01T08:00:00Z")
        conversation(5, "Unplanned missed", plus(date, -1), crmKey = 0, createdOn = "2026-01-02T08:00:00Z")
        conversation(6, "Unplanned cancelled", plus(date, -1), crmKey = 0, status = 14)
        conversation(7, "Unplanned upcoming", plus(date, 2), crmKey = 0, createdOn = "2026-01-03T08:00:00Z")
        // attended by admin, led by ravi; and one admin has no part in
        conversation(8, "Attended upcoming", plus(date, 3), crmKey = 0, executive = 102, attendees = listOf(101),
            createdOn = "2026-01-04T08:00:00Z")
        // Led by executive 102 with no attendees; it appears in none of the expected lists below.
        conversation(9, "Ravi alone", day.format(date), crmKey = 0, executive = 102)

        ui.longPressDay()
        // Each header counts one even though each tab lists more rows, so with this data the
        // header number matches only the current-day group.
        assertTrue(ui.texts().any { it.startsWith("Planned (1)") })
        assertTrue(ui.texts().any { it.startsWith("UnPlanned (1)") })
        val planned = ui.tab(0)
        assertEquals(listOf("Planned today", "Overdues(1)", "Planned overdue"),
            planned.filter { it.startsWith("Planned ") || it.startsWith("Overdues") })
        assertEquals(2, planned.count { it.endsWith(" 06:00:00") })
        val unplanned = ui.tab(1).filter { it.contains("(") || it.contains("nplanned") || it.startsWith("Attended") || it.startsWith("Ravi") }
        // Rows with status 12 or 14 are in neither list, and row 8, led by 102 but attended by
        // 101, is listed with admin's own rows.
        assertEquals(listOf("Current (1)", "Unplanned today", "Missed (1)", "Unplanned missed",
            "Upcoming (2)", "Attended upcoming", "Unplanned upcoming"), unplanned)

        // pages built again after the stored visits changed show only those now stored
        val only = """[{"current":[{"crcSubject":"Only one"}]}]"""
        // Writing the preference directly replaces the stored visits without any request.
        ui.activity.getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE).edit()
            .putString("HomeServiceData", """{"success":true,"data":{"planned":$only,"unPlanned":$only}}""").commit()
        for (page in (ui.home().fragmentHomeBinding.viewPager.adapter as MyViewPageStateAdapter).fragmentList) {
            // Detaching and attaching each page with commitNow rebuilds its view at once, so the
            // pages read the preference again before tab() looks at them.
            page.parentFragmentManager.beginTransaction().detach(page).commitNow()
            page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        }
        assertTrue("Only one" in ui.tab(0))
        assertEquals(listOf("Current (1)", "Only one"), ui.tab(1).filter { it.contains("(") || it.startsWith("Only") })
    }

    @Test fun homeOpensWithoutStoredUserOrVisitsAndTakesEmptyVisitLists() {
        // Launched without loggedIn, so no user is stored when home starts.
        val ui = Ui().launch(HomeActivity::class.java)
        // Both list fragments are added to the content view before the response is passed in.
        ui.activity.let { it as HomeActivity }.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PlannedListFragment()).add(android.R.id.content, UnplannedListFragment()).commitNow()
        // Calls homeServiceSuccess directly with an empty planned list and a null unPlanned list;
        // both must show a count of zero.
        ui.home().homeServiceSuccess(Gson().fromJson("""{"success":true,"data":{"planned":[],"unPlanned":null}}""",
            HomePlannedUnplannedResponse::class.java))
        ui.idle()
        assertTrue(ui.texts().any { it.startsWith("Planned (0)") })
        assertTrue(ui.texts().any { it.startsWith("UnPlanned (0)") })
        // the bell's list and the enquiry tab open as well
        assertTrue(ui.click("action_notification").activity is NotificationsActivity)
        // back returns to home first, and then the enquiry destination must show its title.
        ui.back().click("nav_enquiry").waitFor("Enquiry")
    }

    @Test fun badgeShowsTheUnreadNotificationCount() {
        val notifications = server.store.table("notifications")
        // Adds three unread rows (status N) for user 103; the expected badge of 5 also counts rows
        // already in the seeded table.
        for (key in 11L..13L) notifications.add(mutableMapOf("ccndKey" to key, "ccndCrcKey" to 1L, "ccndUserKey" to 103L,
            "userDisplayName" to "Asha Menon", "ccndNotificationCreatedOn" to "2026-12-20T09:00:00Z", "ccndStatus" to "N",
            "lockKey" to 1L, "profileKey" to 1L))
        val ui = loggedIn("meera", "meera123")
        ui.idle()
        assertEquals("5", (ui.view("cart_badge") as TextView).text.toString())
    }

    @Test fun quickAddSheetOpensTheAddScreens() {
        val ui = loggedIn("ravi", "ravi123")
        for ((item, screen) in listOf("tvEnquiry" to AddEnquiryActivity::class.java, "tvSalesOps" to AddSalesActivity::class.java,
                "tvConversation" to ConversationActivity::class.java)) {
            // Each sheet item must open its own screen, and back returns to home before the next
            // item is tried.
            ui.menu("action_add").click(item)
            assertEquals(screen, ui.activity.javaClass)
            ui.back()
        }
        assertTrue(ui.activity is HomeActivity)
    }
}
