/*
 * Shows the settings screen: a ViewPager filled by MyPagerAdapter and linked to a TabLayout, under
 * a toolbar titled Settings whose navigation icon goes back. onCreate wires the adapter and tabs
 * first, then styles the toolbar and gives each tab an inflated view with an icon and a label.
 */
package com.id.salesoperations.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.id.salesoperations.R

class SettingsActivity : AppCompatActivity() {
    private lateinit var toolbarSettings: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        toolbarSettings = findViewById(R.id.toolbarSettings)

        val adapterViewPager = MyPagerAdapter(supportFragmentManager)
        val vpPager = findViewById<ViewPager>(R.id.viewPagerSettings)
        vpPager.adapter = adapterViewPager
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // setupWithViewPager creates one tab per adapter page, so setupTabIcons must run after
        // this line for getTabAt to find the tabs.
        tabLayout.setupWithViewPager(vpPager)

        setToolbar()
        setupTabIcons()
    }

    private fun setToolbar() {
        Log.e("setToolbar", "method")
        toolbarSettings.title = "Settings"
        toolbarSettings.setTitleTextAppearance(this, R.style.AppTheme_PopupOverlay)
        toolbarSettings.setNavigationIcon(R.drawable.ic_left_white_24dp)
        // The safe call does nothing when no support action bar is set; the listener below handles
        // going back.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarSettings.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupTabIcons() {
        val tabIcons = intArrayOf(
            R.drawable.ic_general_settings_solid,
            R.drawable.ic_password_settings_solid
        )
        // Inflated without a parent because the tab takes the view as its custom view; the leading
        // space in the label keeps it apart from the left icon.
        val generalTabView = LayoutInflater.from(this).inflate(R.layout.custom_settings_tab, null) as LinearLayout
        val generalTabText = generalTabView.findViewById<TextView>(R.id.tvCustomTabSettings)
        generalTabText.text = " General"
        generalTabText.gravity = Gravity.CENTER
        generalTabText.setCompoundDrawablesWithIntrinsicBounds(tabIcons[0], 0, 0, 0)
        // The !! throws if the adapter reports fewer pages than there are tab views here.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.customView = generalTabView

        val passwordTabView = LayoutInflater.from(this).inflate(R.layout.custom_settings_tab, null) as LinearLayout
        val passwordTabText = passwordTabView.findViewById<TextView>(R.id.tvCustomTabSettings)
        passwordTabText.text = " Password"
        passwordTabText.gravity = Gravity.CENTER
        passwordTabText.setCompoundDrawablesWithIntrinsicBounds(tabIcons[1], 0, 0, 0)
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.customView = passwordTabView
    }
}
