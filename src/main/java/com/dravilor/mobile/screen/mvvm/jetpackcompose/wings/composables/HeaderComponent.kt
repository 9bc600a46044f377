/*
 * Draws a left-aligned header block stacked from the top: a title in the theme's h3 style and
 * black100 color, then an optional subtitle in body style and the lighter black80 color. The
 * caller's modifier goes only to the outer Column, so any size or padding it sets applies to the
 * whole block.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun HeaderComponent(
    modifier: Modifier = Modifier,
    header: String,
    subHeader: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IpakText(
            text = header,
            color = IpakAppTheme.colors.black100,
            style = IpakAppTheme.typography.h3
        )
        // An empty subHeader skips both the 5dp spacer and the subtitle text, so a header-only
        // block has no trailing gap under the title.
        if (subHeader.isNotEmpty()) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(5.dp))
            IpakText(
                text = subHeader,
                color = IpakAppTheme.colors.black80,
                style = IpakAppTheme.typography.body
            )
        }
    }
}
