/*
 * A list row for an archived certificate that can be swiped from end to start to reveal share and
 * delete actions. Tapping the row sends a view event, and its "more" button opens a bottom sheet
 * offering the same two actions. Two remembered flags control the delete confirmation dialog and
 * the action sheet. Delete, from either the swipe action or the sheet, only raises the
 * confirmation, and the delete event is sent only after the user confirms. Click handlers launch a
 * coroutine that first emits the event or sets a flag, then animates the row back to the Center
 * anchor.
 */
package com.dravilor.inquiry.impl.ui.components.swipe

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.ui.components.InquiryArchiveBottomSheet
import com.dravilor.inquiry.impl.ui.components.InquiryArchiveItem
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelData
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveEvents
import com.dravilor.inquiry.impl.utils.clickableWithRipple
import com.dravilor.uikit.R as IpakUiR
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.swipebox.DragAnchors
import com.dravilor.uikit.composables.swipebox.IpakSwipeBox
import com.dravilor.uikit.composables.swipebox.SwipeDirection
import com.dravilor.uikit.composables.swipebox.rememberAnchoredDraggableState
import com.dravilor.uikit.theme.IpakAppTheme

import kotlinx.coroutines.launch

/**
 * Rounds only the start-side corners, so the share action, the first of the two revealed actions,
 * gets a curved leading edge.
 */
val StartRoundCorneredShape = RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp)

@Composable
fun ArchiveSwipeBox(
    data: InquiryArchiveUiModelData,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    onEvent: (InquiryArchiveEvents) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Created with data.certId as its key; this same state drives the swipe box and is reset by
    // the content's click handlers.
    val swipeBoxState = rememberAnchoredDraggableState(key = data.certId)
    // Held with remember so the flag survives recomposition; it controls whether the delete
    // confirmation dialog is composed.
    val isShowDeleteConfirmDialog = remember { mutableStateOf(false) }
    val isShowActionsDialog = remember { mutableStateOf(false) }

    // The 200.dp end area is split by weight(1f) between the two actions, giving each 100.dp.
    IpakSwipeBox(
        modifier = Modifier.fillMaxWidth(),
        state = swipeBoxState,
        direction = SwipeDirection.EndToStart,
        endWidth = 200.dp,
        endContent = { state, _ ->
            SwipeIcon(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(StartRoundCorneredShape)
                    .background(IpakAppTheme.colors.grey20)
                    .clickableWithRipple {
                        // The event is emitted before the suspending animateTo call, so sharing is
                        // not held back until the close animation finishes.
                        coroutineScope.launch {
                            onEvent(InquiryArchiveEvents.OnShareCert(data.fileId))
                            state.animateTo(DragAnchors.Center)
                        }
                    },
                icon = R.drawable.ic_share_document,
                contentDescription = "", // TODO Define
                size = 40.dp
            )
            SwipeIcon(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(IpakAppTheme.colors.red100)
                    .clickableWithRipple {
                        coroutineScope.launch {
                            // Raises the confirmation dialog only; no delete event is sent from
                            // here.
                            isShowDeleteConfirmDialog.value = true
                            state.animateTo(DragAnchors.Center)
                        }
                    },
                icon = R.drawable.ic_delete_document,
                contentDescription = "", // TODO Define
                size = 40.dp
            )
        },
        minPadding = startPadding,
        maxPadding = endPadding,
    ) { _, _, _ ->
        InquiryArchiveItem(
            data = data,
            onClick = {
                coroutineScope.launch {
                    onEvent(InquiryArchiveEvents.OnViewCert(data.fileId))
                    // Uses the outer swipeBoxState, the same object given to IpakSwipeBox, so a
                    // tap on an open row also closes it.
                    swipeBoxState.animateTo(DragAnchors.Center)
                }
            },
            onMoreClick = {
                coroutineScope.launch {
                    isShowActionsDialog.value = true
                    swipeBoxState.animateTo(DragAnchors.Center)
                }
            }
        )
    }

    // The dialog exists only while the flag is true. Cancel, confirm and dismiss all clear the
    // flag, which removes the dialog on the next recomposition.
    if (isShowDeleteConfirmDialog.value) {
        IpakAlertDialog(
            title = stringResource(id = R.string.confirm_delete_certificate),
            buttons = {
                IpakButton(
                    text = stringResource(id = IpakUiR.string.cancel),
                    modifier = Modifier.weight(1f),
                    style = IpakButtonStyle.Main
                ) {
                    isShowDeleteConfirmDialog.value = false
                }
                IpakButton(
                    text = stringResource(id = R.string.archive_item_delete),
                    modifier = Modifier.weight(1f),
                    style = IpakButtonStyle.WarningPrimary
                ) {
                    // The flag is cleared before the event is emitted, so the dialog closes
                    // however the handler reacts.
                    isShowDeleteConfirmDialog.value = false
                    // Delete passes both fileId and certTypeData, while share and view pass only
                    // fileId.
                    onEvent(InquiryArchiveEvents.OnDeleteCert(data.fileId, data.certTypeData))
                }
            },
            onDismissRequest = { isShowDeleteConfirmDialog.value = false },
        )
    }

    // The sheet is always composed and is shown or hidden through isVisible. Its delete action
    // closes the sheet and hands off to the same confirmation dialog, not to a direct delete.
    InquiryArchiveBottomSheet(
        isVisible = isShowActionsDialog.value,
        onCloseClick = { isShowActionsDialog.value = false },
        onShareClick = {
            isShowActionsDialog.value = false
            onEvent(InquiryArchiveEvents.OnShareCert(data.fileId))
        },
        onDeleteClick = {
            isShowActionsDialog.value = false
            isShowDeleteConfirmDialog.value = true
        }
    )
}
