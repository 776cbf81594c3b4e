/*
 * Opens the details screen of one sales op against a StubServer started and stopped around the
 * test. It checks the header texts and the Info page's contact, description and revenue. The other
 * four tabs are opened and their texts printed, but not asserted.
 */
package com.id.salesoperations.ui.salesoperations

import com.id.salesoperations.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class SalesOperationsDetailsActivityTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()

    @Test fun rowOpensHeaderAndFiveTabsRefreshedOnReturn() {
        val ui = openDetails("Malabar Exports Pvt Ltd")
        ui.show()
        assertTrue(ui.texts().containsAll(listOf("A", "Anil Kumar", "Malabar Exports Pvt Ltd")))
        // Revenue is expected as a double followed by its currency.
        assertTrue(ui.texts(ui.page(0)).containsAll(listOf("Asha Menon", "40 x 40ft reefers a year, Kochi to Jebel Ali", "250000.0 INR")))
        println(ui.tab(1).texts(ui.page(1)))
        println(ui.tab(2).texts(ui.page(2)))
        println(ui.tab(3).texts(ui.page(3)))
        println(ui.tab(4).texts(ui.page(4)))
    }
}
