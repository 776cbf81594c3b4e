package com.id.salesoperations.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.id.salesoperations.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * Calendar inflated from R.layout.calendar_view: a header with the month and prev/next buttons over
 * a seven-column grid of days. Collapsed, the grid shows only the week of the selected day;
 * otherwise the whole month. A long press on a day goes to the EventHandler.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface EventHandler {
        fun onDayLongPress(date: Date?)
    }

    // The day whose month (or week, when collapsed) is shown
    private val currentDate: Calendar = Calendar.getInstance()
    private var events: HashSet<Date>? = null
    private var selectedDate: Date? = null
    private var collapsed = false
    private var eventHandler: EventHandler? = null
    private val cellHeight = (40 * resources.displayMetrics.density).toInt()

    private val txtDate: TextView
    private val grid: GridView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this)
        txtDate = findViewById(R.id.calendar_date_display)
        grid = findViewById(R.id.calendar_grid)
        grid.numColumns = 7

        // Prev/next step a week when collapsed, else a month.
        findViewById<View>(R.id.calendar_prev_button).setOnClickListener { move(-1) }
        findViewById<View>(R.id.calendar_next_button).setOnClickListener { move(1) }

        grid.setOnItemLongClickListener { parent, _, position, _ ->
            val date = parent.getItemAtPosition(position) as Date
            selectedDate = date
            (grid.adapter as CalendarAdapter).notifyDataSetChanged()
            eventHandler?.onDayLongPress(date)
            true
        }
        updateCalendar()
    }

    fun setEventHandler(eventHandler: EventHandler?) {
        this.eventHandler = eventHandler
    }

    /**
     * Days in events are shown in bold. A non-null selected day is highlighted and its month or week
     * is shown.
     */
    fun updateCalendar(events: HashSet<Date>, selected: Date?) {
        this.events = events
        selectedDate = selected
        if (selected != null) {
            currentDate.time = selected
        }
        updateCalendar()
    }

    /**
     * collapsed true shows only the week of the selected day (or of the day shown when selected is
     * null); false shows its whole month.
     */
    fun updateCalendar(collapsed: Boolean, selected: Date?) {
        this.collapsed = collapsed
        selectedDate = selected
        if (selected != null) {
            currentDate.time = selected
        }
        updateCalendar()
    }

    private fun move(step: Int) {
        currentDate.add(if (collapsed) Calendar.WEEK_OF_YEAR else Calendar.MONTH, step)
        updateCalendar()
    }

    private fun updateCalendar() {
        val cells = ArrayList<Date>()
        val calendar = currentDate.clone() as Calendar
        // Six weeks always hold a whole month
        val count = if (collapsed) 7 else 42
        if (!collapsed) {
            calendar.set(Calendar.DAY_OF_MONTH, 1)
        }
        // Back to the Sunday of that week, as the day names in the layout start on Sunday
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK))
        while (cells.size < count) {
            cells.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The grid gets the exact height of its rows, so it shows them all inside any parent.
        grid.layoutParams = grid.layoutParams.apply { height = count / 7 * cellHeight }
        grid.adapter = CalendarAdapter(cells)
        txtDate.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentDate.time)
    }

    private fun sameDay(date: Date, other: Date?): Boolean {
        if (other == null) return false
        val first = Calendar.getInstance()
        first.time = date
        val second = Calendar.getInstance()
        second.time = other
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    private inner class CalendarAdapter(days: List<Date>) : ArrayAdapter<Date>(context, 0, days) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val date = getItem(position)!!
            val day = Calendar.getInstance()
            day.time = date

            val cell = convertView as TextView? ?: TextView(context)
            cell.layoutParams =
                    AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight)
            cell.gravity = Gravity.CENTER
            cell.text = day.get(Calendar.DAY_OF_MONTH).toString()

            val hasEvent = events?.any { sameDay(date, it) } ?: false
            cell.setTypeface(null, if (hasEvent) Typeface.BOLD else Typeface.NORMAL)

            if (sameDay(date, selectedDate)) {
                cell.setTextColor(Color.WHITE)
                cell.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT)
                when {
                    // Days of the neighbouring months that fill the first and last weeks
                    !collapsed && day.get(Calendar.MONTH) != currentDate.get(Calendar.MONTH) ->
                        cell.setTextColor(Color.LTGRAY)
                    sameDay(date, Date()) ->
                        cell.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    else -> cell.setTextColor(Color.BLACK)
                }
            }
            return cell
        }
    }
}
