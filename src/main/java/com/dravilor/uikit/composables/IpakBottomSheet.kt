/*
 * Builds a themed modal bottom sheet with a title bar and close button above its body, and gives
 * the body a hide-then-run function. The close button uses that same function, so the sheet
 * finishes its hide animation before onDismissRequest runs. Colors, spacing and typography come
 * from IpakAppTheme.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.launch

/**
 * Only the top corners are rounded, so the sheet's lower edge stays square against the bottom of
 * the screen.
 */
private val IpakBottomSheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

/**
 * Show the bottomSheet modal bottom sheet dialog.
 *
 * The bottomSheet is hidden if the user clicks outside of the dialog (the scrim), navigates back, or
 * swipes down.
 *
 * @param onDismissRequest Executes when the user tries to dismiss the Dialog.
 * @param modifier [Modifier] to be applied to the bottomSheet.
 * @param title Title shown in the bar above the content.
 * @param state [SheetState] of the bottomSheet.
 * @param content The content of the bottomSheet; receives a function that hides the sheet
 * and then runs the given block.
 */

@Composable
fun IpakBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    state: SheetState = rememberModalBottomSheetState(),
    content: @Composable (hideBottomSheet: (() -> Unit) -> Unit) -> Unit
) {
    // This scope belongs to the composition, so a hide that is still running is cancelled if the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    // Launches the hide animation, then reacts through invokeOnCompletion, which fires whether the
    // job completes or is cancelled.
    val hideBottomSheet: (() -> Unit) -> Unit = { block ->
        scope.launch { state.hide() }.invokeOnCompletion {
            // The block runs only if the sheet really ended up hidden. If the hide was cancelled
            // and the sheet is still showing, the block is skipped, so the caller is never told to
            // dismiss a sheet that is still visible.
            if (!state.isVisible) block()
        }
    }

    val shape = IpakBottomSheetShape
    val containerColor = IpakAppTheme.colors.light100
    val contentColor = IpakAppTheme.colors.black90
    // The scrim is black100 at 20% opacity.
    val scrimColor = IpakAppTheme.colors.black100.copy(0.2f)

    // Scrim taps, back presses and swipe-downs reach onDismissRequest directly through
    // ModalBottomSheet. Only the close icon goes through hideBottomSheet first.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        dragHandle = {
            Column(
                modifier = Modifier.padding(
                    horizontal = IpakAppTheme.spaces.content,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The handle replaces the default drag indicator with a blank 36dp band in the
                // container color.
                IpakDragHandle()

                IpakBottomSheetBar(
                    title = title,
                    onCloseIconClick = {
                        hideBottomSheet(onDismissRequest)
                    },
                )
            }
        },
        modifier = modifier,
        sheetState = state,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        scrimColor = scrimColor,
    ) {
        // navigationBarsPadding keeps the caller's content above the system navigation bar.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = IpakAppTheme.spaces.content,
                    vertical = IpakAppTheme.spaces.elements,
                )
                .navigationBarsPadding()
        ) {
            // Passing hideBottomSheet lets the content close the sheet and then run follow-up work
            // once it is hidden.
            content(hideBottomSheet)
        }
    }
}


@Composable
fun IpakDragHandle(
    modifier: Modifier = Modifier,
) {
    // The empty surface sets only the height. Its width comes from the caller's modifier or its
    // parent.
    Surface(
        modifier = modifier.height(36.dp),
        color = IpakAppTheme.colors.light100,
        content = {},
    )
}

@Composable
fun IpakBottomSheetBar(
    title: String = "",
    onCloseIconClick: () -> Unit,
) {
    // SpaceBetween keeps the title at the start and the close button at the end. Padding is added
    // on the start side only.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The default empty title still renders a Text, so the close button stays on the right.
        Text(
            text = title,
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodySmallBold,
        )
        IconButton(
            onClick = onCloseIconClick,
            modifier = Modifier
                .size(40.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_single),
                contentDescription = "close icon",
                tint = IpakAppTheme.colors.black90
            )
        }
    }

}
