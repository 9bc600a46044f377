/*
 * Implements Component for alert models without adding any UI, since Content is empty; only the
 * model, click callback and id are kept.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.runtime.Composable
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel

internal class Alert(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {
    @Composable
    override fun Content() {
        // Renders nothing.
    }
}
