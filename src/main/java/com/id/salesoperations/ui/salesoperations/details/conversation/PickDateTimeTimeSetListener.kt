/*
 * Handles the second step of the date-then-time pick. onTimeSet joins the date carried over from
 * PickDateTimeDateSetListener with the picked time into a "dd MM yyyy HHmm" string. The fragment's
 * parseDate converts that string to serverDateFormatF, and the result is written into the date
 * listener's etFrom field.
 */
package com.id.salesoperations.ui.salesoperations.details.conversation

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class PickDateTimeTimeSetListener(
    private val dateListener: PickDateTimeDateSetListener,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(picker: TimePicker, hourOfDay: Int, minute: Int) {
        var calendar = Calendar.getInstance()
        calendar.set(year, month, day, hourOfDay, minute)
        // The picker's month is zero-based, so it is raised by one for MM. For example, day 5,
        // picker month 2, hour 9 and minute 7 give "5 3 <year> 0907".
        val simpleDateFormat =
            SimpleDateFormat("dd MM yyyy HHmm", Locale.US)
        // hour and minute are zero-padded so they match the adjacent "HHmm" fields
        val s = dateListener.fragment.parseDate(
            day.toString() + " " + (month + 1) + " " + year + " " + String.format(Locale.US, "%02d%02d", hourOfDay, minute),
            simpleDateFormat,
            dateListener.fragment.serverDateFormatF
        )
        dateListener.etFrom.setText(s)
    }
}
