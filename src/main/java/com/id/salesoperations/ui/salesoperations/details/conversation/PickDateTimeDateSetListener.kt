/*
 * Handles the first step of a date-then-time pick. When a date is set, onDateSet opens a
 * TimePickerDialog that is not in 24-hour view and starts at startHour and startMinute. It passes
 * the chosen year, month and day, plus this listener, to PickDateTimeTimeSetListener, which
 * reaches the fragment and etFrom through it.
 */
package com.id.salesoperations.ui.salesoperations.details.conversation

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText

internal class PickDateTimeDateSetListener(
    val fragment: ConversationFragment, val etFrom: TextInputEditText, private val startHour: Int,
    private val startMinute: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The dialog needs the fragment attached, because requireContext throws otherwise.
        var timePickerDialog = TimePickerDialog(
            fragment.requireContext(),
            PickDateTimeTimeSetListener(
                this,
                year,
                month,
                day
            ),
            startHour,
            startMinute,
            false
        )
        timePickerDialog.show()
    }
}
