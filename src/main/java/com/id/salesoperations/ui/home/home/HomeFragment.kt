/*
 * Shows the sales home screen: a calendar, a pull handle that switches the calendar between two
 * display modes, and a pager with "Planned" and "UnPlanned" tabs whose titles carry item counts.
 * The fragment gets HomeViewModel in onCreateView and registers itself as its HomeListener, so
 * every request result comes back through the callbacks at the end of the class. onViewCreated
 * reads the stored login JSON, then requests today's planned/unplanned list and the notification
 * count. A long press on a calendar day requests that day's list instead. homeServiceSuccess
 * caches the response, recomputes both counts and rebuilds the pager. The toolbar menu shows a
 * notification badge and opens the notifications, search and add screens.
 */
package com.id.salesoperations.ui.home.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.EnquiryHomeListResponse
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.SalesHomeListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import com.id.salesoperations.databinding.FragmentHomeNewBinding
import com.id.salesoperations.ui.home.notification.NotificationsActivity
import com.id.salesoperations.ui.search.SearchActivity
import com.id.salesoperations.util.CalendarView
import com.id.salesoperations.util.hide
import com.id.salesoperations.util.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet

/**
 * Fragment and HomeListener in one: the view model calls back into this instance, so homeViewModel
 * must be assigned in onCreateView before anything sends a request.
 */
class HomeFragment : Fragment(), HomeListener {
    /**
     * False while the calendar is in the mode set by updateCalendar(true, ...), which is also the
     * mode applied in onViewCreated; each accepted touch on the handle flips it.
     */
    var expanCalendar: Boolean = false
    lateinit var fragmentHomeBinding: FragmentHomeNewBinding
    private lateinit var homeViewModel: HomeViewModel
    lateinit var loginResponse: LoginResponse
    var gson: Gson = Gson()
    lateinit var count: String
    /**
     * Formats the day sent to getPlannedUnplannedList in year-month-day form, both for today and
     * for a long-pressed day.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    var notification_count = "0"
    /**
     * Tab-title counts. onViewCreated sets both to "0" so setStatePageAdapter can read them even
     * when a response carries no data block.
     */
    lateinit var planned_count: String
    lateinit var unplanned_count: String
    /**
     * The last long-pressed day, starting at the current time; it is passed to updateCalendar on
     * every mode switch.
     */
    var selDate: Date? = Date()
    /**
     * Only forwards to the interface's own implementation.
     */
    override fun onSortApplied(sorttype: String, sortorder: String) {
        super.onSortApplied(sorttype, sortorder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        homeViewModel =
            ViewModelProviders.of(this).get(HomeViewModel::class.java)

        fragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false)

        // Routes the view model's started/success/failure calls to the overrides below.
        homeViewModel.homeListener = this

        return fragmentHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        planned_count = "0"
        unplanned_count = "0"
        // The events set holds just the current moment and goes to the calendar with no selected
        // day.
        val events = HashSet<Date>()
        events.add(Date())

        val cv = fragmentHomeBinding.calendarView

        cv.updateCalendar(events,null)

        // A long press stores the day in selDate and reloads the lists for that day through the
        // same homeServiceSuccess path as the first load.
        cv.setEventHandler(object : CalendarView.EventHandler {
            override fun onDayLongPress(date: Date?) {

                selDate = date
                Log.d("selDate- ", selDate.toString())
                val dateFormat = SimpleDateFormat.getDateInstance()
                // Depends on loginResponse having been read from preferences further down in
                // onViewCreated; without stored user data no day is requested.
                if (!::loginResponse.isInitialized) return
                val userKey = loginResponse.data.userKey
                val s = sdf.format(date)
                homeViewModel.getPlannedUnplannedList(userKey, s)
            }
        })

        // Selecting a tab moves the pager to the matching page and pops one entry from the
        // activity's back stack if it has any.
        fragmentHomeBinding.tlPlanList.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                fragmentHomeBinding.viewPager.currentItem = tab.position
                val fm: FragmentManager? = activity?.supportFragmentManager
                val ft: FragmentTransaction? = fm?.beginTransaction()

                if (fm?.backStackEntryCount!! >= 1) {
                    activity?.supportFragmentManager?.popBackStack()
                }
                ft?.commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // The same preferences file that homeServiceSuccess writes its cached response to.
        val sharePreferences = requireActivity().getSharedPreferences(
            "SaleOpsSharedPreference",
            Context.MODE_PRIVATE
        )
        // loginResponse is only assigned when "userData" holds a LoginResponse JSON. The
        // notification request at the end of this method is made only then.
        if (sharePreferences.contains("userData")) {
            loginResponse =
                Gson().fromJson(
                    sharePreferences.getString("userData", ""),
                    LoginResponse::class.java
                )
            // The first load requests the current day with the stored user key.
            val userKey = loginResponse.data.userKey
            val s = sdf.format(Date())
            homeViewModel.getPlannedUnplannedList(userKey, s)
        }

        // Puts the calendar into the starting mode, which matches expanCalendar being false.
        fragmentHomeBinding.calendarView.updateCalendar(true,null)
        // Toggles the calendar mode when the handle image is touched on one of its non-transparent
        // pixels.
        fragmentHomeBinding.ivBottomSheetHandler.setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {

                // Fills viewCoords with the handle's on-screen x and y; these only feed touchX and
                // touchY for logging.
                val viewCoords = IntArray(2)
                fragmentHomeBinding.ivBottomSheetHandler.getLocationOnScreen(viewCoords)
                var sourceX = event.x.toInt()
                var sourceY = event.y.toInt()
                val touchX = sourceX - viewCoords[0]
                val touchY = sourceY - viewCoords[1]
                Log.e("viewCoords[0]", viewCoords[0].toString())
                Log.e("viewCoords[1]", viewCoords[1].toString())
                Log.e("touchX", sourceX.toString())
                Log.e("touchY", sourceY.toString())
                Log.e("imageX", touchX.toString())
                Log.e("imageY", touchY.toString())


                val imageView = view as ImageView


                val bitmapDrawable = imageView.drawable as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap
                Log.e("width", bitmap.width.toString())
                Log.e("height", bitmap.height.toString())
                Log.e("1 x = " + sourceX.toString(), "y = " + sourceY.toString())

                // Clamp the touch point to the bitmap bounds
                if (sourceX < 0) {
                    sourceX = 0
                } else if (sourceX > bitmap.width - 1) {
                    sourceX = bitmap.width - 1
                }
                if (sourceY < 0) {
                    sourceY = 0
                } else if (sourceY > bitmap.height - 1) {
                    sourceY = bitmap.height - 1
                }
                // Only react to touches on visible pixels of the handle
                if (bitmap.getPixel(sourceX, sourceY) != Color.TRANSPARENT) {
                    // Expanded: switch back to the down icon and mode true. Collapsed: show the up
                    // icon and mode false. selDate is kept in both cases.
                    if(expanCalendar)
                    {
                        fragmentHomeBinding.ivBottomSheetHandler.setImageResource(R.drawable.ic_down_new)
                        fragmentHomeBinding.calendarView.updateCalendar(true,selDate)
                        expanCalendar = false
                    }
                    else{
                        fragmentHomeBinding.ivBottomSheetHandler.setImageResource(R.drawable.ic_up_new)
                        fragmentHomeBinding.calendarView.updateCalendar(false,selDate)
                        expanCalendar = true
                    }
                }
                // Returning false leaves the event to the view's own touch handling instead of
                // consuming it here.
                return false
            }
        })

        // Only when stored login data was found; the notification count is requested with
        // profileKey, not userKey.
        if (::loginResponse.isInitialized) {
            val userKey = loginResponse.data.profileKey
            homeViewModel.getNotificationCount(userKey)
        }

    }

    /**
     * Builds a new adapter on every call, so the tab titles show the current counts, e.g.
     * planned_count "3" gives "Planned (3)".
     */
    private fun setStatePageAdapter() {
        val pagerAdapter =
            MyViewPageStateAdapter(childFragmentManager)

        count = "2"

        pagerAdapter.addFragment(
            PlannedListFragment(),
            "Planned (" + planned_count + ")"
        )

        count = "2"

        pagerAdapter.addFragment(
            UnplannedListFragment(),
            "UnPlanned (" + unplanned_count + ")"
        )

        fragmentHomeBinding.viewPager.adapter = pagerAdapter
        // With autoRefresh set to true, the tabs are rebuilt from the adapter's titles when its
        // data changes.
        fragmentHomeBinding.tlPlanList.setupWithViewPager(fragmentHomeBinding.viewPager, true)

        fragmentHomeBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Calls the pager's reMeasureCurrentPage with the current item on every scroll
            // callback.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                fragmentHomeBinding.viewPager.let {
                    it.reMeasureCurrentPage(it.currentItem)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {

            }
        })
    }

    /**
     * The badge starts at "0" and then shows each value of homeViewModel.notificationCount. The
     * observer is tied to the activity's lifecycle, not the fragment's.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.home, menu)
        super.onCreateOptionsMenu(menu, inflater)

        val menuItem = menu.findItem(R.id.action_notification)
        val actionView = menuItem.actionView
        val cart_badge = actionView.findViewById<TextView>(R.id.cart_badge)
        cart_badge.setText("0")

        homeViewModel.notificationCount.observe(requireActivity(), Observer {
            cart_badge.setText(it)
        })

        // A click on the custom action view does not select the menu item by itself, so the click
        // is passed on to onOptionsItemSelected.
        actionView.setOnClickListener {
            onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Opens the screen for the chosen action; search sends "search_from" = "conversation". The
     * superclass result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_notification -> {
                val intent = Intent(requireActivity(), NotificationsActivity::class.java)
                startActivity(intent)
            }
            R.id.action_search -> {
                val intent = Intent(requireActivity(), SearchActivity::class.java)
                intent.putExtra("search_from", "conversation")
                startActivity(intent)
            }

            R.id.action_add -> {
                val addBottomSheet = AddBottomSheet().newInstance()
                addBottomSheet!!.show(childFragmentManager, "add_dialog_fragment")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onLogoutStarted() {
        TODO("not implemented")
    }

    override fun onLogoutSuccess(logoutResponse: LiveData<LogoutResponse>) {
        TODO("not implemented")
    }

    override fun onLogoutFailure(message: String) {
        TODO("not implemented")
    }

    override fun getEnquiryListStarted() {
        TODO("not implemented")
    }

    override fun getEnquiryListSuccess(enquiryHomeListResponse: EnquiryHomeListResponse) {
        TODO("not implemented")
    }

    override fun getEnquiryListFailure(message: String) {
        TODO("not implemented")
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

    /**
     * Shows the progress bar when a planned/unplanned request starts; findViewById with !! needs
     * the fragment's view to exist.
     */
    override fun homeServiceStarted() {
        Log.e("method", "homeServiceStarted")
        view?.findViewById<ProgressBar>(R.id.progress_bar)!!.show()
    }

    /**
     * Hides the progress bar if the view is still there, caches the whole response as JSON under
     * "HomeServiceData", then recomputes the counts and rebuilds the pager.
     */
    override fun homeServiceSuccess(homePlannedUnplannedResponse: HomePlannedUnplannedResponse) {
        Log.e("method", "homeServiceSuccess")

        if (view?.findViewById<ProgressBar>(R.id.progress_bar) != null) {
            view?.findViewById<ProgressBar>(R.id.progress_bar)!!.hide()
        }
        val sharePreferences = requireContext().getSharedPreferences(
            "SaleOpsSharedPreference",
            Context.MODE_PRIVATE
        )
        val editor = sharePreferences.edit()
        editor.putString(
            "HomeServiceData",
            Gson().toJson(homePlannedUnplannedResponse)
        )
        editor.apply()

        // Only the first planned and unPlanned entries are counted; a missing entry or a null or
        // empty current list gives "0".
        if (homePlannedUnplannedResponse.data != null && homePlannedUnplannedResponse.data.planned!= null) {
            if (!homePlannedUnplannedResponse.data.planned.getOrNull(0)?.current.isNullOrEmpty())
                planned_count = "" + homePlannedUnplannedResponse.data.planned[0].current.size
            else
                planned_count = "0"

            if (!homePlannedUnplannedResponse.data.unPlanned?.getOrNull(0)?.current.isNullOrEmpty())
                unplanned_count = "" + homePlannedUnplannedResponse.data.unPlanned[0].current.size
            else
                unplanned_count = "0"
        }

        setStatePageAdapter()
    }

    /**
     * Hides the progress bar and shows the message from the view model as a long toast.
     */
    override fun homeServiceFailure(message: String) {
        Log.e("method", "homeServiceFailure")
        view?.findViewById<ProgressBar>(R.id.progress_bar)!!.hide()
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * The executive callbacks only write to the log.
     */
    override fun onExecutiveStarted() {
        Log.e("onExecutiveStarted -> ", "method")
    }

    override fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {
        Log.e("onExecutiveSuccess -> ", executiveResponse.toString())
    }

    override fun onExecutiveFailure(message: String) {
        Log.e("onExecutiveFailure -> ", "message " + message)
    }

    override fun getNotificationCountStarted() {
        Log.e("started -> ", "getNotificationCountSuccess")
    }

    /**
     * Only logs; the badge takes its value from notificationCount, which is observed in
     * onCreateOptionsMenu.
     */
    override fun getNotificationCountSuccess(notificationCountResponse: NotificationCountResponse) {
        Log.e("success -> ", "getNotificationCountSuccess")
    }

    override fun getNotificationCountFailure(message: String) {
        Log.e("failure -> ", "getNotificationCountFailure")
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


}
