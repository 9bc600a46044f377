/*
 * Renders a tappable control with a ScanIconButton of the given size stacked above a centered
 * white label, spaced by the theme's small content gap. The same onClick is attached both to the
 * whole column, without a ripple, and to the inner icon button, so tapping either the label or the
 * icon runs it.
 */
package com.dravilor.qrscan.impl.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.utils.mask.clickableWithoutRipple

@Composable
fun ScanActionButton(
    icon: Int,
    label: String,
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.clickableWithoutRipple(onClick = onClick)
    ) {
        // Only the icon button gets Modifier.size, so the label's width is not limited by the size
        // parameter, and the caller's modifier goes on the column instead.
        ScanIconButton(
            icon = icon,
            modifier = Modifier.size(size),
            onClick = onClick
        )

        IpakText(
            text = label,
            textAlign = TextAlign.Center,
            color = IpakAppTheme.colors.white100,
            style = IpakAppTheme.typography.b5P100
        )
    }
}
