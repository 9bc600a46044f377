/*
 * Shows content in a Material 3 modal bottom sheet set up from BottomSheetDialogProperties. The
 * sheet's own back dismissal is switched off and a BackHandler inside the content takes its place,
 * so the properties decide whether back closes the sheet and whether it slides away first.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * A modal sheet at the bottom of the screen; a drag down, a tap outside or back (when allowed)
 * closes it through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit
) {
    // Expanded skips the half-height stop, so the sheet opens at full height; Collapsed keeps that
    // stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = properties.behaviorProperties.state == BottomSheetBehaviorProperties.State.Expanded
    )
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
    ) {
        BackHandler(enabled = properties.dismissOnBackPress) {
            if (properties.dismissWithAnimation) {
                // onDismissRequest runs only once the hide job completes, and also if that job is
                // cancelled, so the slide-down finishes before the caller removes the sheet.
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            } else {
                onDismissRequest()
            }
        }
        content()
    }
}
