/*
 * A date field whose text can't be typed into directly. Tapping the calendar action opens a
 * DatePickerDialog that starts on the day in date, or on today when date is null. The picked day
 * is stored in date and written to the field through dateTimeUtil.formatDate.
 */
package com.dravilor.mobile.view.input

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dravilor.app.R

import java.util.Calendar

class IpakDateInput(context: Context, attrs: AttributeSet? = null) : IpakInput(context, attrs) {

    init {
        initDatePickerButton()
    }

    /**
     * Null until the first tap or until a caller sets it; afterwards it holds the last picked day.
     */
    var date: Calendar? = null

    private fun initDatePickerButton() {
        binding.apply {
            setClearable(false)
            ipakInputAction.visibility = View.VISIBLE
            ipakInputAction.setImageResource(R.drawable.calendar)
            ipakInputText.isEnabled = false
            ipakInputAction.setOnClickListener {
                if (date == null) date = Calendar.getInstance()
                DatePickerDialog(
                    this@IpakDateInput.context,
                    OnDateSetListener { _, year, month, dayOfMonth ->
                        if (date == null) date = Calendar.getInstance()
                        // The dialog's month is zero-based, like Calendar's, so it is stored
                        // unchanged.
                        date?.set(year, month, dayOfMonth)
                        ipakInputText.setText(dateTimeUtil.formatDate(date!!))
                    },
                    date!!.get(Calendar.YEAR),
                    date!!.get(Calendar.MONTH),
                    date!!.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
    }
}
