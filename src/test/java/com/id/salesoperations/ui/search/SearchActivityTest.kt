/*
 * Tests the search screen opened from the home menu: at least three typed characters list matching
 * users as suggestions, picking one loads that user's results, and three tabs switch between
 * conversations, enquiries and sales ops. Each result row opens its own screen, and the tests
 * check the intent it was started with, including the extras that select the record. A StubServer
 * is started and stopped around each test, and one test renames a stored user so that two users
 * share a display name.
 */
package com.id.salesoperations.ui.search

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.id.salesoperations.R
import com.id.salesoperations.Ui
import com.id.salesoperations.idleUntil
import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvSearchItem
import com.id.salesoperations.loggedIn
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.enquiry.add_enquiry.AddEnquiryActivity
import com.id.salesoperations.ui.home.salesops.add_sales.AddSalesActivity
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()


    /** The texts of the result list, row by row. */
    private fun Ui.results(): List<List<String>> {
        // The list is laid out before its children are read, so rows exist as views; only the
        // child views present at that point are returned.
        val list = layOut(view("searchResultRv") as RecyclerView)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun Ui.awaitResults(): Ui = apply {
        // Waits until the adapter holds at least one item; a missing adapter counts as zero items.
        idleUntil { ((activity.findViewById<View>(R.id.searchResultRv) as RecyclerView).adapter?.itemCount ?: 0) > 0 }
        idle()
    }

    /** Taps the result row showing [text] and returns how the screen it opens was started, then goes back. */
    private fun Ui.open(text: String): Intent {
        // The intent is read from the opened activity before going back, so the caller gets the
        // extras that the row passed.
        val started = pick("searchResultRv", text).activity.intent
        back()
        return started
    }

    @Test fun pickingAUserListsTheirConversationsEnquiriesAndSalesOps() {
        val ui = loggedIn("admin", "admin123")
        ui.menu("action_search")
        assertTrue(ui.activity is SearchActivity)
        ui.type("searchText", "ra")
        // Two characters are refused with a toast.
        assertEquals("Should enter minimum 3 characters", ui.toast())

        ui.type("searchText", "nair").waitFor("Ravi Nair")
        ui.pick("suggList", "Ravi Nair")
        ui.awaitResults()
        // from home: the conversations Ravi leads or attends, newest first
        assertEquals(listOf("Ravi Nair", "Asha Menon", "Ravi Nair", "Asha Menon"), ui.results().map { it.first() })
        val started = ui.open("Ravi Nair")
        assertEquals(ConversationActivity::class.java.name, started.component!!.className)
        // The first Ravi Nair row must pass its conversation item with crcKey 3.
        assertEquals(3, (started.getSerializableExtra("converlistitem") as ConvSearchItem).crcKey)

        ui.click("tvEnquiries")
        // Enquiry rows are compared on their second text.
        assertEquals(listOf("Thames Retail Ltd", "Gulf Star Trading LLC"), ui.results().map { it[1] })
        val enquiry = ui.open("Thames Retail Ltd")
        assertEquals(AddEnquiryActivity::class.java.name, enquiry.component!!.className)
        assertTrue(enquiry.getBooleanExtra("editenquiry", false))
        // The enquiry opens in edit mode with sehkey 4.
        assertEquals(4, enquiry.getIntExtra("sehkey", 0))

        ui.click("tvSalesOps")
        // The expected status is read from the store, so the check holds whatever status the
        // seeded SO-00002 row carries.
        val status = server.store.table("salesOps").first { it["crmDocNumber"] == "SO-00002" }["wfsmStatusCode"] as String
        // A sales-op row holds the user, the company, the status and a date in dd-MMM-yyyy
        // HH:mm:ss form.
        assertEquals(listOf(listOf("Ravi Nair", "Gulf Star Trading LLC", status, "09-Dec-2026 11:00:00")), ui.results())
        assertEquals(AddSalesActivity::class.java.name, ui.open("Gulf Star Trading LLC").component!!.className)
    }

    @Test fun aPickedNameIsNotSuggestedAgainAndClearingHidesTheSuggestions() {
        val ui = loggedIn("admin", "admin123")
        ui.menu("action_search")
        ui.type("searchText", "Meera").waitFor("Meera Iyer")
        ui.pick("suggList", "Meera Iyer")
        ui.awaitResults().idle(500)
        // After a pick, the suggestions must be hidden and the field must hold the picked name.
        assertFalse(ui.activity.findViewById<View>(R.id.suggList).visibility == View.VISIBLE)
        assertEquals("Meera Iyer", (ui.view("searchText") as TextView).text.toString())

        ui.type("searchText", "Asha").waitFor("Asha Menon")
        // Clearing must empty the field and set the suggestions to GONE, and the empty text brings
        // back the three-character toast.
        ui.click("closeButton")
        assertEquals("", (ui.view("searchText") as TextView).text.toString())
        assertEquals(View.GONE, ui.activity.findViewById<View>(R.id.suggList).visibility)
        assertEquals("Should enter minimum 3 characters", ui.toast())
    }

    @Test fun theTappedOneOfTwoUsersOfTheSameNameIsSearched() {
        // Giving meera the display name Ravi Nair yields two suggestions with the same text.
        server.store.table("users").first { it["userCode"] == "meera" }["userDisplayName"] = "Ravi Nair"
        val ui = loggedIn("admin", "admin123")
        ui.menu("action_search").type("searchText", "Ravi Nair")
        val suggestions = ui.activity.findViewById<RecyclerView>(R.id.suggList)
        // Both suggestions must be in the adapter before one is tapped.
        idleUntil { suggestions.adapter?.itemCount == 2 }
        // The second row is tapped by position because the names are identical; only Lion City
        // Logistics must then appear among its sales ops.
        ui.layOut(suggestions).getChildAt(1).findViewById<View>(R.id.tvTextView).performClick()
        ui.awaitResults().click("tvSalesOps")
        assertEquals(listOf("Lion City Logistics Pte Ltd"), ui.results().map { it[1] })
    }
}
