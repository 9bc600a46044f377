// Stand-in for io.github.vanpra.compose-material-dialogs:datetime, which no registry here serves: a month calendar
// inside a MaterialDialog; arrows change the month within the year range, a tap picks an allowed day.
package com.vanpra.composematerialdialogs.datetime.date

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialogScope
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class DatePickerColors internal constructor(
    val headerBackgroundColor: Color,
    val headerTextColor: Color,
    val calendarHeaderTextColor: Color,
    val dateActiveBackgroundColor: Color,
    val dateInactiveBackgroundColor: Color,
    val dateActiveTextColor: Color,
    val dateInactiveTextColor: Color
)

object DatePickerDefaults {
    fun colors(
        headerBackgroundColor: Color = Color(0xFF6200EE),
        headerTextColor: Color = Color.White,
        calendarHeaderTextColor: Color = Color.Black,
        dateActiveBackgroundColor: Color = Color(0xFF6200EE),
        dateInactiveBackgroundColor: Color = Color.Transparent,
        dateActiveTextColor: Color = Color.White,
        dateInactiveTextColor: Color = Color.Black
    ) = DatePickerColors(
        headerBackgroundColor, headerTextColor, calendarHeaderTextColor, dateActiveBackgroundColor,
        dateInactiveBackgroundColor, dateActiveTextColor, dateInactiveTextColor
    )
}

@Composable
fun MaterialDialogScope.datepicker(
    initialDate: LocalDate = LocalDate.now(),
    title: String = "SELECT DATE",
    colors: DatePickerColors = DatePickerDefaults.colors(),
    yearRange: IntRange = IntRange(1900, 2100),
    waitForPositiveButton: Boolean = true,
    allowedDateValidator: (LocalDate) -> Boolean = { true },
    locale: Locale = Locale.getDefault(),
    onDateChange: (LocalDate) -> Unit = {}
) {
    val selected = remember { mutableStateOf(initialDate) }
    val month = remember { mutableStateOf(initialDate.withDayOfMonth(1)) }
    if (waitForPositiveButton) addPositiveCallback { onDateChange(selected.value) }
    Column {
        // The header shows only the title. The library's header also shows the selected date under
        // it.
        Text(
            text = title,
            color = colors.headerTextColor,
            modifier = Modifier.fillMaxWidth().background(colors.headerBackgroundColor).padding(16.dp)
        )
        // The year is changed only by stepping month by month with the arrows. The library instead
        // opens a list of the range's years when the month and year header is tapped.
        Row(verticalAlignment = Alignment.CenterVertically) {
            val prev = month.value.minusMonths(1)
            val next = month.value.plusMonths(1)
            TextButton(onClick = { if (prev.year in yearRange) month.value = prev }) { Text("<") }
            Text(
                text = month.value.month.getDisplayName(TextStyle.FULL_STANDALONE, locale) + " " + month.value.year,
                color = colors.calendarHeaderTextColor
            )
            TextButton(onClick = { if (next.year in yearRange) month.value = next }) { Text(">") }
        }
        val lead = month.value.dayOfWeek.value - 1
        val days = month.value.lengthOfMonth()
        for (week in 0 until (lead + days + 6) / 7) {
            Row {
                for (col in 0 until 7) {
                    val day = week * 7 + col - lead + 1
                    Box(modifier = Modifier.size(36.dp), contentAlignment = Alignment.Center) {
                        if (day in 1..days) {
                            val date = month.value.withDayOfMonth(day)
                            val active = date == selected.value
                            val allowed = allowedDateValidator(date)
                            Box(
                                modifier = Modifier.size(32.dp)
                                    .background(
                                        if (active) colors.dateActiveBackgroundColor else colors.dateInactiveBackgroundColor,
                                        CircleShape
                                    )
                                    .clickable(enabled = allowed) {
                                        selected.value = date
                                        if (!waitForPositiveButton) onDateChange(date)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = day.toString(),
                                    color = (if (active) colors.dateActiveTextColor else colors.dateInactiveTextColor)
                                        .copy(alpha = if (allowed) 1f else 0.38f)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
