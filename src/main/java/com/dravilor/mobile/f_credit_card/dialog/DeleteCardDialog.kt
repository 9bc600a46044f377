/*
 * Shows a card deletion confirmation dialog with a "No" button that calls onCancel and a "Yes"
 * button in warning style that calls onDelete. It keeps no state, so the caller decides when it is
 * shown and what each choice does.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun DeleteCardDialog(onCancel: () -> Unit, onDelete: () -> Unit) {
    // Both buttons use weight(1f), so they split the button row equally. weight only resolves in a
    // Row or Column scope, so the buttons slot supplies one.
    IpakAlertDialog(
        type = IpakAlertDialogType.Default,
        subtitle = stringResource(id = R.string.delete_card_info_dialog),
        buttons = {
            IpakButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.no),
                style = IpakButtonStyle.Main,
                onClick = onCancel
            )
            IpakButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.yes),
                style = IpakButtonStyle.WarningPrimary,
                onClick = onDelete
            )
        }
    )
}

/**
 * Preview with no-op callbacks, inside IpakAppTheme so the dialog's theme values resolve.
 */
@Preview
@Composable
private fun DeleteCardDialogPrev() {
    IpakAppTheme {
        DeleteCardDialog(onDelete = {}, onCancel = {})
    }
}
