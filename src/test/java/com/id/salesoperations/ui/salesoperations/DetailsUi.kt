package com.id.salesoperations.ui.salesoperations

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.id.salesoperations.Ui
import com.id.salesoperations.loggedIn
import com.id.salesoperations.ui.home.HomeActivity
import java.io.File

// Helpers of the sales-op details tests: they act as a user does on these screens.

/** Logs in, opens the Sales Ops list and taps the row of [company]: the details screen of that sales op. */
internal fun openDetails(company: String, user: String = "admin", password: String = "admin123"): Ui {
    HomeActivity.clickedOnBottom = "" // a fresh app process: no earlier save has asked home to open a tab
    val ui = loggedIn(user, password).click("nav_salesops").waitFor(company).pick("rvSalesList", company)
    check(ui.activity is SalesOperationsDetailsActivity) { "the row opened ${ui.activity}" }
    return ui.idle(500)
}

/** Taps tab [index] of the details screen. */
internal fun Ui.tab(index: Int): Ui = tap(listOf("Info", "Conv", "Bizz Vol.", "Notes", "Attachments")[index])

/** The page of tab [index] on the details screen. */
internal fun Ui.page(index: Int): View {
    val pager = view("viewPagerSalesOps") as ViewPager
    return (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$index")!!.requireView()
}

/** Taps tab [index] until its page shows [text] (the lists arrive after the screen resumes); returns the page's texts. */
internal fun Ui.tabShowing(index: Int, text: String): List<String> {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        tab(if (index == 0) 1 else 0).tab(index)
        val texts = texts(page(index))
        if (texts.any { it.contains(text) } || System.currentTimeMillis() > end) return texts
        idle(100)
    }
}

/** Taps the row showing [text] in the list of tab [index]. */
internal fun Ui.tapRow(index: Int, text: String): Ui = tab(index).tap(text).idle(500)

/** An image file of the device's gallery. */
internal fun photo(name: String): File =
    File(kotlin.io.path.createTempDirectory("gallery").toFile(), name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
