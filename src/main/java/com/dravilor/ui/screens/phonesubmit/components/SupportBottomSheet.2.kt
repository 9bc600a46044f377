package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.dravilor.auth.impl.R
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakListTile

@Composable
fun SupportBottomSheet(
    visible: Boolean,
    onCloseClick: () -> Unit,
    onCallClick: () -> Unit,
    onOpenTgClick: () -> Unit
) {
    // State is created outside the visibility check, so it stays remembered while the sheet is
    // hidden and shown again.
    val bottomSheetState = rememberModalBottomSheetState()

    // The sheet is composed only while visible. Dismissal only reports through onCloseClick, so
    // the caller must clear visible.
    if (visible) {
        IpakBottomSheet(
            onDismissRequest = onCloseClick,
            title = stringResource(id = R.string.support_title),
            sheetState = bottomSheetState
        ) { hideBottomSheet ->
            val callAction = remember(onCallClick) {
                {
                    // Remembered per onCallClick, so the tile gets the same lambda across
                    // recompositions until the callback changes.
                    onCallClick()
                }
            }
            IpakListTile(
                title = stringResource(id = R.string.support_call_option_title),
                leading = { Icon(imageVector = Icons.Default.Call, contentDescription = null) },
                onClick = callAction
            )
            val openTGAction = remember(onOpenTgClick) {
                {
                    onOpenTgClick()
                }
            }
            IpakListTile(
                title = stringResource(id = R.string.support_telegram_option_title),
                leading = { Icon(imageVector = Icons.Default.Send, contentDescription = null) },
                onClick = openTGAction
            )
        }
    }
}
