/*
 * Wraps the Material 3 Button in one shared look: a rounded, light100-filled, full-width button
 * whose shape, colours and padding all come from IpakAppTheme. Callers supply only the click
 * handler and the row content, and may override the flat default elevation.
 */
package com.dravilor.other.impl.ui.components.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Elevation defaults to a 0.dp resting shadow and is nullable, so a caller's ButtonElevation or
 * null goes straight through to Button.
 */
@Composable
fun OtherButton(
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = ButtonDefaults.elevatedButtonElevation(
        defaultElevation = 0.dp
    ),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier comes first and fillMaxWidth is appended, so the button always spans
    // the available width. PaddingValues takes start, top, end, bottom in that order: start is
    // xSmallPlusContent, end is elements, and top and bottom share miniButton.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(IpakAppTheme.spaces.smallContent),
        colors = ButtonDefaults.buttonColors(
            containerColor = IpakAppTheme.colors.light100
        ),
        modifier = modifier
            .fillMaxWidth(),
        elevation = elevation,
        contentPadding = PaddingValues(
            IpakAppTheme.spaces.xSmallPlusContent,
            IpakAppTheme.spaces.miniButton,
            IpakAppTheme.spaces.elements,
            IpakAppTheme.spaces.miniButton
        ),
        content = content
    )
}

@Preview(showBackground = false)
@Composable
private fun OtherButtonMainPrev() {
    IpakAppTheme {
    }
}

@Preview(showBackground = false)
@Composable
private fun OtherButtonSecondaryPrev() {
    IpakAppTheme {
    }
}

@Preview(showBackground = false)
@Composable
private fun OtherButtonSecondaryWithEndTitlePrev() {
    IpakAppTheme {
    }
}
