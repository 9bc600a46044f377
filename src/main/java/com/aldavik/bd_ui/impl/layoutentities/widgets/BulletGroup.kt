/*
 * Renders a widget that takes the first TextBlock among its components as a title and lays out the
 * other components in rows of two. Rows are separated by thin grey divider lines, and everything
 * sits in a column with horizontal theme padding.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.layoutentities.components.TextBlock

/**
 * Number of items per row. Because chunked uses it, the last row holds the remainder when the item
 * count is not a multiple of it.
 */
private const val ItemPerRow = 2

class BulletGroup(
    override val components: List<Component>,
    override val renderableId: String
) : Widget {
    @Composable
    override fun Content() {
        // The first text block is shown as a title above the bullet rows
        val title = components.find { it is TextBlock }
        // Removes the title by equality, and with no title the filter keeps every component. For
        // example, five remaining items chunk into rows of 2, 2 and 1.
        val items = components.filter { it != title }.chunked(ItemPerRow)
        Column(
            modifier = Modifier
                .padding(horizontal = IpakAppTheme.spaces.elements)
        ) {
            if (title != null) {
                title.Content()
                Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elementsLarge))
            }
            items.forEachIndexed { index, components ->
                Row {
                    components.forEach {
                        // Equal weight splits the row width evenly, so a lone item in a short last
                        // row takes the full width.
                        Box(modifier = Modifier.weight(1f)) {
                            it.Content()
                        }
                    }
                }
                // Dividers go only between rows, so nothing is drawn after the last row or when
                // there are no rows.
                if (index != items.lastIndex) {
                    Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(IpakAppTheme.colors.grey20)
                    )
                    Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))
                }
            }
        }
    }
}
