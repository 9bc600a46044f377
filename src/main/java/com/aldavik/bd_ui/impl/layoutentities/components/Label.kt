/*
 * Meets the Component contract by holding the model, the click callback and the renderable id
 * passed in when the component is built.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.runtime.Composable
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel

internal class Label(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {

    @Composable
    override fun Content() {

    }
}
