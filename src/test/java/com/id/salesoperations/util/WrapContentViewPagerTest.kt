/*
 * Checks under Robolectric that a WrapContentViewPager takes the height of the page it moves to,
 * here the last of four pages of different heights.
 */
package com.id.salesoperations.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrapContentViewPagerTest {
    @Test fun heightFollowsTheShownPagePastTheFirstOnes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = WrapContentViewPager(activity)
        activity.setContentView(pager)
        // page p is 100 * (p + 1) pixels high
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 4
            override fun isViewFromObject(view: View, page: Any) = view === page
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(activity).apply { minimumHeight = 100 * (position + 1); container.addView(this) }
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        // The layout runs twice because a ViewPager can add pages while measuring, and the second
        // pass then measures those pages.
        fun layOut() = repeat(2) {
            pager.requestLayout()
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            pager.layout(0, 0, 1080, pager.measuredHeight)
        }
        layOut()
        pager.currentItem = 3
        layOut()
        // Page 3 is 100 * (3 + 1) = 400 pixels high.
        assertEquals(400, pager.measuredHeight)
    }
}
