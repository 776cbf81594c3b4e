/*
 * Shows a settings screen whose tab strip is tied to a ViewPager, with pages supplied by
 * MyPagerAdapter on the child fragment manager. onCreateView inflates the layout, attaches the
 * adapter, links the TabLayout to the pager, and only then swaps the first two tabs' views for
 * custom icon-and-label views. The order matters: setupWithViewPager builds the tabs from the
 * adapter's pages, so setupTabIcons must run after it.
 */
package com.id.salesoperations.ui.home.settings

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.id.salesoperations.R
import com.id.salesoperations.ui.settings.MyPagerAdapter

class SettingsFragment : Fragment(){

    companion object {
        fun newInstance() = SettingsFragment()
    }

    private lateinit var viewModel: SettingsViewModel

    private val tabIcons = intArrayOf(
        R.drawable.ic_general_settings_solid,
        R.drawable.ic_password_settings_solid)

    private lateinit var tabLayout: TabLayout

    private lateinit var viewPagerSettings: ViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        val rootView: View = inflater.inflate(R.layout.fragment_settings, container, false)

        tabLayout = rootView.findViewById(R.id.tabLayout)
        viewPagerSettings = rootView.findViewById(R.id.viewPagerSettings)
        // Using the child fragment manager keeps the page fragments nested in this fragment's
        // lifecycle.
        val pagerAdapter = MyPagerAdapter(childFragmentManager)
        viewPagerSettings.adapter=pagerAdapter
        tabLayout.setupWithViewPager(viewPagerSettings)

        setupTabIcons()

        return rootView
    }

    private fun setupTabIcons() {
        // Inflated with no parent, so the tab view is not attached here; TabLayout adopts it as
        // the tab's custom view.
        val generalTab = LayoutInflater.from(requireContext()).inflate(R.layout.custom_settings_tab, null) as LinearLayout
        val title = generalTab.findViewById(R.id.tvCustomTabSettings) as TextView
        // The leading space keeps the label apart from the left-hand drawable set below.
        title.text = " General"
        title.gravity = Gravity.CENTER
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_general_settings_solid,0,0,0)
        // getTabAt returns null when the adapter supplies fewer than two pages, so these !! calls
        // require at least two pages.
        tabLayout.getTabAt(0)!!.customView = generalTab


        val passwordTab = LayoutInflater.from(requireContext()).inflate(R.layout.custom_settings_tab, null) as LinearLayout
        val passwordTitle = passwordTab.findViewById(R.id.tvCustomTabSettings) as TextView
        passwordTitle.text = " Password"
        passwordTitle.gravity = Gravity.CENTER
        passwordTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_settings_solid,0,0,0)
        tabLayout.getTabAt(1)!!.customView = passwordTab
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

}
