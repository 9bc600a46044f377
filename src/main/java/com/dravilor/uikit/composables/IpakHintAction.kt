package com.dravilor.uikit.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A composable that displays an action hint (such as a link or interactive text)
 * with support for enabling/disabling interaction and customizing its appearance.
 *
 * The hint provides visual feedback when pressed, using a ripple effect,
 * and adapts its color based on the enabled state.
 *
 * @param title The text to display as the hint label.
 * @param enabled Controls whether the hint is interactive and visually enabled.
 * @param onClick Called when the hint is clicked (only if [enabled] is true).
 * @param modifier Optional [Modifier] for customizing layout, padding, and size.
 */
@Composable
fun IpakActionHint(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Only the text color changes here. Blocking clicks is done by the clickable's enabled flag,
    // so onClick never fires while disabled.
    val color = if (enabled) IpakAppTheme.colors.green100 else IpakAppTheme.colors.black50

    // Clip comes before the caller's modifier, so the pill shape always applies and the bounded
    // ripple is cut to rounded corners, whatever the caller passes.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50.dp))
            .then(modifier),
    ) {
        // Remembered so that recomposition keeps the same source and an in-progress press is not
        // lost.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(bounded = true)

        // Height is fixed at 40dp, while width follows the title plus its horizontal padding.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .height(40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.content),
                style = IpakAppTheme.typography.bodySmallSemibold.copy(color = color)
            )
        }
    }
}

@Composable
fun IpakActionHintPreview() {
    IpakAppTheme {
        IpakActionHint(
            title = "Action hint",
            onClick = {}
        )
    }
}
