/*
 * Draws a pill-shaped text chip whose background shows whether it is selected, and reports taps
 * through onClick without a ripple. The chip holds no state: the caller owns the selected flag and
 * must pass a new value after onClick for the look to change. The previews render the chip
 * selected and unselected inside the app theme.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun HorizontalFilterItem(
    text: String,
    selected: Boolean,
    selectedColor: Color = IpakAppTheme.colors.grey10,
    unselectedColor: Color = IpakAppTheme.colors.light100.copy(alpha = 0.8f),
    onClick: () -> Unit
) {
    // Modifier order matters here. Background comes before padding, so the colour fills the padded
    // area as well. Clickable comes after padding, so only the inner text area takes taps, not the
    // padded ring. A null indication removes the pressed ripple, and the remembered interaction
    // source keeps one instance across recompositions.
    IpakText(
        text = text,
        modifier = Modifier
            .background(
                color = if (selected) selectedColor else unselectedColor,
                shape = RoundedCornerShape(60.dp)
            )
            .padding(
                vertical = IpakAppTheme.spaces.smallContent,
                horizontal = IpakAppTheme.spaces.elements
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        color = IpakAppTheme.colors.black90,
        style = IpakAppTheme.typography.bodySmall
    )
}

/**
 * Each preview wraps the chip in IpakAppTheme so the theme colours, spacing and typography used
 * above resolve.
 */
@Preview
@Composable
fun HorizontalFilterItemPreviewSelected() {
    IpakAppTheme {
        HorizontalFilterItem(text = "Twogis", selected = true) {}
    }
}

@Preview
@Composable
fun HorizontalFilterItemPreviewNotSelected() {
    IpakAppTheme {
        HorizontalFilterItem(text = "Twogis", selected = false) {}
    }
}

@Preview
@Composable
fun HorizontalFilterItemPreviewSelectedNigh() {
    IpakAppTheme {
        HorizontalFilterItem(text = "Twogis", selected = true) {}
    }
}

@Preview
@Composable
fun HorizontalFilterItemPreviewNotSelectedNight() {
    IpakAppTheme {
        HorizontalFilterItem(text = "Twogis", selected = false) {}
    }
}
