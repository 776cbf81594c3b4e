/*
 * Drives each add and edit flow that starts from the sales-op details screen: the floating add
 * button opens a sheet whose entries start the conversation, business-volume, opportunity, note
 * and attachment screens, and a save must return to details, where the matching tab then shows the
 * result. A StubServer is started before each test and stopped after it, and several tests seed or
 * trim its store tables first so the screens meet the rows they need. The form tests depend on the
 * order of validation toasts, and the edit tests check that a saved record replaces the old row
 * instead of adding a second one.
 */
package com.id.salesoperations.ui.salesoperations

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import com.id.salesoperations.Ui
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.salesoperations.details.attachment.SalesOpsAddAttachmentActivity
import com.id.salesoperations.ui.salesoperations.details.bizz_volume.AddBizzVolumeActivity
import com.id.salesoperations.ui.salesoperations.details.conversation.ConversationActivity
import com.id.salesoperations.ui.salesoperations.details.notes.SalesOpsNotesActivity
import com.id.salesoperations.ui.salesoperations.details.opportunities.OpportunitiesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import salesbackend.StubServer

// The jobs of the sales-op details screen, as a user runs them against the stand-in.
@RunWith(RobolectricTestRunner::class)
class SalesOpsDetailsJobsTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()

    private fun Ui.text(name: String) = (view(name) as EditText).text.toString()
    private fun Ui.selected(name: String) = (view(name) as Spinner).selectedItem.toString()
    /**
     * A view counts as shown when looking it up by name does not throw; runCatching turns that
     * failure into false.
     */
    private fun Ui.shows(name: String) = runCatching { view(name) }.isSuccess

    @Test fun addSheetOpensEachScreen() {
        val ui = openDetails("Malabar Exports Pvt Ltd")
        // Each sheet entry is paired with the activity it must start; back must return to details
        // every time, so the next pass can tap the add button again.
        for ((entry, screen) in listOf("llConversation" to ConversationActivity::class.java, "llBizzVolumes" to AddBizzVolumeActivity::class.java,
            "llOpportunites" to OpportunitiesActivity::class.java, "llNotes" to SalesOpsNotesActivity::class.java,
            "llAttachments" to SalesOpsAddAttachmentActivity::class.java)) {
            ui.click("fabAddSalesOpes").click(entry).idle(300)
            assertEquals(screen, ui.activity.javaClass)
            ui.back()
            assertTrue(ui.activity is SalesOperationsDetailsActivity)
        }
    }

    @Test fun addConversationWithAttachment() {
        val ui = openDetails("Malabar Exports Pvt Ltd").click("fabAddSalesOpes").click("llConversation").idle(500)
        ui.pick("spinType", "Site Visit").pick("spinStatus", "PLANNED")
        ui.click("etFrom").date("2026-12-21").time("09:30").click("etTo").date("2026-12-21").time("11:00")
        ui.pick("atvAttendee", "Ravi Nair")
        // The attachment sub-form is filled and confirmed first; the next check expects its
        // description to have been copied into the conversation field.
        ui.click("imAttachment").file("tvAttachments", photo("quay.jpg")).type("etDescription", "Berth 4").menu("action_done")
        assertEquals("Berth 4", ui.text("etConversation"))
        // Saving without a subject must be refused with a toast and leave no progress bar, so the
        // form can still be retried.
        ui.menu("action_done").idle(500)
        assertEquals("Enter the subject", ui.toast())
        assertFalse(ui.shows("progressBar"))
        ui.type("etSubject", "Quay inspection").menu("action_done").idle(500) // the retry sends the one attachment once
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        // The new row must show the date, subject and time range formatted from the picked values.
        assertTrue(ui.tabShowing(1, "Quay inspection").containsAll(listOf("Dec 21 2026", "Quay inspection", "09:30 - 11:00")))
        // Exactly one attachment ending in -quay.jpg may appear, which would not hold if the
        // refused save had also uploaded the photo.
        assertEquals(1, ui.tabShowing(4, "quay.jpg").count { it.endsWith("-quay.jpg") })
    }

    @Test fun editConversationSavesUnderItsKey() {
        val ui = openDetails("Malabar Exports Pvt Ltd")
        // The row must be on the tab before tapRow, which taps without waiting.
        ui.tabShowing(1, "Rate discussion")
        ui.tapRow(1, "Rate discussion").idle(500)
        assertTrue(ui.activity is ConversationActivity)
        assertEquals("Rate discussion with Malabar Exports", ui.text("etSubject"))
        // The form shows the stored ISO timestamps as they are, without reformatting them.
        assertEquals("2026-12-17T10:00:00Z", ui.text("etFrom"))
        assertEquals("2026-12-17T11:00:00Z", ui.text("etTo"))
        assertEquals("Meeting", ui.selected("spinType"))
        assertEquals("PLANNED", ui.selected("spinStatus"))
        assertEquals("Asha Menon", ui.text("atvAttendee"))
        ui.type("etSubject", "Rate agreed with Malabar Exports").pick("spinStatus", "COMPLETED").menu("action_done").idle(500)
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        val rows = ui.tabShowing(1, "Rate agreed")
        // The changed subject must replace the old row instead of appearing beside it, which shows
        // the save reused the record's key.
        assertTrue(rows.toString(), rows.contains("Rate agreed with Malabar Exports"))
        assertFalse(rows.toString(), rows.contains("Rate discussion with Malabar Exports"))
    }

    @Test fun addBusinessVolume() {
        val ui = openDetails("Malabar Exports Pvt Ltd").click("fabAddSalesOpes").click("llBizzVolumes").idle(500)
        // No progress bar may be present once the form has loaded and can be filled.
        assertFalse(ui.shows("progressBar"))
        ui.pick("spinBusinessCategory", "Air Freight").pick("spinType", "Import").pick("spinPeriod", "Quarterly")
            .type("etTeus", "12").type("etUnites", "3").menu("action_done").idle(500)
        assertEquals("Business volume saved", ui.toast())
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        // The new Air Freight import row must appear next to the seeded Sea Freight export row.
        assertTrue(ui.tabShowing(2, "Air Freight").containsAll(listOf("Air Freight", "Import", "Sea Freight", "Export")))
        // Reopening the new row must restore the chosen period.
        assertEquals("Quarterly", ui.tapRow(2, "Air Freight").selected("spinPeriod"))
    }

    @Test fun addOpportunity() {
        val ui = openDetails("Harbour Foods").click("fabAddSalesOpes").click("llOpportunites").idle(500)
        ui.pick("spinDealType", "Spot").type("etQuantity", "8").type("etExpectedRevenue", "64000")
            .type("etDetails", "8 reefers of frozen prawns to Felixstowe").menu("action_done").idle(500)
        // Saving an opportunity leaves the details screen, so the sales op is picked from the list
        // again to see the new values on the Info page.
        ui.waitFor("Harbour Foods").pick("rvSalesList", "Harbour Foods").idle(500)
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        // The typed revenue 64000 is expected back as 64000.0 INR.
        assertTrue(ui.texts(ui.page(0)).containsAll(listOf("8 reefers of frozen prawns to Felixstowe", "64000.0 INR")))
    }

    @Test fun addNoteShowsWhoAddedIt() {
        val ui = openDetails("Malabar Exports Pvt Ltd").click("fabAddSalesOpes").click("llNotes").idle(500)
        ui.pick("atvType", "Follow-up").pick("atvBy", "Ravi Nair").click("etDate").date("2026-12-18")
            .type("etNotes", "Call back about the reefer plugs").menu("action_done").idle(500)
        assertEquals("Note saved", ui.toast())
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        val rows = ui.tabShowing(3, "reefer plugs")
        assertTrue(rows.toString(), rows.containsAll(listOf("Ravi Nair", "Dec 18 2026", "Call back about the reefer plugs")))
    }

    @Test fun addAttachment() {
        // An earlier attachment is seeded for this sales op, so the tab has more than the new
        // upload; the last check then expects exactly one By: Asha Menon line across all rows.
        server.store.table("attachments").add(mutableMapOf("pattKey" to 90L, "pattReferenceType" to "SALES_OPERATIONS", "pattReferenceKey" to 1L,
            "pattFileName" to "90-berth.jpg", "pattFileType" to "image/jpeg", "pattUploadedBy" to 102L, "pattUploadedOn" to "2026-12-01T10:00:00Z"))
        val ui = openDetails("Malabar Exports Pvt Ltd").click("fabAddSalesOpes").click("llAttachments").idle(500)
        // the first tap asks for the permissions; once they are allowed, the gallery opens
        val screen = ui.activity.also { ui.view("tvAttachments").performClick() }
        // The shadow records the permission request the tap made; granting those permissions and
        // replaying the callback with zeros, which equal PERMISSION_GRANTED, is what lets the
        // gallery open.
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(screen.application).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val started = listOfNotNull(shadowOf(screen).nextStartedActivityForResult, shadowOf(screen).nextStartedActivityForResult) // the gallery and the system's permission screen
        assertTrue(started.toString(), started.any { it.intent.action == Intent.ACTION_PICK })
        // Instead of a gallery result, the file is handed straight to the attachment field.
        ui.file("tvAttachments", photo("rate-sheet.jpg")).pick("atvType", "General").type("etDescription", "Rate sheet")
        assertTrue(ui.texts().contains("rate-sheet.jpg"))
        ui.menu("action_done").idle(500)
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        assertEquals(22L, server.store.table("attachments").last()["pattSerial"]) // the General type
        val rows = ui.tabShowing(4, "rate-sheet.jpg")
        // Saved names get a prefix before the original file name, so the row is matched by its
        // suffix.
        assertTrue(rows.toString(), rows.any { it.endsWith("-rate-sheet.jpg") } && rows.count { it == "By: Asha Menon" } == 1)
    }

    // A stored conversation list without data shows an empty tab
    @Test fun conversationListWithoutData() {
        val ui = openDetails("Malabar Exports Pvt Ltd")
        // Overwriting the cached list with a success body that has no data must leave the
        // Conversation tab with no texts at all.
        ui.activity.getSharedPreferences("SaleOpsSharedPreference", 0).edit().putString("salesConversationList", "{\"success\":true}").commit()
        assertEquals(emptyList<String>(), ui.tab(1).texts(ui.page(1)))
    }

    // The checks of the forms, in their order
    @Test fun formChecks() {
        // Each missing field is refused in turn: quantity, then revenue, then details, then a
        // revenue that is not a number.
        val ui = openDetails("Harbour Foods").click("fabAddSalesOpes").click("llOpportunites").idle(300)
        ui.menu("action_done")
        assertEquals("Please Enter Quantity", ui.toast())
        ui.type("etQuantity", "8").menu("action_done")
        assertEquals("Please Enter Revenue", ui.toast())
        ui.type("etExpectedRevenue", "64000").menu("action_done")
        assertEquals("Please Enter Details", ui.toast())
        // With every field filled, 64k passes the empty checks but fails the number check, and no
        // progress bar may be left showing.
        ui.type("etDetails", "8 reefers").type("etExpectedRevenue", "64k").menu("action_done").idle(500)
        assertEquals("The amount must be a number", ui.toast())
        assertFalse(ui.shows("progress_bar"))
        // Closing the form returns to details, where the next form is opened.
        ui.menu("action_close")

        // The notes form checks type first, then name, then date.
        ui.click("fabAddSalesOpes").click("llNotes").idle(300).menu("action_done")
        assertEquals("Please choose type", ui.toast())
        ui.pick("atvType", "General").menu("action_done")
        assertEquals("Please choose Name", ui.toast())
        ui.pick("atvBy", "Meera Iyer").menu("action_done")
        assertEquals("Please choose Date", ui.toast())
        ui.menu("action_close")

        // a business-volume list that is empty leaves its key unchosen
        val refCodes = server.store.table("refCodes")
        // All three lists are removed up front and one is restored per pass, so pass one is
        // refused on category, pass two on type (category is back) and pass three on period.
        val lists = listOf("T_ID_ENQUIRY_HEADER.SEH_SERVICE_CATEGORY", "T_ID_BVOL_FIELD_ACTIVITY_LINK.BVOA_ACT_REF_KEY", "AIRLINE_REPORTING_PERIOD")
            .map { domain -> refCodes.filter { it["domainName"] == domain }.also { refCodes.removeAll(it) } }
        for ((list, message) in lists.zip(listOf("Please choose category", "Please choose type", "Please choose Period"))) {
            ui.click("fabAddSalesOpes").click("llBizzVolumes").idle(300).menu("action_done")
            assertEquals(message, ui.toast())
            ui.menu("action_close")
            refCodes.addAll(list)
        }
    }

    // A SUCCESS (or UNSUCCESSFUL) sales op is closed: nothing can be added or changed
    @Test fun closedSalesOpRefusesEverySave() {
        // A business volume and a note are seeded under crm key 3, and the tabs of the closed
        // sales op are expected to show them, so every tab has a row to try editing.
        server.store.table("businessVolumes").add(mutableMapOf("crdKey" to 2L, "crdCrmKey" to 3L, "crdCmsKey" to 3L, "crdScRefKey" to 26L,
            "crdTypeRefKey" to 34L, "crdStageKey" to 20L, "crdBvolKey" to 108L, "crdValueKey" to 120L, "crdCreatedOn" to "2026-11-28", "lockKey" to 1L, "profileKey" to 1L))
        server.store.table("crmNotes").add(mutableMapOf("crnKey" to 2L, "crnCrmKey" to 3L, "crnType" to 22L, "crnDate" to "2026-11-28T12:00:00Z",
            "crnUserKey" to 103L, "crnNotes" to "Contract signed for twelve months", "lockKey" to 1L, "profileKey" to 1L, "statusKey" to 4L))
        val ui = openDetails("Lion City Logistics Pte Ltd").click("fabAddSalesOpes")
        // The add button itself is refused with the status toast, and the screen stays on details.
        assertEquals("SalesOps Status is SUCCESS", ui.toast())
        assertTrue(ui.activity is SalesOperationsDetailsActivity)
        // Each lambda opens one existing record for editing: a conversation, a business volume, a
        // note, then the opportunity on the Info page.
        val edits = listOf<Ui.() -> Ui>({ tabShowing(1, "Contract signing"); tapRow(1, "Contract signing") },
            { tabShowing(2, "Sea Freight"); tapRow(2, "Sea Freight") }, { tabShowing(3, "Contract signed"); tapRow(3, "Contract signed") },
            { tab(0).click("opportunityLayout") })
        for (edit in edits) {
            // Calling the lambda with ui as its receiver opens that record, which must move off
            // the details screen.
            ui.edit().idle(300)
            assertFalse(ui.activity is SalesOperationsDetailsActivity)
            // Clearing the recorded toasts makes the check below read this save's refusal and not
            // an earlier toast.
            ShadowToast.reset()
            ui.menu("action_done").idle(300)
            assertEquals("SalesOps Status is SUCCESS", ui.toast())
            ui.back()
        }
    }

    // Edits save under the record's own key: the tab shows the changed record in place of the old one
    @Test fun editsKeepTheirKey() {
        val ui = openDetails("Malabar Exports Pvt Ltd")
        ui.tabShowing(2, "Sea Freight")
        ui.tapRow(2, "Sea Freight")
        // The seeded row must load its category, type and TEUs into the form before it is changed.
        assertEquals(listOf("Sea Freight", "Export", "480"), listOf(ui.selected("spinBusinessCategory"), ui.selected("spinType"), ui.text("etTeus")))
        ui.pick("spinBusinessCategory", "Road Transport").type("etTeus", "500").menu("action_done").idle(500)
        assertEquals("Business volume saved", ui.toast())
        val volumes = ui.tabShowing(2, "Road Transport")
        assertTrue(volumes.toString(), volumes.contains("Road Transport") && !volumes.contains("Sea Freight"))

        ui.tabShowing(3, "fixed rate")
        ui.tapRow(3, "fixed rate")
        // The note form shows type and author as text, and the date as stored.
        assertEquals(listOf("General", "Asha Menon", "2026-12-03T12:00:00Z"), listOf(ui.text("atvType"), ui.text("atvBy"), ui.text("etDate")))
        ui.type("etNotes", "Fixed rate agreed for Q1").menu("action_done").idle(500)
        assertEquals("Note saved", ui.toast())
        val notes = ui.tabShowing(3, "Fixed rate agreed")
        assertTrue(notes.toString(), notes.contains("Fixed rate agreed for Q1") && notes.none { it.contains("send the revised quote") })

        ui.tab(0).click("opportunityLayout")
        // Quantity and revenue come back as doubles.
        assertEquals(listOf("40.0", "250000.0"), listOf(ui.text("etQuantity"), ui.text("etExpectedRevenue")))
        ui.type("etDetails", "44 x 40ft reefers a year").menu("action_done").idle(500)
        // As with adding, saving the opportunity leaves details, so the row is opened again to
        // check the changed details.
        ui.waitFor("Malabar Exports Pvt Ltd").pick("rvSalesList", "Malabar Exports Pvt Ltd").idle(500)
        assertTrue(ui.texts(ui.page(0)).contains("44 x 40ft reefers a year"))
    }
}
