/*
 * Lays out backend-driven content items as one full-width themed card with rounded corners,
 * drawing each item's own composable inside a column.
 */
package com.dravilor.network_error.impl.exceptions.bdrelated

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun BackendDrivenContent(
    contents: List<ComposableContent>
) {
    // Background comes before padding, so the rounded card fills the padded area too; the top
    // inset uses elementsLarge and the other sides use smallContent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(
                start = IpakAppTheme.spaces.smallContent,
                top = IpakAppTheme.spaces.elementsLarge,
                end = IpakAppTheme.spaces.smallContent,
                bottom = IpakAppTheme.spaces.smallContent
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = IpakAppTheme.spaces.elements
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // Items render top to bottom in list order, separated by the elements spacing; an empty
        // list still draws the padded card.
        contents.forEach { content ->
            content.Content()
        }
    }
}
