/*
 * A single shared widget with no components and a fixed id, whose Content emits no UI.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.runtime.Composable
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget

internal object NoContentWidget : Widget {

    override val components: List<Component>
        get() = emptyList()

    override val renderableId: String
        get() = "no_content_widget"

    @Composable
    override fun Content() {
    }
}
