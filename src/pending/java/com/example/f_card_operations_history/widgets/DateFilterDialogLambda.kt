/*
 * Stores a DateFilterDialog composable lambda; both dates are the current time, all callbacks do
 * nothing.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.runtime.Composable
import java.util.Date

val dateFilterDialogLambda = @Composable {
    DateFilterDialog(
        startDate = Date(),
        endDate = Date(),
        onDismiss = {},
        onApply = { _, _ -> },
        onResetDate = {}
    )
}
