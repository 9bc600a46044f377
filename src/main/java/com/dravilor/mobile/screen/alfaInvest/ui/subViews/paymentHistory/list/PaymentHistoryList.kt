/*
 * Shows payment history entries as a horizontally padded lazy list, where tapping a row passes
 * that entry to the caller and then opens the bottom sheet.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.paymentHistory.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.paymentHistory.item.PaymentHistoryItemView
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryDataModel
import kotlinx.coroutines.launch

@Composable
fun PaymentHistoryList(
    sheetState: ModalBottomSheetState,
    list: List<PaymentHistoryDataModel>,
    onClick : (PaymentHistoryDataModel) -> Unit
) {
    // Scope bound to this composition, needed because show() suspends and cannot run inside the
    // click lambda; it is cancelled when the list leaves composition.
    val coroutineScope = rememberCoroutineScope()
    LazyColumn(modifier = Modifier.padding(horizontal = 18.dp)) {
        // No keys are supplied, so rows are tracked by position.
        items(list) { item ->
            PaymentHistoryItemView(data = item) {
                // Runs synchronously, before the sheet starts opening.
                onClick.invoke(item)
                coroutineScope.launch {
                    sheetState.show()
                }
            }
        }
    }
}
