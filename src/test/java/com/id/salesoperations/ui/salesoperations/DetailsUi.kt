package com.id.salesoperations.ui.salesoperations

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.id.salesoperations.Ui
import com.id.salesoperations.ui.login.LoginActivity
import org.robolectric.shadows.ShadowDialog

// Helpers of the sales-op details tests (J25-J32): they act as a user does on these screens.

/** Logs in, opens the Sales Ops list and taps the row of [company]: the details screen of that sales op. */
internal fun openDetails(company: String, user: String = "admin", password: String = "admin123"): Ui {
    val ui = Ui().launch(LoginActivity::class.java).type("etUsername", user).type("etPassword", password).click("btnLogin")
        .waitFor("Planned (").click("nav_salesops").waitFor(company).pick("rvSalesList", company)
    check(ui.activity is SalesOperationsDetailsActivity) { "the row opened ${ui.activity}" }
    return ui.idle(500)
}

/** Taps tab [index] of the details screen (0 Info, 1 Conv, 2 Bizz Vol., 3 Notes, 4 Attachments). */
internal fun Ui.tab(index: Int): Ui = apply { (view("tlSalesOps") as TabLayout).getTabAt(index)!!.view.performClick(); idle() }

/** The page of tab [index] on the details screen. */
internal fun Ui.page(index: Int): View {
    val pager = view("viewPagerSalesOps") as ViewPager
    return (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$index")!!.requireView()
}

/** Taps the entry [name] (a view id) of the bottom sheet that shows. */
internal fun Ui.sheet(name: String): Ui = apply {
    val dialog = ShadowDialog.getLatestDialog()
    check(dialog != null && dialog.isShowing) { "no sheet shows" }
    dialog.findViewById<View>(activity.resources.getIdentifier(name, "id", activity.packageName)).performClick()
    idle()
}
