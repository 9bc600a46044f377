/*
 * Draws a full-width row holding an optional back arrow, a title in the theme's small semibold
 * body style, and an optional trailing slot, all vertically centred. The back arrow is shown only
 * when a click callback is given, and tapping it shows no ripple or other visual feedback.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakToolbar(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: (() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // SpaceBetween places the first child at the start and the last at the end: with no back
    // button, the title sits at the start edge and the trailing content at the end.
    Row(
        modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBackClick != null) {
            IpakBackButton(onBackClick)
        }
        IpakText(
            text = title,
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodySmallSemibold
        )
        trailingContent?.invoke()
    }
}

@Composable
private fun IpakBackButton(onBackClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition.
    val source = remember { MutableInteractionSource() }
    Image(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = null,
        modifier = Modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = remember(onBackClick) { { onBackClick() } })
    )
}

@Preview
@Composable
private fun IpakToolbarPreview() {
    IpakAppTheme {
    }
}
