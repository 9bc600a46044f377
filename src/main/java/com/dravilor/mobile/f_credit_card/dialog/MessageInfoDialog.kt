/*
 * Shows a message, centered, in a Material 3 AlertDialog with a single "Ok" button. Both the
 * button and a dismiss request (back press or tap outside) call onDismiss, so the caller controls
 * visibility and should stop showing the dialog from that callback.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dravilor.uikit.composables.IpakBaseButtonComponentState
import com.dravilor.uikit.composables.IpakButtonComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun MessageInfoDialog(
    title: String,
    onDismiss: () -> Unit,
) {
    // usePlatformDefaultWidth = false removes the platform's fixed dialog width, so
    // fillMaxWidth(.95f) makes the dialog 95% of the window width. Each remember(onDismiss)
    // wrapper keeps the same lambda across recompositions until onDismiss changes.
    AlertDialog(
        modifier = Modifier.fillMaxWidth(.95f),
        containerColor = IpakAppTheme.colors.light100,
        onDismissRequest = remember(onDismiss) { { onDismiss() } },

        icon = {},

        text = {
            IpakText(
                modifier = Modifier.fillMaxWidth(), text = title, textAlign = TextAlign.Center
            )
        },


        confirmButton = {
            val onConfirm = remember(onDismiss) { { onDismiss() } }
            IpakButtonComponent(
                state = IpakBaseButtonComponentState.PrimaryButton("Ok", onClick = onConfirm),
            )
        }

        ,properties = DialogProperties(
            usePlatformDefaultWidth = false
        ), shape = RoundedCornerShape(24.dp)
    )
}
