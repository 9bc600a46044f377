/*
 * Stores a composable lambda whose only action is calling OperationDetailsViewPreview.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.runtime.Composable

val operationDetailsViewPreviewLambda = @Composable {
    OperationDetailsViewPreview()
}
