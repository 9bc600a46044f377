/*
 * Renders a component model as a UI-kit button, mapping its rendering size and style to UI-kit
 * values and reporting taps through the callback with the model's action type and value.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.runtime.Composable
import com.dravilor.uikit.composables.IpakButton
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.shared.ui_converter.toUiKitButtonSize
import com.aldavik.bd_ui.shared.ui_converter.toUiKitButtonStyle

internal class Button(
    override val model: ComponentModel,
    override val onClick: (type: ActionType, value: String) -> Unit,
    override val renderableId: String,
) : Component {
    @Composable
    override fun Content() {
        IpakButton(
            text = model.title,
            size = model.rendering.size.toUiKitButtonSize(),
            style = model.rendering.style.toUiKitButtonStyle(model.rendering.priority),
            onClick = {
                onClick.invoke(
                    model.action.type,
                    model.action.value,
                )
            },
        )
    }
}
