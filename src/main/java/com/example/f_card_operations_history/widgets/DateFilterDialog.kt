/*
 * Shows a date-range filter dialog with two rows for the start and end dates, each formatted as
 * day.month.year, that open a Material3 date picker when tapped. Each picked date goes to the
 * caller through onDateSelected, with a flag that says whether it is the start or the end. The
 * dialog keeps no copy of the dates, so the rows change only when the caller passes the new values
 * back in. Each row's picker limits the choosable days with the other row's date, so the start
 * cannot be set after the end or the end before the start.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.example.f_card_operations_history.ext.clickableWithoutRipple
import com.dravilor.mobile.f_card_operations_history.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds no date state: the caller owns both dates, stores each one reported through
 * onDateSelected, and acts on onDatesConfirmed or onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateFilterDialog(
    selectedStartDate: Date,
    selectedEndDate: Date,
    onDismiss: () -> Unit,
    onDateSelected: (date: Date, isStartDate: Boolean) -> Unit,
    onDatesConfirmed: () -> Unit
) {
    // The copied colour scheme applies to every Material3 component composed inside, including the
    // date pickers opened from the rows, which read onSurfaceVariant for some of their text.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            onSurfaceVariant = IpakAppTheme.colors.black100
        )
    ) {
        Dialog(onDismissRequest = onDismiss) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(IpakAppTheme.colors.light100),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(25.dp))
                IpakText(text = stringResource(id = R.string.select_dates))
                Spacer(modifier = Modifier.height(25.dp))
                // The start row gets only endDate as a bound, so its picker allows days up to the
                // current end, and its picks are reported with isStartDate true.
                SelectDateContainer(
                    endDate = selectedEndDate,
                    selectedDate = selectedStartDate,
                    onDateSelected = { onDateSelected(it, true) }
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The end row gets only startDate as a bound, so its picker allows days from the
                // current start on, and its picks are reported with isStartDate false.
                SelectDateContainer(
                    startDate = selectedStartDate,
                    selectedDate = selectedEndDate,
                    onDateSelected = { onDateSelected(it, false) }
                )
                Spacer(modifier = Modifier.height(15.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    IpakText(
                        modifier = Modifier
                            .weight(1f)
                            .border(
                                0.5.dp,
                                IpakAppTheme.colors.grey20
                            )
                            .padding(15.dp)
                            .clickableWithoutRipple {
                                // Cancel does the same as dismissing from outside; any dates
                                // already sent through onDateSelected stay with the caller.
                                onDismiss()
                            },
                        text = stringResource(id = R.string.cancel),
                        color = IpakAppTheme.colors.black80,
                        textAlign = TextAlign.Center
                    )

                    IpakText(
                        modifier = Modifier
                            .weight(1f)
                            .border(
                                0.5.dp,
                                IpakAppTheme.colors.grey20
                            )
                            .padding(15.dp)
                            .clickableWithoutRipple {
                                // OK sends no dates; the caller confirms the values it has already
                                // gathered from onDateSelected.
                                onDatesConfirmed()
                            },
                        text = stringResource(id = R.string.ok),
                        color = IpakAppTheme.colors.green100,
                        textAlign = TextAlign.Center
                    )
                }
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = IpakAppTheme.colors.grey20
                )
            }
        }
    }
}

/**
 * Takes at most one bound: the when in isSelectableDate checks startDate first, so if both are
 * given endDate is ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectDateContainer(
    startDate: Date? = null,
    endDate: Date? = null,
    selectedDate: Date,
    onDateSelected: (date: Date) -> Unit
) {
    // While this flag is true, the picker dialog below is part of the composition; each close
    // button sets it back to false.
    var showDatePicker by remember {
        mutableStateOf(false)
    }
    // A new SimpleDateFormat is made on each recomposition and uses the device's default time
    // zone, so the day shown can differ from the UTC day the picker works with.
    val formattedDate = SimpleDateFormat("dd.MM.yyyy").format(selectedDate)

    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(0.5.dp, IpakAppTheme.colors.green100, RoundedCornerShape(7.dp))
            .padding(7.dp)
            .clickableWithoutRipple {
                showDatePicker = true
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            contentDescription = null,
            painter = painterResource(id = R.drawable.ic_calendar)
        )
        IpakText(
            modifier = Modifier.weight(1f),
            text = formattedDate,
            color = IpakAppTheme.colors.green100,
            textAlign = TextAlign.Center,
            style = IpakAppTheme.typography.bodyXSmall
        )
    }

    if (showDatePicker) {
        // This state is remembered only while the branch is shown, so closing the picker discards
        // it and the next opening starts again from selectedDate.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedDate.time,
            selectableDates = object : SelectableDates {
                // The picker passes the UTC midnight of each day, which is compared with the
                // bound's raw millis; for example, a start bound at 14:00 UTC on a day makes that
                // same day unselectable, while an end bound at 14:00 still allows its own day.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    return when {
                        startDate != null -> utcTimeMillis >= startDate.time
                        endDate != null -> utcTimeMillis <= endDate.time
                        else -> true
                    }
                }
            }
        )
        // Whenever this scope recomposes while the picker is open, the selection is reset to
        // selectedDate, which overrides a day tapped but not yet confirmed.
        datePickerState.selectedDateMillis = selectedDate.time
        DatePickerDialog(
            onDismissRequest = {
                showDatePicker = false
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .padding(end = 20.dp, bottom = 20.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons go in the confirmButton slot; this one closes the picker and
                    // reports nothing.
                    IpakText(
                        modifier = Modifier.clickableWithoutRipple{
                            showDatePicker = false
                        },
                        text = stringResource(id = R.string.cancel),
                        color = IpakAppTheme.colors.green100
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    IpakText(
                        modifier = Modifier.clickableWithoutRipple{
                            // If no day is selected, nothing is reported and the picker stays
                            // open; otherwise the UTC-midnight millis are wrapped in a Date and
                            // passed on before the picker closes.
                            datePickerState.selectedDateMillis?.let {
                                onDateSelected(Date(it))
                                showDatePicker = false
                            }
                        },
                        text = stringResource(id = R.string.ok).uppercase(),
                        color = IpakAppTheme.colors.green100
                    )
                }
            },
            colors = DatePickerDefaults.colors(
                containerColor = IpakAppTheme.colors.light100
            ),
            content = {
                DatePicker(
                    state = datePickerState,
                    showModeToggle = false,
                    colors = DatePickerDefaults.colors(
                        containerColor = IpakAppTheme.colors.light100,
                        titleContentColor = IpakAppTheme.colors.black100,
                        headlineContentColor = IpakAppTheme.colors.green100,
                        weekdayContentColor = IpakAppTheme.colors.black100,
                        subheadContentColor = IpakAppTheme.colors.black100,
                        yearContentColor = IpakAppTheme.colors.black100,
                        currentYearContentColor = IpakAppTheme.colors.black100,
                        selectedYearContainerColor = IpakAppTheme.colors.green100,
                        dayContentColor = IpakAppTheme.colors.black100,
                        selectedDayContainerColor = IpakAppTheme.colors.green100,
                        todayContentColor = IpakAppTheme.colors.black100,
                        todayDateBorderColor = IpakAppTheme.colors.green100,
                    )
                )
            },
        )
    }
}

@Preview
@Composable
fun DateFilterDialogPreview() {
    IpakAppTheme {
    }
}

@Preview
@Composable
fun SelectDateContainerPreview() {
    IpakAppTheme {
    }
}
