/*
 * Supplies the five tabs of a sales-operations pager, mapping each position to a new fragment and
 * a matching title. Positions 0 to 3 are Info, Conv, Bizz Vol. and Notes; position 4 and any other
 * value fall through to Attachments, so getItem, getPageTitle and getCount must be changed
 * together.
 */
package com.id.salesoperations.ui.salesoperations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.id.salesoperations.ui.salesoperations.attachments.SalesOpsAttachmentsFragment
import com.id.salesoperations.ui.salesoperations.notes.SalesOpsNotesFragment
import com.id.salesoperations.ui.salesoperations.sales_bizz.SalesOpsBizzFragment
import com.id.salesoperations.ui.salesoperations.sales_conv.SalesOpsConvFragment
import com.id.salesoperations.ui.salesoperations.sales_info.SalesOpsInfoFragment

class SalesopsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    val fragmentList: List<Fragment> = ArrayList()
    val fragmentTitleList: List<String> = ArrayList()

    /**
     * A new fragment is built on each call; FragmentPagerAdapter calls this only when the manager
     * does not already hold a fragment for that position.
     */
    override fun getItem(position: Int): Fragment {
        var fragment:Fragment
        when(position){
            0->{
                fragment=SalesOpsInfoFragment()
            }
            1->{
                fragment=SalesOpsConvFragment()
            }
            2->{
                fragment=SalesOpsBizzFragment()
            }
            3->{
                fragment=SalesOpsNotesFragment()
            }
            else->{
                fragment=SalesOpsAttachmentsFragment()
            }
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        var title="Attachments"
        when(position){
            0->{
                title="Info"
            }
            1->{
                title="Conv"
            }
            2->{
                title="Bizz Vol."
            }
            3->{
                title="Notes"
            }
            else->{
                title="Attachments"
            }
        }
        return title
    }

    /**
     * Delegating keeps the base result, POSITION_UNCHANGED, so notifyDataSetChanged does not
     * replace pages already created.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    /**
     * Must stay in step with the when branches above; raising it without adding a branch would
     * show extra Attachments tabs.
     */
    override fun getCount(): Int {
          return 5
    }

}
