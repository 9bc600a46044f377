/*
 * Renders a header widget as a top-start column. Every Label component goes into one horizontally
 * scrolling row with theme spacing, and the other components, except the first TextBlock, are
 * drawn beneath it in list order.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.layoutentities.components.Label
import com.aldavik.bd_ui.impl.layoutentities.components.TextBlock

class PageHeader(
    override val components: List<Component>,
    override val renderableId: String,
) : Widget {
    @Composable
    override fun Content() {
        // The first TextBlock is not rendered here; labels go into a row, the rest follow below it.
        val heading = components.find { it is TextBlock }
        val badges = components.filterIsInstance<Label>()
        // The exclusion compares with equals, so any component equal to that first TextBlock is
        // skipped too. When there is no TextBlock, heading is null and every non-Label component
        // stays.
        val others = components.filter { it != heading && it !is Label }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = IpakAppTheme.spaces.elements),
                horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallPlusContent),
                reverseLayout = false,
            ) {
                // Items are looked up by index into badges. The row is still emitted when there
                // are no labels.
                items(badges.size) { badges[it].Content() }
            }
            others.forEach { it.Content() }
        }
    }
}
