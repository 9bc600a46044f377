/*
 * Stores a composable lambda rendering OperationDetailsView over six fixed rows, with no-op copy
 * and dismiss callbacks.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.runtime.Composable

val operationDetailsViewLambda = @Composable {
    // Key4 adds two-line info text and Key6 enables the copy button; the bare false fills the
    // second parameter.
    OperationDetailsView(
        details = listOf(
            OperationDetailParam("Key1", "Value1"),
            OperationDetailParam("Key2", "Value2"),
            OperationDetailParam("Key3", "Value3"),
            OperationDetailParam(
                "Key4",
                "Value4",
                infoText = "this is an info text\nthis is an info text",
            ),
            OperationDetailParam("Key5", "Value5"),
            OperationDetailParam("Key6", "Value6", isCopyButtonShown = true),
        ),
        false,
        onCopyValue = {},
        onDismiss = {},
    )
}
