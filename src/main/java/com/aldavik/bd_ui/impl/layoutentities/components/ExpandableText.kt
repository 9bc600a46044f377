/*
 * Stacks a thin full-width grey divider above an expandable item in a start-aligned column,
 * separated by the theme's element spacing. The model's title becomes the item's title and its
 * subtitle the text shown when expanded.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.ui_components.composables.component.ExpandableItem

internal class ExpandableText(
    override val model: ComponentModel,
    override val onClick: (type: ActionType, value: String) -> Unit,
    override val renderableId: String,
) : Component {
    @Composable
    override fun Content() {
        Column(
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty Box acts as the divider: fillMaxWidth takes the column's width, height
            // fixes it at 1 dp, and background paints it grey20.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(IpakAppTheme.colors.grey20),
            )
            // Expanding and collapsing are handled inside ExpandableItem; this class only passes
            // it the two strings.
            ExpandableItem(
                title = model.title,
                expandedText = model.subtitle,
            )
        }
    }
}
