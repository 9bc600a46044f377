/*
 * Stores a composable SelectDateContainer lambda using the current time and ignoring selected
 * dates.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.runtime.Composable
import java.util.Date

val selectDateContainerLambda = @Composable {
    SelectDateContainer(
        selectedDate = Date(),
        onDateSelected = {},
    )
}
