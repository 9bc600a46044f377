/*
 * Stores a composable lambda showing OperationTotalAmountRow with a fixed amount string.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.runtime.Composable

val operationTotalAmountRowLambda = @Composable {
    OperationTotalAmountRow(
        "-5.49 USD"
    )
}
