/*
 * Tests adding, editing and viewing enquiries through AddEnquiryActivity and its NotesActivity. It
 * then checks what the StubServer stored: the enquiries table with its phone and note lists, the
 * attachments table, and the uploaded file served back over HTTP. Repeated contact rows are named
 * with a #row suffix. Each test reaches the form through the enquiry-list helpers and, after a
 * successful save, returns to HomeActivity. Teardown clears HomeActivity.clickedOnBottom, as the
 * list tests do.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.id.salesoperations.R
import com.id.salesoperations.Ui
import com.id.salesoperations.idleUntil
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.home.enquiry.enquiryList
import com.id.salesoperations.ui.home.enquiry.waitForRow
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import salesbackend.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AddEnquiryActivityTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() {
        server.stop()
        HomeActivity.clickedOnBottom = ""
    }

    /**
     * Throws a cast error if the named view is not a TextView.
     */
    private fun Ui.text(name: String): String = (view(name) as TextView).text.toString()

    /**
     * Fills contact row number row: first its type spinner, then its number field.
     */
    private fun Ui.contact(row: Int, type: String, number: String): Ui = pick("spinContact#$row", type).type("etNumber#$row", number)

    /** A small green picture, so its thumbnail can be told from the loading picture. */
    private fun pngFile(): File {
        // Writes a 4x4 PNG with every pixel GREEN to a temp file. Its bytes are compared later
        // with what the server serves, and its colour identifies the thumbnail.
        val file = File.createTempFile("rate-sheet", ".png")
        val image = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 4) for (y in 0 until 4) image.setRGB(x, y, GREEN)
        ImageIO.write(image, "png", file)
        return file
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.list(name: String) = this[name] as List<Map<String, Any?>>

    private companion object {
        // Plain RGB without alpha. The thumbnail check adds 0xFF000000 to compare with an opaque
        // pixel.
        const val GREEN = 0x2E7D32
    }

    @Test fun addEnquiryWithContactsANoteAndAFile() {
        val file = pngFile()
        val ui = enquiryList("ravi", "ravi123").waitFor("James Whitfield").click("fabAddEnquiry").waitFor("CREATED")
        ui.pick("spinServiceCategory", "Road Transport")
        ui.pick("atvName", "Priya Varghese (Malabar Exports Pvt Ltd)")
        // Picking the combined "name (company)" entry splits it: the name field keeps only the
        // name, and the company field is filled and locked.
        assertEquals("Priya Varghese", ui.text("atvName"))
        assertEquals("Malabar Exports Pvt Ltd", ui.text("atvCompany"))
        assertFalse(ui.view("atvCompany").isEnabled)
        ui.pick("atvCountry", "United Arab Emirates").pick("atvCity", "Abu Dhabi")
        ui.type("etEmail", "priya.v@malabarexports.example")
        // the first row, a second one added with +, a third one added and removed again
        ui.contact(1, "Mobile", "+971 50 765 4321")
        ui.click("ivAdd").contact(2, "Office", "+971 2 555 0100")
        ui.click("ivAdd")
        ui.click("ivDelete#2") // the third row's (the first row has none)
        assertEquals(2, (ui.view("llContact") as LinearLayout).childCount)
        ui.pick("atvExecutive", "Meera Iyer")
        ui.type("etServiceDetails", "Abu Dhabi branch: 3 trucks of spices to Dubai port")

        ui.click("tvNotes")
        assertTrue(ui.activity is NotesActivity)
        ui.pick("atvBy", "Ravi Nair").click("etDate").date("2027-01-10").type("etNotes", "Call back with road rates")
        // Done on the notes screen returns to the form, which then lists the note and its author.
        ui.menu("action_done").waitFor("Call back with road rates")
        assertTrue(ui.texts().contains("Ravi Nair"))

        ui.file("tvAttachments", file).waitFor("Ravi Nair")
        // The save ends with the upload. "File uploaded" appears once the app is back on
        // HomeActivity.
        ui.menu("action_done").waitFor("File uploaded")
        assertTrue(ui.activity is HomeActivity)
        ui.waitForRow("Priya Varghese")

        val saved = server.store.table("enquiries").single { it["sehContactName"] == "Priya Varghese" }
        assertEquals("Malabar Exports Pvt Ltd", saved["sehCompanyName"])
        // The picked city, executive and service category are stored as keys and codes, not as the
        // shown text.
        assertEquals(5L, saved["sehContactCityKey"])
        assertEquals(103L, saved["sehAssignedToKey"])
        assertEquals("ROAD", saved["sehServiceCategory"])
        assertEquals("CREATED", saved["sehStatusCode"])
        // Phone types are stored as one letter, M for Mobile and O for Office, in row order. The
        // deleted third row leaves no entry.
        assertEquals(listOf("M" to "+971 50 765 4321", "O" to "+971 2 555 0100"),
            saved.list("listTIdShipEnquiryPhoneLinkBean").map { it["sepPhoneType"] to it["sepPhoneNumber"] })
        val note = saved.list("listTIdShipEnquiryStatusBean").single()
        assertEquals("Call back with road rates", note["setNotes"])
        // The note's author is stored by key, and its date as midnight UTC of the picked day.
        assertEquals(102L, note["setChangedBy"])
        assertEquals("2027-01-10T00:00:00Z", note["setChangedOn"])
        // The attachment refers to the enquiry through pattReferenceKey, which equals its sehKey.
        val attachment = server.store.table("attachments").single { it["pattReferenceKey"] == saved["sehKey"] }
        val fileName = attachment["pattFileName"] as String
        // The file is fetched from the server's Emobileupload path under its stored name and must
        // match byte for byte.
        assertArrayEquals(file.readBytes(), URL("http://127.0.0.1:${server.port}/Emobileupload/$fileName").readBytes())

        // opened again, it shows its note and its file, whose thumbnail comes from the API's host (the stand-in)
        ui.pick("rvEnquiryList", "Priya Varghese").waitFor("Call back with road rates").waitFor(fileName)
        val thumbnail = (ui.view("editrvAttachments") as RecyclerView).getChildAt(0).findViewById<ImageView>(R.id.ivAttachedImg)
        // The thumbnail loads later, so the test waits until pixel (0, 0) is the opaque green
        // 0xFF2E7D32, which the loading picture does not show.
        idleUntil { (thumbnail.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == GREEN or 0xFF000000.toInt() }
    }

    @Test fun addChecksRunInTheCodesOrder() {
        val before = server.store.table("enquiries").size
        val ui = enquiryList().waitFor("James Whitfield").click("fabAddEnquiry").waitFor("CREATED")
        // Each press of done must show exactly the next expected toast, which fixes the order in
        // which the form checks its fields.
        fun done(message: String) {
            ui.menu("action_done")
            assertEquals(message, ui.toast())
        }
        done("Please choose Service Category")
        ui.pick("spinServiceCategory", "Air Freight")
        done("Please choose Name")
        ui.pick("atvName", "Omar Haddad (Gulf Star Trading LLC)")
        done("Please choose country")
        // A country typed but not in the list fails the validity check.
        ui.type("atvCountry", "Atlantis")
        done("Please Select Valid Country")
        ui.pick("atvCountry", "United Arab Emirates").type("etEmail", "omar@gulfstar")
        done("Please enter valid email id")
        // The address without a domain suffix was refused, and this one passes.
        ui.type("etEmail", "omar@gulfstar.example")
        done("Please Enter Contact Number")
        ui.type("etNumber", "+971 50 123 4567")
        done("Please choose assigned executive")
        // Typing an executive instead of picking one gets past the form's check, as the next toast
        // shows.
        ui.type("atvExecutive", "Ravi Nair")
        done("Please Enter Service details")

        // an executive typed but not picked passes the form and is refused by the server: nothing is stored
        ui.type("etServiceDetails", "Air freight of spares").menu("action_done").idle(1000)
        assertTrue(ui.activity is AddEnquiryActivity)
        // The refused save left the table size unchanged.
        assertEquals(before, server.store.table("enquiries").size)
    }

    @Test fun editSavesTheChangeUnderTheSameKey() {
        val ui = enquiryList().waitFor("Anil Kumar").pick("rvEnquiryList", "Anil Kumar").waitFor("Customer wants rates from two carriers")
        assertEquals("Kochi", ui.text("atvCity"))
        ui.type("etServiceDetails", "2 x 40ft HC containers of coir products, Kochi to Rotterdam, CIF")
        // A saved edit is toasted with its document number.
        ui.menu("action_done").waitFor("Enquiry ENQ-2026-0001 saved")
        assertTrue(ui.activity is HomeActivity)

        val enquiries = server.store.table("enquiries")
        // Still four rows: the edit replaced the row with key 1 instead of adding one.
        assertEquals(4, enquiries.size)
        val saved = enquiries.single { it["sehKey"] == 1L }
        assertEquals("2 x 40ft HC containers of coir products, Kochi to Rotterdam, CIF", saved["sehInstructions"])
        // lockKey is now 2, while unsaved seeds keep 1, as the last test checks.
        assertEquals(2L, saved["lockKey"])
        assertEquals(1L, saved["sehContactCityKey"])
        assertEquals("SEA", saved["sehServiceCategory"])
        assertEquals(22L, saved["sehStatusKey"])
        // The existing phone rows keep sepKey 1 and 2, so they were updated rather than added
        // again.
        assertEquals(listOf(Triple(1L, "M", "+91 98470 11111"), Triple(2L, "O", "+91 484 2666010")),
            saved.list("listTIdShipEnquiryPhoneLinkBean").map { Triple(it["sepKey"], it["sepPhoneType"], it["sepPhoneNumber"]) })
        assertEquals(listOf("Customer wants rates from two carriers"), saved.list("listTIdShipEnquiryStatusBean").map { it["setNotes"] })
    }

    @Test fun concludedAndCancelledEnquiriesAreReadOnly() {
        val ui = enquiryList().waitForRow("Wei Ling Tan")
        for ((name, status) in listOf("Wei Ling Tan" to "CONCLUDED", "James Whitfield" to "CANCELLED")) {
            ui.pick("rvEnquiryList", name).waitFor(status)
            // The fields are disabled only after the enquiry loads, so the test waits on etNumber
            // before checking the rest.
            idleUntil { !ui.view("etNumber").isEnabled }
            for (field in listOf("spinStatus", "atvName", "atvCountry", "etEmail", "atvExecutive", "etServiceDetails"))
                assertFalse(field, ui.view(field).isEnabled)
            ui.menu("action_done")
            // Done is refused with the status in the toast, and the form stays open.
            assertEquals("Enquiry Status is $status", ui.toast())
            assertTrue(ui.activity is AddEnquiryActivity)
            ui.back().waitForRow(name)
        }
        // No read-only enquiry was saved, since every lockKey is still 1.
        assertTrue(server.store.table("enquiries").all { it["lockKey"] == 1L })
    }
}
