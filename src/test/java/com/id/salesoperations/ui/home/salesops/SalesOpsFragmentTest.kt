/*
 * Tests the Sales Ops list against a StubServer that each test starts fresh, logging in as admin
 * and waiting until the adapter holds the expected number of rows. Company names are read from the
 * bound rows, top to bottom. Helpers open the filter sheet or the sort screen, fill a value and
 * press Done, and seedOld adds older copies of a seeded row so that paging can be tested. The
 * tests cover row order, time display, pages of twenty, filters, sorting and reloads.
 */
package com.id.salesoperations.ui.home.salesops

import androidx.recyclerview.widget.RecyclerView
import com.id.salesoperations.Ui
import com.id.salesoperations.loggedIn
import com.id.salesoperations.idleUntil
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesActivity
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity
import com.id.salesoperations.ui.salesoperations.filter.FilterSalesOpsActivity
import com.id.salesoperations.ui.salesoperations.sorting.SortSalesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import salesbackend.StubServer
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SalesOpsFragmentTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()

    /** Logs in as admin and opens the Sales Ops list (seed: 4 sales ops of profile 1). */
    private fun salesOps(rows: Int = 4): Ui {
        val ui = loggedIn("admin", "admin123")
            .click("nav_salesops")
        // Loading is asynchronous, so the wait ends only when the adapter count matches; the
        // default of 4 is the number of seeded rows.
        idleUntil { ui.list().adapter?.itemCount == rows }
        return ui
    }

    private fun Ui.list() = view("rvSalesList") as RecyclerView

    /** The company names of the list's rows, top to bottom. */
    private fun Ui.companies(): List<String> {
        val list = layOut(list())
        // The company name is taken as the last text of each bound row, so rows that are off
        // screen are left out.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).last() }
    }



    /** Opens the filter sheet, taps [row], sets the value through [fill] and presses Done. */
    private fun Ui.filter(row: String, fill: Ui.() -> Unit): Ui = apply {
        // Opens the filter menu and taps the row's item; fill runs on the filter screen before
        // Done is pressed.
        menu("action_filter").click(row)
        assertTrue(activity is FilterSalesOpsActivity)
        fill()
        menu("action_done")
    }

    /** Adds copies of SO-00004 numbered 5 to [last]: "Old Customer n", created 2020-01-n. */
    private fun seedOld(last: Int) {
        val seed = server.store.table("salesOps")
        // Copies the fourth seeded row into a new HashMap so the original is untouched; n=5 gives
        // SO-00005 and a created time older than all seeded rows, so the copies sort last.
        for (n in 5..last) seed.add(HashMap(seed[3]).apply {
            put("crmKey", n.toLong()); put("crmDocNumber", "SO-%05d".format(n)); put("crmCompanyName", "Old Customer $n")
            put("crmCreatedOn", "2020-01-%02dT10:00:00Z".format(n))
        })
    }

    @Test fun listShowsNewestFirstAndOpensDetailsAndAdd() {
        val ui = salesOps()
        // Rows come newest first by creation time.
        assertEquals(listOf("Harbour Foods", "Gulf Star Trading LLC", "Malabar Exports Pvt Ltd", "Lion City Logistics Pte Ltd"), ui.companies())
        assertTrue(ui.texts().containsAll(listOf("Ravi Nair", "PROPOSAL", "09-Dec-2026 11:00:00")))
        ui.pick("rvSalesList", "Gulf Star Trading LLC")
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        ui.back().click("fabAddSales")
        assertTrue(ui.activity is AddSalesActivity)
    }

    @Test fun rowTimesAreUtcShownInTheDeviceZone() {
        val zone = TimeZone.getDefault()
        // Inside try so that the zone is restored even when the assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertTrue(salesOps().texts().contains("09-Dec-2026 16:30:00"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test fun listLoadsTwentyAPageUntilItEnds() {
        seedOld(21)
        val ui = salesOps(rows = 20)
        // With 25 rows the first page holds 20, and the oldest copy is not among them.
        assertTrue(ui.companies().none { it == "Old Customer 5" })
        // Clears earlier toasts so toast() reads only the end-of-list one.
        ShadowToast.reset()
        // Scrolling to the last loaded row, 19, fetches the next page; scrolling to 20 then finds
        // nothing more.
        ui.list().scrollToPosition(19)
        idleUntil { ui.list().adapter!!.itemCount == 21 }
        ui.list().scrollToPosition(20)
        ui.idle()
        assertEquals("List Ended", ui.toast())
        assertEquals(21, ui.list().adapter!!.itemCount)
        assertEquals("Old Customer 5", ui.companies().last())
    }

    @Test fun afterAFilterTheNextPageStartsAfterTheRowsLoaded() {
        seedOld(25)
        val ui = salesOps(rows = 20)
        ui.filter("llSalesStatus") { type("atvSalesStatus", "qualified") }
        // The filtered list starts at 17 rows and grows to 22 after a scroll, ending with the
        // oldest copy, so the next page starts after the 17 rows already loaded.
        assertEquals(17, ui.list().adapter!!.itemCount)
        ui.list().scrollToPosition(16)
        idleUntil { ui.list().adapter!!.itemCount == 22 }
        assertEquals("Old Customer 5", ui.companies().last())
    }

    @Test fun filterByCompanyShowsOnlyItsRows() {
        val ui = salesOps()
        ui.filter("llSalesCompany") { pick("atvCompany", "Gulf Star Trading LLC") }
        assertEquals(listOf("Gulf Star Trading LLC"), ui.companies())
    }

    @Test fun filtersMatchWholeValuesIgnoringCaseAndCombine() {
        val ui = salesOps()
        // Free text not picked from the suggestions leaves the filter unset and shows the toast.
        ui.filter("llSalesExecutive") { type("atvSalesExecutive", "Asha") } // a name not picked from the list saves nothing
        assertEquals("Please enter value", ui.toast())
        ui.filter("llSalesExecutive") { pick("atvSalesExecutive", "Asha Menon") }
        assertEquals(listOf("Harbour Foods", "Malabar Exports Pvt Ltd"), ui.companies())
        // a saved filter shows again on the filter screen; an empty value saves nothing
        ui.filter("llSalesContact") { assertTrue(texts().contains("Asha Menon")) }
        assertEquals("Please enter value", ui.toast())
        assertEquals(listOf("Harbour Foods", "Malabar Exports Pvt Ltd"), ui.companies())
        ui.filter("llSalesStatus") { type("atvSalesStatus", "lead") }
        assertEquals(listOf("Malabar Exports Pvt Ltd"), ui.companies())
        // A partial company name matches nothing, and it applies together with the saved executive
        // and status filters.
        ui.filter("llSalesCompany") { type("atvCompany", "Malabar Exports") }
        assertEquals(emptyList<String>(), ui.companies())
    }

    @Test fun sortNeedsBothChoicesThenSortsTheList() {
        val ui = salesOps()
        ui.menu("action_sort")
        assertTrue(ui.activity is SortSalesActivity)
        // With only one choice made, Done shows a toast and the screen stays open.
        ui.click("radio5").menu("action_done")
        assertEquals("Please choose both sort types", ui.toast())
        assertTrue(ui.activity is SortSalesActivity)
        ui.click("radio11").menu("action_done")
        // radio5 with radio11 orders the companies A to Z; radio10 in the next call orders them Z
        // to A.
        assertEquals(listOf("Gulf Star Trading LLC", "Harbour Foods", "Lion City Logistics Pte Ltd", "Malabar Exports Pvt Ltd"), ui.companies())
        ui.menu("action_sort").click("radio10").menu("action_done")
        assertEquals(listOf("Malabar Exports Pvt Ltd", "Lion City Logistics Pte Ltd", "Harbour Foods", "Gulf Star Trading LLC"), ui.companies())
    }

    @Test fun contactNameSortsByContactAndALaterReturnReloads() {
        val ui = salesOps()
        ui.menu("action_sort").click("radio4").click("radio11").menu("action_done")
        assertEquals(listOf("Malabar Exports Pvt Ltd", "Gulf Star Trading LLC", "Harbour Foods", "Lion City Logistics Pte Ltd"), ui.companies())
        val seed = server.store.table("salesOps")
        // A newer row is added after the list was shown; it appears only after the reload below.
        seed.add(HashMap(seed[3]).apply { put("crmKey", 5L); put("crmCompanyName", "New Customer"); put("crmCreatedOn", "2026-12-16T10:00:00Z") })
        // Opening search and going back makes the list load again, and the new row is listed
        // first.
        ui.menu("action_search").back()
        idleUntil { ui.list().adapter?.itemCount == 5 }
        assertEquals("New Customer", ui.companies().first())
    }
}
