package com.id.salesoperations.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

/**
 * Pager whose height follows its current page and whose swiping can be switched off through
 * canSwipe.
 */
class WrapContentViewPager : ViewPager {
    var canSwipe = true

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    // Sizes the pager to the measured height of the current page
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // The current page is the child laid out at its place (children are not kept in page
        // order); before it is laid out there the incoming height spec is passed on unchanged.
        val pageWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight + pageMargin
        val view = children.firstOrNull { it.left == paddingLeft + currentItem * pageWidth }
        if (view != null) {
            // The current page is measured with an UNSPECIFIED height so it reports its full
            // content height, which then becomes the pager's exact height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Asks for a new measure pass so the pager takes the height of the page now shown.
    fun reMeasureCurrentPage(position: Int) {
        requestLayout()
    }

    fun canSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (canSwipe) super.onTouchEvent(event) else false
    }

    /**
     * While canSwipe is false, this and onTouchEvent return false, so the pager neither starts nor
     * follows a drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (canSwipe) super.onInterceptTouchEvent(event) else false
    }
}
