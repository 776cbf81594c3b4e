/*
 * Pager adapter fed by addFragment, which appends a fragment and its title to two parallel lists.
 * The pager reads pages and titles back by the same index.
 */
package com.id.salesoperations.ui.home.home

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyViewPageStateAdapter(fm: FragmentManager?) :
    FragmentStatePagerAdapter(fm!!) {

    /**
     * Index i here must match index i in fragmentTitleList. Adding to either list directly breaks
     * that pairing.
     */
    val fragmentList: MutableList<Fragment> = ArrayList()
    val fragmentTitleList: MutableList<String> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title stays full size, and the fixed subtitle follows on a new line at 70% size. For
        // example, the title "Today" renders above a smaller second line.
        val title: SpannableString = SpannableString(fragmentTitleList[position])
        val subtitle = SpannableString("\n Appoinments")
        title.setSpan(RelativeSizeSpan(1.0f), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        subtitle.setSpan(RelativeSizeSpan(0.7f), 0, subtitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return TextUtils.concat(title, subtitle)
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }
}
