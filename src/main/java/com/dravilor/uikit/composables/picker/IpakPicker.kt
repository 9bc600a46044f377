/*
 * Draws a labelled picker field in Compose: a title label sits above a 50dp row that holds
 * caller-supplied content and a trailing chevron. The enabled flag controls three things: the
 * row's styling (shadow with a light fill, or a flat grey fill with a border), the chevron's tint,
 * and whether taps reach onClick. Two previews show the active and inactive states.
 */
package com.dravilor.uikit.composables.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A single 14dp shape is shared by the shadow, background and border, so every layer uses the same
 * corners.
 */
private val RoundedCornerShape = RoundedCornerShape(14.dp)

@Composable
fun IpakPicker(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // remember keeps one interaction source across recompositions, so clickable's ripple state
    // survives redraws.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            IpakAppTheme.spaces.xSmallPlusContent
        )
    ) {
        IpakText(
            title,
            Modifier.padding(
                horizontal = IpakAppTheme.spaces.elements
            ),
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )
        // The shadow is applied before the background, so the shadow is drawn beneath the light
        // fill. The disabled branch has no shadow and outlines the grey fill with a 1dp border.
        val borderModifier = if (enabled) {
            Modifier.shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape,
                ambientColor = IpakAppTheme.colors.grey25
            ).background(IpakAppTheme.colors.light100, RoundedCornerShape)
        } else {
            Modifier
                .background(IpakAppTheme.colors.grey10, RoundedCornerShape)
                .border(1.dp, IpakAppTheme.colors.grey20, RoundedCornerShape)
        }
        // Styling comes before clickable, and padding comes after it. This way the bounded ripple
        // and the touch target cover the whole rounded 50dp row, while the padding only insets the
        // content.
        Row(
            modifier = borderModifier
                .height(50.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(
                    horizontal = IpakAppTheme.spaces.smallContent,
                    vertical = IpakAppTheme.spaces.xSmallContent
                ),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the content all the width left after the 20dp icon, which keeps the
            // chevron at the end.
            Box(Modifier.weight(1f)) {
                content.invoke()
            }
            // The chevron has a null contentDescription, so it is decorative only. Its tint drops
            // from grey50 to grey25 when disabled.
            Icon(
                painterResource(R.drawable.ic_selector_chevron_down),
                modifier = Modifier.size(20.dp),
                contentDescription = null,
                tint = if (enabled) IpakAppTheme.colors.grey50 else IpakAppTheme.colors.grey25
            )
        }
    }
}

@Preview
@Composable
private fun IpakPickerActivePrev() {
    IpakAppTheme {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // This preview shows the enabled state with a text value as content.
            IpakPicker(
                "Квартира",
                onClick = {}
            ) {
                IpakText(
                    "I / Подъезд",
                    style = IpakAppTheme.typography.bodySemibold
                )
            }
        }
    }
}

@Preview
@Composable
private fun IpakPickerInactivePrev() {
    IpakAppTheme {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            IpakPicker(
                "Квартира",
                enabled = false,
                onClick = {}
            ) {
                // An empty Spacer stands for a picker with no chosen value, shown here in its
                // disabled styling.
                Spacer(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
