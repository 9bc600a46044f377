/*
 * Renders an attention alert explaining why a session ended. The title is fixed, the subtitle is
 * chosen from the logout reason, and the single button calls onComplete so the caller can dismiss
 * it and move on.
 */
package com.dravilor.mobile.screen.auth.splash.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType

@Composable
fun LogoutReasonDialog(
    reason: LogoutReason,
    onComplete: () -> Unit,
) {
    val title = stringResource(R.string.session_died_title)
    val message = when (reason) {
        LogoutReason.SESSION_EXPIRED ->
            stringResource(R.string.session_died_expire_message)
        LogoutReason.TOO_MANY_ATTEMPTS_PIN ->
            stringResource(R.string.enter_pin_code_screen_attempts_limit_reached_error_message)
        LogoutReason.FORCED_FROM_BACKEND ->
            stringResource(R.string.session_died_force_message)
        // A user-initiated logout returns early, so no dialog is composed and onComplete is never
        // called from here; the caller must continue on its own.
        LogoutReason.USER_INITIATED -> return
    }
    IpakAlertDialog(
        title = title,
        subtitle = message,
        type = IpakAlertDialogType.Attention,
        buttons = {
            IpakButton(
                text = "OK",
                style = IpakButtonStyle.Main,
                onClick = onComplete,
            )
        },
    )
}
