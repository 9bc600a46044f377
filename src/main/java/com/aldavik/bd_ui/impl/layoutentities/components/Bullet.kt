/*
 * Displays a component model as a full-width vertical key-value item in the layout sketched below.
 * Both the light and dark icon links are forwarded, and the only click handler supplied is the
 * icon's, which reports the model's action type and value to onClick.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.shared.ui_converter.toUiKitColor
import com.aldavik.bd_ui.shared.ui_converter.toUiKitTypography
import com.aldavik.bd_ui.ui_components.composables.component.VerticalKeyValueItem

/**
 * +---------------------------------------+
 * |          Primary text                 |
 * |                 Secondary text        |
 * +---------------------------------------+
 **/
internal class Bullet(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {
    /**
     * The model's typography goes to the value and its colour to the key, so the two texts are
     * styled by different rendering fields.
     */
    @Composable
    override fun Content() {
        // title maps to key and subtitle to value; style and colour come from
        // model.rendering, converted to UI kit types.
        VerticalKeyValueItem(
            modifier = Modifier.fillMaxWidth(),
            key = model.title,
            value = model.subtitle,
            valueStyle = model.rendering.style.toUiKitTypography(),
            keyColor = model.rendering.color.toUiKitColor(),
            lightIconUrl = model.icon.links.light,
            darkIconUrl = model.icon.links.dark,
            onIconClick = { onClick(model.action.type,model.action.value) },
        )
    }
}
