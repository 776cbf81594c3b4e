/*
 * Tests the enquiry list inside HomeActivity: its rows, paging, the filter and sort screens, and
 * the search-name adapter. The top-level helpers enquiryList, rows and waitForRow are also used by
 * the add-enquiry tests. Each test seeds or clears the StubServer's enquiries table before the
 * list asks for it. Teardown resets HomeActivity.clickedOnBottom, a value held on the class rather
 * than on an activity, so it would otherwise carry into the next test in the same process.
 */
package com.id.salesoperations.ui.home.enquiry

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.SalesListItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.EnquirySearchItem
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchItem
import com.id.salesoperations.Ui
import com.id.salesoperations.loggedIn
import com.id.salesoperations.idleUntil
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.enquiry.FilterEnquiryActivity
import com.id.salesoperations.ui.enquiry.SortEnquiryActivity
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryActivity
import com.id.salesoperations.ui.home.enquiry.add_enquiry.SearchNameListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import salesbackend.StubServer

/** Logs in through the login screen and opens the enquiry list from the bottom bar. */
internal fun enquiryList(user: String = "admin", password: String = "admin123"): Ui =
    loggedIn(user, password).click("nav_enquiry")

/** The contact names of all rows of the enquiry list, top to bottom (as scrolling through it shows them). */
internal fun Ui.rows(): List<String> {
    // The large value given to layOut lets the list bind rows below the visible end, as the doc
    // comment above says. childCount then covers every row.
    val list = layOut(view("rvEnquiryList") as RecyclerView, 100000)
    // Every row must hold a tvContactName, or findViewById returns null and .text throws.
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvContactName).text.toString() }
}

/** Idles until the enquiry list holds a row showing [name], also one below the screen's end (which a user scrolls to). */
internal fun Ui.waitForRow(name: String, timeoutMs: Long = 10_000): Ui {
    val end = System.currentTimeMillis() + timeoutMs
    // rows() can throw while the list view is absent or not yet filled. runCatching counts that as
    // "not found yet", so the loop keeps waiting instead of failing.
    while (runCatching { name !in rows() }.getOrDefault(true)) {
        // Once the deadline passes, check throws IllegalStateException with the screen's texts,
        // which shows what was there instead.
        check(System.currentTimeMillis() < end) { "no row \"$name\"; screen: ${texts()}" }
        // Each pass calls idle(50) so pending work can run before the rows are read again.
        idle(50)
    }
    return this
}

@RunWith(RobolectricTestRunner::class)
class EnquiryFragmentTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() {
        server.stop()
        HomeActivity.clickedOnBottom = ""
    }

    /**
     * Builds a row with the server's field names. The document number and the created day come
     * from the key: key 7 gives ENQ-T-0007 and day 7 % 28 + 1 = 8, so 2025-03-08. The profile goes
     * into both profile fields.
     */
    private fun enquiry(key: Long, name: String, profile: Long = 1, company: String = "Test Co"): MutableMap<String, Any?> = mutableMapOf(
        "sehKey" to key, "sehDocumentNumber" to "ENQ-T-%04d".format(key), "sehCreatedDate" to "2025-03-%02dT10:00:00Z".format(key % 28 + 1),
        "sehContactName" to name, "sehCompanyName" to company, "sehStatusName" to "CREATED", "sehProfileKey" to profile, "profileKey" to profile)

    @Test fun listShowsTheProfilesEnquiriesNewestFirstAndARowOpensIt() {
        // This row belongs to profile 2, and the expected list below holds only the four seeded
        // rows, so it must be left out.
        server.store.table("enquiries").add(enquiry(50, "Other Profile Contact", profile = 2))
        val ui = enquiryList().waitFor("James Whitfield")
        assertEquals(listOf("James Whitfield", "Omar Haddad", "Anil Kumar", "Wei Ling Tan"), ui.rows())
        // The created time is shown in dd-MMM-yyyy HH:mm:ss form.
        assertTrue(ui.texts().contains("14-Dec-2026 11:30:00"))

        ui.pick("rvEnquiryList", "Omar Haddad").waitFor("Gulf Star Trading LLC")
        assertTrue(ui.activity is AddEnquiryActivity)
        assertEquals("Omar Haddad", (ui.view("atvName") as TextView).text.toString())
        assertEquals("Dubai", (ui.view("atvCity") as TextView).text.toString())
        assertEquals("+971 50 123 4567", (ui.view("etNumber") as TextView).text.toString())
    }

    @Test fun anEmptyListShowsItsTextAndPagingEndsWithListEnded() {
        val stored = server.store.table("enquiries")
        stored.clear()
        // The table is emptied before the screen first loads, so the list shows its empty text.
        val ui = enquiryList().waitFor("No enquiries")

        // 25 enquiries come back as a page of 20 and a page of 5; the empty text goes once rows show
        for (key in 1L..25L) stored.add(enquiry(key, "Contact %02d".format(key)))
        // Rows added after the first load appear only after the list reloads. Going to the add
        // screen and back causes that reload.
        ui.click("fabAddEnquiry").waitFor("CREATED").idle(500).back().waitFor("Contact ")
        val list = ui.view("rvEnquiryList") as RecyclerView
        // Only the first page of 20 is loaded before any scroll.
        assertEquals(20, list.adapter!!.itemCount)
        assertTrue("No enquiries" !in ui.texts())

        // Scrolling far past the end asks for the next page. The 5 remaining rows bring the count
        // to 25.
        list.scrollBy(0, 100000)
        idleUntil { list.adapter!!.itemCount == 25 }
        // A further scroll finds nothing more, and the screen toasts "List Ended".
        list.scrollBy(0, 100000)
        ui.idle()
        assertEquals("List Ended", ui.toast())
        // Together with the count of 25 above, 25 distinct names show that each contact appears
        // once.
        assertEquals(25, ui.rows().distinct().size)
    }

    @Test fun filterKeepsOnlyTheRowsOfTheChosenCompany() {
        val ui = enquiryList().waitFor("James Whitfield")
        ui.menu("action_filter").click("llCompany")
        assertTrue(ui.activity is FilterEnquiryActivity)
        ui.pick("atvCompanyEQ", "Gulf Star Trading LLC").menu("action_done").waitFor("Omar Haddad")
        assertTrue(ui.activity is HomeActivity)
        // Only the Gulf Star Trading LLC row is left after the filter.
        assertEquals(listOf("Omar Haddad"), ui.rows())

        // coming back from adding an enquiry lists them all again
        ui.click("fabAddEnquiry").waitFor("CREATED").back().waitForRow("James Whitfield")
        // All four seeded enquiries are back once the list reloads.
        assertEquals(4, ui.rows().size)
    }

    @Test fun pagingAfterAReloadOrAFilterAsksForEachPageOnce() {
        val stored = server.store.table("enquiries")
        stored.clear()
        // Keys 4, 8, 12, 16, 20 and 24 get Test Co, and the other 19 get Gulf Star Trading LLC.
        for (key in 1L..25L) stored.add(enquiry(key, "Contact %02d".format(key), company = if (key % 4 == 0L) "Test Co" else "Gulf Star Trading LLC"))
        // The list is newest first and the created day rises with the key, so Contact 25 heads the
        // first page, which holds keys 25 down to 6.
        val ui = enquiryList().waitFor("Contact 25")
        val list = ui.view("rvEnquiryList") as RecyclerView
        // a scroll while the list reloads on showing again asks for no page of its own
        (ui.activity as HomeActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.onResume()
        // This scroll comes while the reload started by the onResume call is still running. After
        // idle(1000) the adapter still holds 20, so the scroll added no page.
        list.scrollBy(0, 100000)
        ui.idle(1000)
        assertEquals(20, list.adapter!!.itemCount)

        // after a filter kept 15 of the 20 loaded, the next page starts after the 20
        ui.menu("action_filter").click("llCompany").pick("atvCompanyEQ", "Gulf Star Trading LLC").menu("action_done").idle()
        // Of keys 25 down to 6, the Test Co ones are 24, 20, 16, 12 and 8. Removing those five
        // leaves 15.
        assertEquals(15, list.adapter!!.itemCount)
        list.scrollBy(0, 100000)
        // The next page holds keys 5 down to 1, and none of them is a multiple of 4, so all pass
        // the filter: 15 + 5 = 20.
        idleUntil { list.adapter!!.itemCount == 20 }
        // The rows are keys 25 to 6 without the multiples of 4, then 5 down to 1, each once and in
        // order.
        assertEquals(((25 downTo 6).filter { it % 4 != 0 } + (5 downTo 1)).map { "Contact %02d".format(it) }, ui.rows())
    }

    @Test fun searchRowsShowTheirOwnStatusWhateverRowTheirViewShowedBefore() {
        val ui = enquiryList()
        // Three items of different kinds are bound in turn to one view holder, so each bind must
        // reset what the previous one set.
        val adapter = SearchNameListAdapter(ui.activity, listOf(SearchItem("conver", null, null, null),
            SearchItem("enquiry", Gson().fromJson("""{"sehStatusName":"QUOTED"}""", EnquirySearchItem::class.java), null, null),
            SearchItem("salesops", null, Gson().fromJson("{}", SalesListItem::class.java), null)))
        val row = adapter.onCreateViewHolder(FrameLayout(ui.activity), 0)
        // The conver row is bound first, and the enquiry row bound over it must show its own
        // status and views.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals("QUOTED", row.tvStatus.text.toString())
        assertEquals(View.VISIBLE, row.tvStatus.visibility)
        assertEquals(View.VISIBLE, row.tvTiming.visibility)
        // An enquiry row leaves ivName without a drawable.
        assertNull(row.ivName.drawable)
        adapter.onBindViewHolder(row, 2)
        // The salesops item comes from empty JSON and has no status, so the text is cleared rather
        // than left as QUOTED.
        assertEquals("", row.tvStatus.text.toString())
    }

    @Test fun filterNeedsAValueAndMatchesContactAndDateTogether() {
        val ui = enquiryList().waitFor("James Whitfield")
        ui.menu("action_filter").click("llContact")
        ui.menu("action_save")
        // Saving with no value is refused. showedToast looks at every toast shown, not only the
        // latest one.
        assertTrue(ShadowToast.showedToast("Please enter value"))
        ui.pick("atvContactEq", "Omar Haddad").menu("action_done").waitFor("Omar Haddad")
        assertEquals(listOf("Omar Haddad"), ui.rows())

        // a second filter narrows what the first one left: Omar Haddad's enquiry was not created that day
        ui.menu("action_filter").click("llCreatedAt").click("etCreatedAt").date("2026-12-01")
        assertEquals("2026-12-01", (ui.view("etCreatedAt") as TextView).text.toString())
        ui.menu("action_done").idle()
        // The contact filter and the date filter apply together, so no row is left.
        assertEquals(emptyList<String>(), ui.rows())
    }

    @Test fun sortNeedsBothChoicesAndOrdersTheRows() {
        val ui = enquiryList().waitFor("James Whitfield")
        ui.menu("action_sort")
        assertTrue(ui.activity is SortEnquiryActivity)
        // Only one of the two sort choices is made here.
        ui.click("radio5").menu("action_done")
        assertEquals("Please choose both sort types", ui.toast())
        ui.click("radio11").menu("action_done").waitForRow("James Whitfield")
        assertTrue(ui.activity is HomeActivity)
        // by company, ascending: Gulf Star, Lion City, Malabar, Thames
        assertEquals(listOf("Omar Haddad", "Wei Ling Tan", "Anil Kumar", "James Whitfield"), ui.rows())
    }
}
