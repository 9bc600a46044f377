/*
 * Shows a modal support sheet with two rows, call and Telegram, and each row forwards to its own
 * callback. The sheet is composed only while visible is true. A dismiss request calls
 * onCloseClick, so the caller must set visible to false to remove the sheet. The file also defines
 * phone and Telegram icons wrapped in IpakCircleIcon.
 */
package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.dravilor.uikit.composables.IpakCircleIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dravilor.auth.impl.R
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakListTile

/**
 * Color.Unspecified turns off Icon tinting, so the drawable keeps its own colours.
 */
private val phoneIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.dravilor.auth.impl.R.drawable.ic_phone),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * Frames the phone icon inside the uikit circle container.
 */
internal val circlePhoneIcon: @Composable () -> Unit = {
    IpakCircleIcon(content = phoneIcon)
}

private val telegramIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.dravilor.auth.impl.R.drawable.ic_telegram),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * Frames the Telegram icon the same way as the phone icon.
 */
internal val circleTelegramIcon: @Composable () -> Unit = {
    IpakCircleIcon(content = telegramIcon)
}

@Composable
fun SupportBottomSheet(
    visible: Boolean,
    onCloseClick: () -> Unit,
    onCallClick: () -> Unit,
    onOpenTgClick: () -> Unit
) {
    // The sheet state is remembered outside the visibility check, so it stays in composition while
    // the sheet is hidden.
    val bottomSheetState = rememberModalBottomSheetState()

    // When visible is false, nothing is composed here at all.
    if (visible) {
        IpakBottomSheet(
            onDismissRequest = onCloseClick,
            title = stringResource(id = R.string.support_title),
            state = bottomSheetState
        ) { hideBottomSheet ->
            val callAction = remember(onCallClick) {
                {
                    onCallClick()
                }
            }
            // callAction is remembered with onCallClick as its key, so the row keeps the same
            // lambda across recompositions until a new callback is passed. Tapping the row only
            // forwards to onCallClick.
            IpakListTile(
                title = stringResource(id = R.string.support_call_option_title),
                leading = { Icon(imageVector = Icons.Default.Call, contentDescription = null) },
                onClick = callAction
            )
            // This lambda is keyed on onOpenTgClick in the same way as the call action, so the
            // row's click lambda stays stable between recompositions.
            val openTGAction = remember(onOpenTgClick) {
                {
                    onOpenTgClick()
                }
            }
            // Tapping this row only calls onOpenTgClick. Whether the sheet stays open depends on
            // visible.
            IpakListTile(
                title = stringResource(id = R.string.support_telegram_option_title),
                leading = { Icon(imageVector = Icons.Default.Send, contentDescription = null) },
                onClick = openTGAction
            )
        }
    }
}
