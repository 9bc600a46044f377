/*
 * Shows a component model as a horizontal filter chip labelled with the model title; a tap reports
 * the model's action type and value through the callback.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.runtime.Composable
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.ui_components.composables.component.HorizontalFilterItem

internal class CatalogFilter(
    override val model: ComponentModel,
    override val onClick: (type: ActionType, value: String) -> Unit,
    override val renderableId: String,
) : Component {
    @Composable
    override fun Content() {
        HorizontalFilterItem(
            text = model.title,
            selected = model.isToggledOn,
            onClick = {
                onClick.invoke(
                    model.action.type,
                    model.action.value,
                )
            },
        )
    }
}
