/*
 * Checks the home screen after a real login. It covers which page the navigation host shows first,
 * that the bottom bar and the drawer both reach the dashboard, and that the executive list is
 * cached as JSON in shared preferences. shown() takes the nav host's primary navigation fragment,
 * so each check follows the current destination rather than any fragment that merely exists.
 */
package com.id.salesoperations.ui.home

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.id.salesoperations.R
import com.id.salesoperations.Ui
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.loggedIn
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.dashboard.DashboardFragment
import com.id.salesoperations.ui.home.home.HomeFragment
import com.id.salesoperations.ui.home.home.PlannedListFragment
import com.id.salesoperations.ui.home.home.UnplannedListFragment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()


    /**
     * Casts to HomeActivity and uses !! twice, so it throws on another screen or before the nav
     * host has a destination.
     */
    private fun Ui.shown(): Fragment = activity.let { it as HomeActivity }.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test fun homeOpensWithItsNavigationAndCachesTheExecutives() {
        val ui = loggedIn("ravi", "ravi123")
        assertTrue(ui.activity is HomeActivity)
        assertTrue(ui.shown() is HomeFragment)
        assertTrue("Home" in ui.texts())
        // These two lines only require that the bottom bar and the logout view exist. The !!
        // throws if tvLogout is not found.
        ui.view("bnvHome")
        ui.activity.findViewById<android.view.View>(R.id.tvLogout)!!
        val cached = ui.activity.getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE).getString("ExecutiveUserList", null)
        // The cached string is parsed back with Gson into ExecutiveResponse. A missing key makes
        // this line throw, and the names must come in server order.
        val names = Gson().fromJson(cached, ExecutiveResponse::class.java).data.map { it.executiveName }
        assertEquals(listOf("Asha Menon", "Ravi Nair", "Meera Iyer"), names)
    }

    @Test fun dashboardOpensFromTheBottomBarAndTheDrawer() {
        val ui = loggedIn("ravi", "ravi123")
        ui.click("nav_dashboard").waitFor("Dashboard")
        assertTrue(ui.shown() is DashboardFragment)

        ui.click("nav_home").waitFor("Planned (")
        assertTrue(ui.shown() is HomeFragment)
        // the home pages belong to the home screen shown, none is left over in the activity
        assertTrue(ui.activity.let { it as HomeActivity }.supportFragmentManager.fragments.none { it is PlannedListFragment || it is UnplannedListFragment })

        // Fires the drawer menu's dashboard action directly, as a tap on the item would. The idle
        // that follows lets the navigation run before the check.
        ui.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_dashboard, 0)
        ui.idle().waitFor("Dashboard")
        assertTrue(ui.shown() is DashboardFragment)
    }
}
