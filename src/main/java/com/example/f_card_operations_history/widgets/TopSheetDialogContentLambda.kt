/*
 * Holds an empty ColumnScope composable lambda; invoking it emits no content.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val topSheetDialogContentLambda: @Composable ColumnScope.() -> Unit = {
}
