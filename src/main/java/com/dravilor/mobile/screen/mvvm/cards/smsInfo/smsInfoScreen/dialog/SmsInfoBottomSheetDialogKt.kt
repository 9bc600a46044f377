/*
 * Shows the SMS info content as a bottom sheet dialog holding one scrolling column of five fixed
 * items in this order: image, title, body, second title and second body, each drawn by a shared
 * lambda. A dismiss request from the sheet is passed on to the caller's callback.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.dialog

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties

@Composable
fun SmsInfoBottomSheetDialog(dismiss: () -> Unit) {
    // Remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // The sheet can always be dragged.
    BottomSheetDialog(onDismissRequest = { dismiss() }, properties = BottomSheetDialogProperties()) {
        LazyColumn(state = listState) {
            item(content = ComposableSingletonsSmsInfoBottomSheetDialogKt.image)
            item(content = ComposableSingletonsSmsInfoBottomSheetDialogKt.title)
            item(content = ComposableSingletonsSmsInfoBottomSheetDialogKt.body)
            item(content = ComposableSingletonsSmsInfoBottomSheetDialogKt.secondTitle)
            item(content = ComposableSingletonsSmsInfoBottomSheetDialogKt.secondBody)
        }
    }
}
