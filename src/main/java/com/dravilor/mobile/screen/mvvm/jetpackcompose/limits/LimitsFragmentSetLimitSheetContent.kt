/*
 * Renders the body of the set-limit bottom sheet for the given limit data and passes the
 * fragment's textUtil and the save callback through.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable

import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetLimitDialogState

@ExperimentalMaterial3Api
@Composable
internal fun LimitsFragmentSetLimitSheetContent(
    data: SetLimitDialogState.LimitData,
    fragment: LimitsFragment,
    onSave: (Long) -> Unit,
    sheetState: SheetState,
    onDismiss: (() -> Unit) -> Unit,
) {
    // isFullyVisible is true only while the sheet's current value is Expanded, so a partially
    // expanded or hidden sheet passes false.
    SetLimitBottomSheetComposeView(
        item = data,
        textUtil = fragment.textUtil,
        onSaveClick = onSave,
        isFullyVisible = sheetState.currentValue == SheetValue.Expanded
    )
}
