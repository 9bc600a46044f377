/*
 * Shows modal dialogs in the app's theme: IpakDialog puts any content on a rounded, padded,
 * full-width surface inside a platform Dialog, and IpakAlertDialog builds on it to lay out an
 * optional icon, title and subtitle above a caller-supplied row of buttons. Dismissal only calls
 * onDismissRequest, so the caller hides a dialog by removing it from composition.
 */
package com.dravilor.uikit.composables.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(IpakAppTheme.spaces.content),
            shape = RoundedCornerShape(24.dp),
            color = IpakAppTheme.colors.light100
        ) {
            content()
        }
    }
}

/**
 * onDismissRequest defaults to a no-op, so back presses and outside taps do nothing unless the
 * caller passes a handler.
 */
@Composable
fun IpakAlertDialog(
    title: String? = null,
    subtitle: String? = null,
    buttons: @Composable (RowScope.() -> Unit),
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    type: IpakAlertDialogType = IpakAlertDialogType.Default
) {
    IpakDialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.blocks),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The bottom padding is 0 because the outer column's blocks spacing already separates
            // this text block from the buttons.
            Column(
                modifier = Modifier.padding(
                    start = IpakAppTheme.spaces.smallContent,
                    end = IpakAppTheme.spaces.smallContent,
                    top = IpakAppTheme.spaces.elements,
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is drawn only when the type has a resource id; it has no content
                // description, so accessibility services skip it.
                type.resId?.let { icon ->
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.height(80.dp)
                    )
                }

                // A null title or subtitle emits nothing, so spacedBy adds no gap for it.
                if (title != null) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = IpakAppTheme.typography.subtitle.copy(color = IpakAppTheme.colors.black90)
                    )
                }

                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        textAlign = TextAlign.Center,
                        style = IpakAppTheme.typography.body.copy(color = IpakAppTheme.colors.black80)
                    )
                }
            }

            // The row has no width or padding of its own; the outer column centers it, and buttons
            // get RowScope so they can use weight.
            Row(
                horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
                verticalAlignment = Alignment.CenterVertically,
                content = buttons
            )
        }
    }
}
