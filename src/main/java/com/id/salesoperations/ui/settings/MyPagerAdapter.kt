/*
 * Supplies the two settings pages to a ViewPager. Position 0 gives a GeneralFragment and every
 * other position a PasswordFragment, and the page titles follow the same split.
 */
package com.id.salesoperations.ui.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.id.salesoperations.ui.settings.general.GeneralFragment
import com.id.salesoperations.ui.settings.password.PasswordFragment

class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    // This determines the fragment for each tab
    override fun getItem(position: Int): Fragment {
        // Any position other than 0 falls to the else branch, so position 1 gives
        // PasswordFragment.
        return when (position) {
            0 -> {
                GeneralFragment()
            }
            else -> {
                PasswordFragment()
            }
        }
    }

    // This determines the number of tabs
    override fun getCount(): Int {
        // Must match the branches in getItem and getPageTitle and the two custom tab views built
        // in SettingsActivity.
        return 2
    }

    // This determines the title for each tab
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                "General"
            }
            else -> {
                "Password"
            }
        }
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }
}
