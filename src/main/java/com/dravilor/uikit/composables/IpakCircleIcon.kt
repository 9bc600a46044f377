/*
 * Draws caller-supplied content centred in two concentric discs: a 40 dp grey10 disc under a 30 dp
 * light100 disc, which leaves a 5 dp grey ring.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakCircleIcon(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background(IpakAppTheme.colors.grey10, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The inner disc starts from a fresh Modifier, so the caller's modifier affects only the
        // outer disc.
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(IpakAppTheme.colors.light100, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Content is not clipped to the circle, so square content can overlap the ring.
            content()
        }
    }
}
