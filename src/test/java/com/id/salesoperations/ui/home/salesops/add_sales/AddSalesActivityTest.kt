/*
 * Tests the add and edit form for sales operations against a StubServer that each test starts
 * fresh. The form is opened either from the list's add button or from the details header. Helpers
 * wait for the async lookups to fill the fields, press Done and return the toast. The tests then
 * check the rows stored in the salesOps table. They cover a full save, editing under the same key,
 * the order of validation messages, a read-only closed operation and a save that returns nothing.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.id.salesoperations.Ui
import com.id.salesoperations.loggedIn
import com.id.salesoperations.idleUntil
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.salesoperations.SalesOperationsDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import salesbackend.StubServer

/** Adding and editing a sales operation (AddSalesActivity), opened from the list and the details header. */
@RunWith(RobolectricTestRunner::class)
class AddSalesActivityTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()

    /**
     * A getter, so each use reads the live table and shows rows saved since the last check.
     */
    private val salesOps get() = server.store.table("salesOps")

    /** Logs in as admin (Asha Menon) and opens the Sales Ops list. */
    private fun salesOps(): Ui {
        val ui = loggedIn("admin", "admin123")
            .click("nav_salesops")
        // Waits until the list shows as many rows as the table holds.
        idleUntil { (ui.view("rvSalesList") as RecyclerView).adapter?.itemCount == salesOps.size }
        return ui
    }

    /** Opens the form with the list's add button and waits for the executive default (the last lookup to fill a field). */
    private fun Ui.add(): Ui = apply {
        click("fabAddSales")
        assertTrue(activity is AddSalesActivity)
        // A filled executive default and a set company adapter mean the lookups have finished, so
        // picks made next are not overwritten.
        idleUntil { field("atvExecutive").text.isNotEmpty() && field("atvCompany").adapter != null }
    }

    /** Opens sales op [company] from the list, then its edit form from the details header. */
    private fun Ui.edit(company: String): Ui = apply {
        pick("rvSalesList", company)
        assertTrue(activity is SalesOperationsDetailsActivity)
        click("imgBtnEdit")
        assertTrue(activity is AddSalesActivity)
        // When editing, designation is waited for as well, because it is filled from the stored
        // row.
        idleUntil { field("atvExecutive").text.isNotEmpty() && field("atvDesignation").text.isNotEmpty() }
    }

    private fun Ui.field(name: String) = view(name) as AutoCompleteTextView
    private fun Ui.text(name: String) = (view(name) as TextView).text.toString()
    private fun Ui.selected(name: String) = (view(name) as Spinner).selectedItem?.toString()

    /**
     * Presses Done and returns the latest toast text, or null if none was shown.
     */
    private fun Ui.done(): String? = apply { menu("action_done") }.toast()

    /** The texts of the list's first row. */
    private fun Ui.firstRow(): List<String> {
        return texts(layOut(view("rvSalesList") as RecyclerView).getChildAt(0))
    }

    @Test fun addFromTheListSavesTheFormAndTheNewOperationLeadsTheList() {
        val ui = salesOps().add()
        // every lookup came from the stand-in
        for (name in listOf("atvReference", "atvEnquiryNumber", "atvExecutive", "atvDesignation", "atvTimeZone", "atvCity",
                "atvCountry", "atvCompany", "atvCompanyE", "atvState")) assertTrue(name, ui.field(name).adapter.count > 0)
        ui.pick("spinStatus", "QUALIFIED").pick("spinType", "Existing Customer")
            .pick("atvSourceSpin", "Referral").pick("atvCanBeViewedBySpin", "My Team")
            .pick("atvEnquiryNumber", "ENQ-2026-0004").pick("atvCompanyE", "Gulf Star Trading LLC")
            .pick("atvFirstName", "Omar").type("etOfficeNumber", "+971 4 2950099")
            .pick("atvDesignation", "Purchase Manager").pick("atvTimeZone", "Asia/Dubai")
        // These fields are not typed by the test; they are filled from the picked enquiry, company
        // and contact.
        assertEquals(listOf("omar@gulfstar.example", "+971 50 123 4567", "United Arab Emirates", "Dubai"),
            listOf(ui.text("etEmail"), ui.text("etMobile"), ui.text("atvCountry"), ui.text("atvState")))
        ui.done()
        // The new document number follows the four seeded rows.
        assertTrue(ShadowToast.showedToast("Sales operation SO-00005 created"))
        idleUntil { (ui.view("rvSalesList") as RecyclerView).adapter?.itemCount == 5 }
        assertTrue(ui.firstRow().containsAll(listOf("Asha Menon", "Gulf Star Trading LLC", "QUALIFIED")))
        val row = salesOps.last()
        // The picks are stored as keys; the executive is 101, the default for admin, and crmType
        // is E for an existing customer.
        assertEquals(mapOf("crmType" to "E", "crmModeRefKey" to 9L, "crmViewAccessRefKey" to 2L, "crmEnqKey" to 4L,
            "crmExecutiveUserKey" to 101L, "crmDesignationKey" to 2L, "crmPhone" to "+971 4 2950099", "crmCompTel" to "+971 4 2950011",
            "crmCountryKey" to 2L, "crmStateKey" to 4L, "crmCityKey" to 4L, "crmTimeZone" to "Asia/Dubai"), row.filterKeys {
            it in listOf("crmType", "crmModeRefKey", "crmViewAccessRefKey", "crmEnqKey", "crmExecutiveUserKey", "crmDesignationKey",
                "crmPhone", "crmCompTel", "crmCountryKey", "crmStateKey", "crmCityKey", "crmTimeZone") })
    }

    @Test fun editFromTheDetailsHeaderFillsTheFormAndSavesUnderTheSameKey() {
        val ui = salesOps().edit("Gulf Star Trading LLC")
        // Country and city are filled after the other fields, so the test waits for them before
        // reading any values.
        idleUntil { ui.field("atvCountry").adapter != null && ui.text("atvCity").isNotEmpty() }
        assertEquals(listOf("PROPOSAL", "Existing Customer", "Walk-in", "My Team"),
            listOf("spinStatus", "spinType", "atvSourceSpin", "atvCanBeViewedBySpin").map { ui.selected(it) })
        assertEquals(listOf("ENQ-2026-0002", "Omar Haddad", "Ravi Nair", "+971 4 2950020", "Managing Director", "United Arab Emirates", "Dubai", "Dubai"),
            listOf("atvEnquiryNumber", "atvFirstName", "atvExecutive", "etOfficeNumber", "atvDesignation", "atvCountry", "atvState", "atvCity")
                .map { ui.text(it) })
        ui.type("etMobile", "+971 50 765 4321")
        assertEquals("Sales operation saved", ui.done())
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        assertEquals(4, salesOps.size)
        val row = salesOps.first { it["crmKey"] == 2L }
        // The row keeps key 2 and its other values, gets the new mobile, and has lockKey 2 after
        // the save.
        assertEquals(listOf("+971 50 765 4321", 2L, 102L, 2L, 1L, 2L, "+971 4 2950020", 3L),
            listOf("crmMobile", "lockKey", "crmExecutiveUserKey", "crmEnqKey", "crmDesignationKey", "crmCountryKey", "crmPhone", "statusKey")
                .map { row[it] })
    }

    @Test fun doneChecksTheChoicesInTurn() {
        val ui = salesOps()
        // a profile whose statuses, sources and view-access choices are not set up yet leaves those pickers empty
        val lookups = server.store.table("statuses").filter { it["docTypeCode"] == "SOE" }
        val modes = server.store.table("refCodes").filter { it["domainName"] == "SAOPS_MODES" }
        val access = server.store.table("refCodes").filter { it["domainName"] == "SAOPS_VIEW_ACCESS" }
        server.store.table("statuses").removeAll(lookups)
        server.store.table("refCodes").removeAll(modes + access)
        ui.add()
        assertEquals("Please choose status", ui.done())
        server.store.table("statuses").addAll(lookups)
        // The form is reopened after each restore so that it loads the lookups again and the next
        // message in order appears.
        ui.back().add()
        assertEquals("Please choose type", ui.done())
        assertEquals("Please choose source", ui.pick("spinType", "New Prospect").done())
        server.store.table("refCodes").addAll(modes)
        ui.back().add()
        // The view-access codes are still removed, so only that choice is missing.
        assertEquals("Please choose viewed by name", ui.pick("spinType", "New Prospect").done())
        assertTrue(ui.activity is AddSalesActivity)
        // None of the rejected attempts stored a row.
        assertEquals(4, salesOps.size)
    }

    @Test fun doneChecksTheTypedFieldsInTurn() {
        val ui = salesOps().add()
        assertEquals("Please choose Company", ui.pick("spinType", "Existing Customer").done())
        assertEquals("Please Enter First Name", ui.pick("atvCompanyE", "Thames Retail Ltd").done())
        // typing in the executive field drops the default executive
        assertEquals("Please choose Executive", ui.type("atvFirstName", "James").type("atvExecutive", "Meera").done())
        // An empty email and a malformed one give the same message.
        assertEquals("Please Enter valid mail", ui.pick("atvExecutive", "Meera Iyer").done())
        assertEquals("Please Enter valid mail", ui.type("etEmail", "james.thamesretail").done())
        assertEquals("Please Enter Mobile number", ui.type("etEmail", "james@thamesretail.example").done())
        assertTrue(ui.activity is AddSalesActivity)
        assertEquals(4, salesOps.size)
    }

    @Test fun aClosedOperationOpensReadOnlyAndIsNotSaved() {
        val ui = salesOps().edit("Lion City Logistics Pte Ltd")
        // The form disables its fields only after loading, so the wait must come before the
        // checks.
        idleUntil { !ui.view("spinStatus").isEnabled }
        assertEquals("SUCCESS", ui.selected("spinStatus"))
        for (name in listOf("spinType", "atvFirstName", "atvExecutive", "etMobile", "atvCompany", "etAddress"))
            assertFalse(name, ui.view(name).isEnabled)
        assertEquals("Sales Ops Status is SUCCESS", ui.done())
        assertTrue(ui.activity is AddSalesActivity)
        // Done is refused and the row is not written: its lockKey stays 1.
        assertEquals(1L, salesOps.first { it["crmKey"] == 3L }["lockKey"])
    }

    @Test fun aSaveAnsweredWithNothingEndsWithAnError() {
        // The save route answers with a null body.
        server.route("saveSaleOperations") { null }
        val ui = salesOps().add().pick("spinStatus", "QUALIFIED").pick("spinType", "Existing Customer")
            .pick("atvSourceSpin", "Referral").pick("atvCanBeViewedBySpin", "My Team")
            .pick("atvCompanyE", "Gulf Star Trading LLC").pick("atvFirstName", "Omar")
        assertEquals("Invalid Response", ui.done())
        // After the failed save, the progress bar must not be shown.
        assertFalse(ui.activity.findViewById<android.view.View>(com.id.salesoperations.R.id.progress_bar_addsales).isShown)
    }
}
