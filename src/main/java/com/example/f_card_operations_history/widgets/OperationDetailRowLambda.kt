/*
 * Stores a composable lambda rendering one OperationDetailRow with long fixed key, value and info
 * text.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.runtime.Composable

val operationDetailRowLambda = @Composable {
    OperationDetailRow(
        key = "Key asdlm asd asd asd a das das dsa d ",
        value = "Valuednaskda sdkjas dkas dkjas dasd asd asd asd ",
        infoText = "Info"
    )
}
