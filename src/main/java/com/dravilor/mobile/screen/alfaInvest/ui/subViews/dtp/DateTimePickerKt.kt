/*
 * Builds two date-selection dialogs for Compose screens. One wraps the platform DatePickerDialog
 * and the other uses the composematerialdialogs Material dialog. Each function returns a dialog
 * handle that the caller opens. The platform version reports the picked day through a Calendar
 * seeded with the current time. The Material version keeps the last tapped LocalDate in remembered
 * state and converts it to a Date only when OK is pressed.
 */
@file:JvmName("DateTimePickerKt")

package com.dravilor.mobile.screen.alfaInvest.ui.subViews.dtp

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Opens on today's date; minDate and maxDate are epoch milliseconds applied only when non-null,
 * and a new dialog is constructed on every recomposition.
 */
@Composable
public fun datePicker(
    minDate: Long? = null,
    maxDate: Long? = null,
    onDismiss: () -> Unit,
    onSelect: (Date) -> Unit = {}
): DatePickerDialog {
    val context = LocalContext.current
    // This Calendar supplies today's fields and later receives the selection, so the time of day
    // is kept: picking 5 March yields 5 March at the moment the picker was built.
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes and reports back.
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val datePickerDialog = DatePickerDialog(
        /* context = */ context,
        /* themeResId = */ R.style.DatePicker,
        /* listener = */ { _, selectedYear, selectedMonth, selectedDay ->
            calendar.set(selectedYear, selectedMonth, selectedDay)
            val date = calendar.time
            onSelect(date)
            onDismiss()
        },
        /* year = */ year,
        /* month = */ month,
        /* dayOfMonth = */ day
    )
    minDate?.let {
        datePickerDialog.datePicker.minDate = minDate
    }
    maxDate?.let {
        datePickerDialog.datePicker.maxDate = maxDate
    }
    // Listeners are remembered per onDismiss, so the same instances are reused while the callback
    // is unchanged.
    datePickerDialog.setOnCancelListener(
        remember(onDismiss) {
            DialogInterface.OnCancelListener {
                onDismiss()
            }
        }
    )
    datePickerDialog.setOnDismissListener(
        remember(onDismiss) {
            DialogInterface.OnDismissListener {
                onDismiss()
            }
        }
    )

    return datePickerDialog
}

/**
 * The state starts closed (false) and the caller opens it; with autoDismiss false, OK only calls
 * onSubmit and leaves closing to the caller.
 */
@Composable
fun datePickerForAndroid8Plus(
    isLimitedInitially: Boolean = false,
    isLimitedEnd: Boolean = false,
    onDismiss: () -> Unit,
    onSubmit: (Date) -> Unit
): MaterialDialogState {
    val datePickerDialog = rememberMaterialDialogState(false)

    // Starts as today and, because waitForPositiveButton is false, is overwritten on every tap, so
    // OK submits the last tapped day.
    val selectedDate = remember { mutableStateOf(LocalDate.now()) }

    MaterialDialog(
        dialogState = datePickerDialog,
        autoDismiss = false,
        onCloseRequest = { onDismiss() },
        buttons = {
            positiveButton(
                stringResource(R.string.ok),
                textStyle = TextStyle(
                    color = colorResource(R.color.calendar_item_color),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(600)
                ),
                onClick = {
                    onSubmit(Date.from(selectedDate.value.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                })
            negativeButton(
                stringResource(R.string.cancel),
                textStyle = TextStyle(
                    color = colorResource(R.color.calendar_item_color),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(600)
                ),
                onClick = { onDismiss() })
        }) {
        datepicker(
            initialDate = LocalDate.now(),
            title = stringResource(R.string.choose_date),
            yearRange = IntRange(start =
            if (isLimitedInitially) LocalDate.now().year
            else 1900, endInclusive = if (isLimitedEnd) LocalDate.now().year
            else 2100),
            colors = DatePickerDefaults.colors(
                headerBackgroundColor = colorResource(R.color.calendar_item_color),
                headerTextColor = Color.White,
                calendarHeaderTextColor = colorResource(R.color.text_primary),
                dateActiveBackgroundColor = colorResource(R.color.calendar_item_color),
                dateActiveTextColor = Color.White,
                dateInactiveTextColor = colorResource(R.color.text_primary)
            ),
            waitForPositiveButton = false,
            locale = Locale.getDefault(),
            allowedDateValidator = {
                if (isLimitedInitially){
                    // Checked first, so it wins when both flags are set; with today at day 100,
                    // any later year passes and this year passes from day 100 onward.
                    it.year > LocalDate.now().year || it.dayOfYear >= LocalDate.now().dayOfYear
                } else if (isLimitedEnd){
                    // Mirror case: with today at day 100, any earlier year passes and this year
                    // passes up to day 100.
                    it.year < LocalDate.now().year || it.dayOfYear <= LocalDate.now().dayOfYear
                } else true
            }) {
            selectedDate.value = it
        }
    }

    return datePickerDialog
}
