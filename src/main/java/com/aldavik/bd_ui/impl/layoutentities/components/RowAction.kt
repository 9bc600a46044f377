/*
 * Shows a component model as a vertical key-value item. The title is the key, the subtitle is the
 * value, and the icon has separate light and dark theme URLs. Tapping the icon sends the model's
 * action type and value to the onClick callback given at construction.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.runtime.Composable
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.ui_components.composables.component.VerticalKeyValueItem

internal class RowAction(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {

    @Composable
    override fun Content() {
        // The click lambda reads model.action only when the icon is tapped, not while the item is
        // composed.
        VerticalKeyValueItem(
            key = model.title,
            value = model.subtitle,
            valueStyle = IpakAppTheme.typography.bodyXSmall,
            lightIconUrl = model.icon.links.light,
            darkIconUrl = model.icon.links.dark,
            onIconClick = {
                onClick.invoke(
                    model.action.type,
                    model.action.value
                )
            },
            valueColor = IpakAppTheme.colors.black90,
            keyStyle = IpakAppTheme.typography.bodySmallSemibold,
        )
    }
}
