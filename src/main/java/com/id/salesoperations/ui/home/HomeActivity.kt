/*
 * Hosts the main signed-in screen: one navigation host driven by a drawer, a bottom bar and the
 * action bar, all sharing one NavController. The activity makes itself the HomeViewModel's
 * homeListener, so the HomeListener callbacks here are where that view model can report progress
 * and results. On creation it asks for the executive list, loads the stored login data and may
 * jump to a tab chosen through the companion's clickedOnBottom. Logout and the executive list both
 * read or write the "SaleOpsSharedPreference" store, and the start, success and failure callbacks
 * share the R.id.progress_bar spinner.
 */
package com.id.salesoperations.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryHomeListResponse
import com.id.salesoperations.data.network.model.EnquiryListItem
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.PlannedData
import com.id.salesoperations.data.network.model.SalesHomeListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import com.id.salesoperations.ui.home.dashboard.DashboardFragment
import com.id.salesoperations.ui.home.dummy.DummyContent
import com.id.salesoperations.ui.home.enquiry.EnquiryFragment
import com.id.salesoperations.ui.home.home.HomeFragment
import com.id.salesoperations.ui.home.home.HomeListener
import com.id.salesoperations.ui.home.home.HomeViewModel
import com.id.salesoperations.ui.home.home.PlannedListFragment
import com.id.salesoperations.ui.home.home.UnplannedListFragment
import com.id.salesoperations.ui.home.notification.NotificationFragment
import com.id.salesoperations.ui.home.salesops.SalesOpsFragment
import com.id.salesoperations.ui.home.settings.SettingsFragment
import com.id.salesoperations.ui.login.LoginActivity
import com.id.salesoperations.ui.settings.SettingsActivity
import com.id.salesoperations.util.SalesOpsBaseActivity
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import com.id.salesoperations.util.toast

class HomeActivity : SalesOpsBaseActivity(),
    PlannedListFragment.OnListFragmentInteractionListener,
    UnplannedListFragment.OnUnPlannedInteractionListener,
    EnquiryFragment.OnListFragmentInteractionListener,
    SalesOpsFragment.OnListFragmentInteractionListener,
    NavigationView.OnNavigationItemSelectedListener,
    HomeListener
{

    // Lists the six top-level destinations and the drawer, so those screens show the drawer icon
    // instead of an Up arrow.
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    lateinit var drawerLayout: DrawerLayout
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var homeViewModel: HomeViewModel
    // Shared serializer; onExecutiveSuccess uses it, while the other methods here make their own
    // local Gson.
    var gson: Gson = Gson()
    // Set only by getUserData; if no "userData" entry exists it stays unset, and reading it then
    // throws UninitializedPropertyAccessException.
    lateinit var loginResponse: LoginResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle("CARGOLINE")
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // This must happen before getExecutive below, or the view model would have no listener to
        // report to.
        homeViewModel.homeListener = this
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        drawerLayout = findViewById(R.id.drawer_layout)
        var navigationView = findViewById<NavigationView>(R.id.nav_view)
        navController = findNavController(R.id.nav_host_fragment)
        var bottomNavigationView = findViewById<BottomNavigationView>(R.id.bnvHome)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.nav_home,
            R.id.nav_enquiry,
            R.id.nav_salesops,
            R.id.nav_dashboard,
            R.id.nav_notifications,
            R.id.nav_settings
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // Keeps the toolbar title and the Up or drawer icon in step with the current destination,
        // using the top-level set above.
        setupActionBarWithNavController(navController, appBarConfiguration)

        navigationView.setupWithNavController(navController);
        // Set up the BottomNavigationView with the NavController
        bottomNavigationView.setupWithNavController(navController);
        // Setting this listener replaces the one that setupWithNavController installed on the line
        // above, so bottom-bar taps go only through this code. Each known id navigates to the
        // destination with the same id, and an unknown id does nothing.
        bottomNavigationView!!.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                item.setChecked(true)
                when (item.itemId) {
                    R.id.nav_dashboard -> findNavController(R.id.nav_host_fragment).navigate(R.id.nav_dashboard)
                    R.id.nav_enquiry -> findNavController(R.id.nav_host_fragment).navigate(R.id.nav_enquiry)
                    R.id.nav_home -> findNavController(R.id.nav_host_fragment).navigate(R.id.nav_home)
                    R.id.nav_salesops -> findNavController(R.id.nav_host_fragment).navigate(R.id.nav_salesops)
                }
                // Under BottomNavigationView's contract, returning false tells the bar not to
                // treat the item as selected, even though setChecked(true) was called at the top.
                return false
            }
        })

        findViewById<TextView>(R.id.tvLogout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                logout()
            }

        })
        // Asks for the executive list; the result comes back through onExecutiveSuccess or
        // onExecutiveFailure, which cache it or log the failure.
        homeViewModel.getExecutive()

        getUserData()

        // clickedOnBottom is read but never cleared in this class, so while it holds "addEnquiry"
        // or "addSales", every new instance of this activity opens that tab. Any other value,
        // including "", leaves the start destination.
        if (clickedOnBottom.isNotEmpty() && clickedOnBottom.equals("addEnquiry")) {
            navController.navigate(R.id.nav_enquiry)
        } else if (clickedOnBottom.isNotEmpty() && clickedOnBottom.equals("addSales")) {
            navController.navigate(R.id.nav_salesops)
        }

    }

    // Parses the JSON saved under "userData" into loginResponse. If the key is missing, nothing is
    // assigned.
    fun getUserData() {
        var sharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        if (sharedPreferences.contains("userData")) {
            var jsonString = sharedPreferences.getString("userData", "")
            var gson = Gson()
            loginResponse = gson.fromJson(jsonString, LoginResponse::class.java)
        }
    }

    // Being in the companion, clickedOnBottom lives for the whole process and is shared by every
    // instance of the activity.
    companion object {
        var clickedOnBottom: String = ""
    }

    // Rebuilds the user code from the saved login JSON and sends it, with the device's ANDROID_ID,
    // to the view model. When "userData" is absent, no request is made and no spinner appears. The
    // outcome can come back through onLogoutStarted, onLogoutSuccess or onLogoutFailure.
    fun logout() {
        var sharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        if (sharedPreferences.contains("userData")) {
            var jsonString = sharedPreferences.getString("userData", "")
            var gson = Gson()
            var loginResponse = gson.fromJson(jsonString, LoginResponse::class.java)
            // Reads data.userCode from the parsed object; a JSON body without a data object would
            // make this access fail.
            var userCode = loginResponse.data.userCode
            var deviceID = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
            homeViewModel.onLogoutClick(userCode, deviceID)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a navigation destination navigates there; otherwise the
        // superclass handles it.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // On a top-level destination this opens the drawer; elsewhere it pops back. If popping is
        // not possible, the fallback set in onCreate returns false.
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onListFragmentInteraction(item: EnquiryListItem?) {
        TODO("not implemented")
    }

    override fun onListFragmentInteraction(item: DummyContent.DummyItem?) {
        TODO("Not yet implemented")
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        selectDrawerItem(item)
        return true
    }

    // Swaps fragments by hand instead of through navController. Settings starts SettingsActivity
    // and skips the fragment swap, but the drawer still closes at the end.
    fun selectDrawerItem(menuItem: MenuItem) {
        // Create a new fragment and specify the fragment to show based on nav item clicked
        var fragment : Fragment? = null
        if (menuItem.itemId == R.id.nav_settings) {
            startActivity(Intent(this, SettingsActivity::class.java))
        } else {
            // Any id not listed falls back to HomeFragment.
            var fragmentClass : Class<*> = when (menuItem.itemId) {
                R.id.nav_dashboard -> DashboardFragment::class.java
                R.id.nav_enquiry -> EnquiryFragment::class.java
                R.id.nav_home -> HomeFragment::class.java
                R.id.nav_notifications -> NotificationFragment::class.java
                R.id.nav_salesops -> SalesOpsFragment::class.java
                R.id.nav_settings -> SettingsFragment::class.java
                else -> {
                    HomeFragment::class.java
                }
            }
            // Reflection needs a public no-argument constructor. If it throws, the trace is
            // printed and fragment stays null, so the !! below then throws NullPointerException.
            try {
                fragment = fragmentClass.newInstance() as Fragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Insert the fragment by replacing any existing fragment
            val fragmentManager = this.supportFragmentManager
            // Replaces the fragment inside the nav host container directly, so the NavController's
            // back stack does not record this change.
            fragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment!!).commit()
            // Highlight the selected item
            menuItem.isChecked = true
            // Set action bar title
            title = menuItem.title
        }

        // Close the navigation drawer
        drawerLayout.closeDrawers()
    }


    override fun onResume() {
        super.onResume()
    }

    // Shows the shared spinner; onLogoutSuccess and onLogoutFailure hide it again.
    override fun onLogoutStarted() {
        Log.e("method", "onLogoutStarted")

        var progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.show()
    }

    override fun onLogoutSuccess(logoutResponse: LiveData<LogoutResponse>) {
        Log.e("method", "onLogoutSuccess")
        // The observer runs on each value the LiveData emits while this activity is at least
        // started, and hides the spinner each time. Any non-null message is shown as a toast,
        // whether or not the call succeeded.
        logoutResponse.observe(this, Observer {
            var progressBar = findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.hide()
            if (it?.message != null) {
                toast(this, it.message)
            }
            if (it?.success == true) {
                // finish() only schedules the close, so the lines below still run. They turn off
                // "remember_me" in the store and then open LoginActivity.
                finish()
                var sharedPreferences = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
                var editor = sharedPreferences.edit()
                editor.putBoolean("remember_me", false)
                editor.apply()
                startActivity(Intent(this, LoginActivity::class.java))
            }
        })
    }

    override fun onLogoutFailure(message: String) {
        Log.e("method", "onLogoutFailure")
        toast(this, message)

        var progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.hide()
    }

    override fun getEnquiryListStarted() {
        Log.e("method", "getEnquiryListStarted")

        var progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.show()
    }

    // Only hides the spinner; the response itself is not read here.
    override fun getEnquiryListSuccess(enquiryHomeListResponse: EnquiryHomeListResponse) {
        Log.e("method", "getEnquiryListSuccess")

        var progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.hide()
    }

    override fun getEnquiryListFailure(message: String) {
        Log.e("method", "getEnquiryListFailure")
        toast(this, message)

        var progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.hide()
    }

    override fun getSalesListStarted() {
        TODO("not implemented")
    }

    override fun getSalesListSuccess(salesHomeListResponse: SalesHomeListResponse) {
        TODO("not implemented")
    }

    override fun getSalesListFailure(message: String) {
        TODO("not implemented")
    }

    override fun homeServiceStarted() {
        TODO("not implemented")
    }

    override fun homeServiceSuccess(homePlannedUnplannedResponse: HomePlannedUnplannedResponse) {
        TODO("not implemented")
    }

    override fun homeServiceFailure(message: String) {
        TODO("not implemented")
    }

    override fun onExecutiveStarted() {
        Log.e("method", "onExecutiveStarted")
    }

    // A non-null response is saved as JSON under "ExecutiveUserList" in the shared store; null
    // leaves any earlier saved value in place.
    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        Log.e("method", "onExecutiveSuccess")
        if (executiveResponse != null) {
            var sharedPrefrence = getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
            var editor = sharedPrefrence.edit()
            editor.putString("ExecutiveUserList", gson.toJson(executiveResponse))
            editor.apply()
        }
    }

    override fun onExecutiveFailure(message: String) {
        Log.e("onExecutiveFailure -> ", "message " + message)
    }

    // All three notification-count callbacks only write a log line; the count is not used in this
    // activity.
    override fun getNotificationCountStarted() {
        Log.e("started -> ", "getNotificationCountSuccess")
    }

    override fun getNotificationCountSuccess(notificationCountResponse: NotificationCountResponse) {
        Log.e("success -> ", "getNotificationCountSuccess")
    }

    override fun getNotificationCountFailure(message: String) {
        Log.e("failure -> ", "getNotificationCountSuccess")
    }

    override fun getPasswordChangeStarted() {
        TODO("Not yet implemented")
    }

    override fun getPasswordChangeSuccess(commonResponse: CommonResponse1) {
        TODO("Not yet implemented")
    }

    override fun getPasswordChangeFailure(message: String) {
        TODO("Not yet implemented")
    }

    override fun onListFragmentInteraction(item: PlannedData?) {
        TODO("not implemented")
    }

    // The super<HomeListener> qualifier picks the interface's default body, so sorting behaves
    // exactly as HomeListener defines it.
    override fun onSortApplied(sorttype: String, sortorder: String) {
        super<HomeListener>.onSortApplied(sorttype, sortorder)
    }
}
