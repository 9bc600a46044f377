/*
 * Shows a Material 3 date picker dialog with Clear, Cancel and OK actions, and can limit which
 * days and years may be picked. The dialog composable gets a year range centred on the initial
 * date from getYearRange and a SelectableDates from getSelectableDates, then passes both into
 * rememberDatePickerState. Each action is drawn with DialogActionButton. Clear and OK call their
 * own callback and then onDismissRequest, so the caller is expected to hide the dialog in its
 * dismiss handler.
 */
package com.dravilor.uikit.composables.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakConditionalBackgroundSurface
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import java.util.Calendar
import java.util.Calendar.YEAR
import java.util.Date
import kotlin.ranges.IntRange

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IpakDatePickerDialog(
    initialDateMillis: Long?,
    startDateMillis: Long? = null,
    endDateMillis: Long? = null,
    onDismissRequest: () -> Unit,
    onClear: () -> Unit,
    onDateSelected: (Long) -> Unit
) {
    // Recomputed only when initialDateMillis changes. The year is read through Calendar in the
    // device's default time zone, and a null initial date gives a null centre.
    val yearRange by remember(initialDateMillis) {
        mutableStateOf(
            getYearRange(
                yearRangeCenter = initialDateMillis?.let {
                    Calendar
                        .getInstance()
                        .apply {
                            timeInMillis = initialDateMillis
                        }
                        .get(YEAR)
                }
            )
        )
    }

    // Built again on every recomposition from the two optional bounds.
    val selectableDates = getSelectableDates(
        startDateMillis = startDateMillis,
        endDateMillis = endDateMillis
    )

    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialDateMillis,
        yearRange = yearRange,
        selectableDates = selectableDates
    )

    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            return@DatePickerDialog Row(
                modifier = Modifier.padding(
                    start = IpakAppTheme.spaces.elements,
                    end = IpakAppTheme.spaces.smallContent,
                    bottom = IpakAppTheme.spaces.smallContent
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val clearText = stringResource(R.string.clear)
                // Calls onClear before onDismissRequest, so the cleared value is already reported
                // when the dismiss handler runs.
                DialogActionButton(
                    text = clearText,
                    onClick = {
                        onClear.invoke()
                        onDismissRequest.invoke()
                    }
                )
                // The weighted spacer keeps Clear at the start of the row and pushes Cancel and OK
                // to the end.
                Spacer(modifier = Modifier.weight(1f))
                DialogActionButton(
                    text = stringResource(R.string.cancel),
                    onClick = onDismissRequest
                )
                Spacer(modifier = Modifier.width(IpakAppTheme.spaces.smallContent))
                // Kotlin's uppercase() ignores the locale, so the label is converted the same way
                // on every device.
                val okText = stringResource(R.string.button_ok).uppercase()
                DialogActionButton(
                    text = okText,
                    onClick = {
                        state.selectedDateMillis?.let { selectedDate ->
                            onDateSelected.invoke(selectedDate)
                            onDismissRequest.invoke()
                        }
                    }
                )
            }
        },
        colors = DatePickerDefaults.colors(containerColor = IpakAppTheme.colors.light100)
    ) {
        // With the mode toggle hidden, the user can't switch the picker to text input.
        DatePicker(
            state = state,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                containerColor = IpakAppTheme.colors.light100,
                titleContentColor = IpakAppTheme.colors.black100,
                subheadContentColor = IpakAppTheme.colors.black100,
                yearContentColor = IpakAppTheme.colors.black100,
                headlineContentColor = IpakAppTheme.colors.green100,
                dayContentColor = IpakAppTheme.colors.black100,
                selectedDayContainerColor = IpakAppTheme.colors.green100,
                todayDateBorderColor = IpakAppTheme.colors.green100,
                todayContentColor = IpakAppTheme.colors.black100,
                selectedYearContainerColor = IpakAppTheme.colors.green100,
                currentYearContentColor = IpakAppTheme.colors.black100,
                weekdayContentColor = IpakAppTheme.colors.black100,
                dividerColor = IpakAppTheme.colors.black100,
                navigationContentColor = IpakAppTheme.colors.black100,
                disabledDayContentColor = IpakAppTheme.colors.grey20,
                disabledYearContentColor = IpakAppTheme.colors.grey20
            )
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun getSelectableDates(
    startDateMillis: Long? = null,
    endDateMillis: Long? = null
) = object : SelectableDates {
    // Both bounds are inclusive, and a null bound leaves that side open. For example, with start
    // 1000 and end 2000, both 1000 and 2000 can be picked, but 2001 can't. The raw millis are
    // compared directly, so a start bound later than a day's midnight UTC excludes that day.
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return when {
            startDateMillis != null && endDateMillis != null -> startDateMillis <= utcTimeMillis && utcTimeMillis <= endDateMillis
            startDateMillis != null -> utcTimeMillis >= startDateMillis
            endDateMillis != null -> utcTimeMillis <= endDateMillis
            else -> true
        }
    }

    // Bounds are turned into years with Calendar in the default time zone, while days are checked
    // as UTC millis. Both years are recomputed on every call. The range is inclusive: a start of
    // 2020 and an end of 2022 allow 2020 through 2022.
    override fun isSelectableYear(year: Int): Boolean {
        val startYear = startDateMillis?.let {
            Calendar.getInstance().apply {
                time = Date(startDateMillis)
            }.get(YEAR)
        }

        val endYear = endDateMillis?.let {
            Calendar.getInstance().apply {
                time = Date(endDateMillis)
            }.get(YEAR)
        }

        return when {
            startYear != null && endYear != null -> startYear <= year && year <= endYear
            startYear != null -> year >= startYear
            endYear != null -> year <= endYear
            else -> true
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
private fun getYearRange(yearRangeCenter: Int?): IntRange {
    val defaultYearRange = DatePickerDefaults.YearRange

    return if (yearRangeCenter == null || yearRangeCenter in defaultYearRange)
        defaultYearRange
    else IntRange(
        start = ((yearRangeCenter - DefaultYearRange)
            .takeIf { it > 0 }
            ?: 1),
        endInclusive = yearRangeCenter + DefaultYearRange
    )
}

@Composable
private fun DialogActionButton(
    text: String,
    onClick: () -> Unit
) {
    IpakConditionalBackgroundSurface(
        isHighlighted = false,
        enabled = true,
        onClick = onClick
    ) {
        IpakText(
            text = text,
            color = IpakAppTheme.colors.green100,
            modifier = Modifier.padding(IpakAppTheme.spaces.xSmallContent)
        )
    }
}

/**
 * The number of years on each side of the centre that getYearRange uses when the default range
 * doesn't contain the initial year.
 */
private const val DefaultYearRange = 50
