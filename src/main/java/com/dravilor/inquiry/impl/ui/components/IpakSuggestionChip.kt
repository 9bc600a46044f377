/*
 * Draws a clickable rounded surface holding centred text, used as a suggestion chip. Colour, shape
 * and text style default to theme values and can be overridden per call. The caller's modifier
 * goes on the Surface, so sizing and placement apply to the whole chip, while the inner text keeps
 * its own fixed sizing and padding.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A 20.dp corner is more than half the 30.dp minimum height, so a single-line chip gets fully
 * rounded ends.
 */
private val DefaultChipShape = RoundedCornerShape(20.dp)

@Composable
fun IpakSuggestionChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = IpakAppTheme.colors.grey10,
    shape: Shape = DefaultChipShape,
    style: TextStyle = IpakAppTheme.typography.bodyXSmallSemibold,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = color
    ) {
        // Padding comes after defaultMinSize in the chain, so the 30.dp minimum covers the padded
        // box rather than the text alone. Short text is still at least 30.dp tall, and taller text
        // grows beyond it.
        IpakText(
            text = text,
            modifier = Modifier.defaultMinSize(minHeight = 30.dp).padding(
                horizontal = IpakAppTheme.spaces.content,
                vertical = IpakAppTheme.spaces.smallContent
            ),
            textAlign = TextAlign.Center,
            style = style
        )
    }
}

@Composable
@Preview
private fun IpakSuggestionChipPreview() {
    IpakAppTheme {
        IpakSuggestionChip(
            text = "Lorem Ipsum",
            onClick = {}
        )
    }
}
