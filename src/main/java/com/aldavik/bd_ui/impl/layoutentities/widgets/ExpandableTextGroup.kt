/*
 * Renders its components as one column: Content hands the list to VerticalComponents with the
 * theme's elements space as horizontal inset, smallContent between neighbours and start alignment.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.composables.VerticalComponents

/**
 * Collapsible text items one under another, full width, spaced by smallContent.
 */
class ExpandableTextGroup(
    override val components: List<Component>,
    override val renderableId: String,
) : Widget {
    @Composable
    override fun Content() {
        // fillMaxWidth comes before padding, so the column first takes the full parent width and
        // the inset is then taken out of that width.
        VerticalComponents(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = IpakAppTheme.spaces.elements),
            components = components,
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
            horizontalAlignment = Alignment.Start,
        )
    }
}
