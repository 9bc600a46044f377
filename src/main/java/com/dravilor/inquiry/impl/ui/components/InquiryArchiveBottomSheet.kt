/*
 * Shows a modal bottom sheet with share and delete entries while isVisible is true.
 * IpakBottomSheet gives its content a hide function, and each entry passes its own action to that
 * function instead of calling the action directly.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.dravilor.inquiry.impl.R
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakListTile

@Composable
fun InquiryArchiveBottomSheet(
    isVisible: Boolean,
    onCloseClick: () -> Unit,
    onShareClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The state is remembered outside the visibility check, so it is created once and kept while
    // isVisible toggles.
    val bottomSheetState: SheetState = rememberModalBottomSheetState()

    // When false, nothing is emitted, so the sheet closes only when the caller clears isVisible,
    // typically in onCloseClick.
    if (isVisible) {
        IpakBottomSheet(
            onDismissRequest = onCloseClick,
            title = stringResource(R.string.archive_menu),
            state = bottomSheetState
        ) { hide ->
            IpakListTile(
                title = stringResource(R.string.archive_item_share),
                leading = {
                    Icon(imageVector = Icons.Outlined.Share, contentDescription = null)
                },
                onClick = remember(hide, onShareClick) {
                    {
                        // The click lambda is remembered and keyed on hide and onShareClick, so it
                        // is rebuilt only when either one changes.
                        hide(onShareClick)
                    }
                }
            )
            IpakListTile(
                title = stringResource(R.string.archive_item_delete),
                leading = {
                    Icon(imageVector = Icons.Outlined.Delete, contentDescription = null)
                },
                onClick = remember(hide, onDeleteClick) {
                    {
                        // Same pattern as share, with hide receiving the delete action.
                        hide(onDeleteClick)
                    }
                }
            )
        }
    }
}
