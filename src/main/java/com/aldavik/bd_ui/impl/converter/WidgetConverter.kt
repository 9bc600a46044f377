/*
 * Adapts a Renderable into a Widget: the id and Compose content delegate to the receiver, and the
 * components are stored as given.
 */
package com.aldavik.bd_ui.impl.converter

import androidx.compose.runtime.Composable
import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget

internal fun Renderable.toLocalWidget(components: List<Component>) = object : Widget {
    // Read through a getter on every access, not stored.
    override val renderableId: String
        get() = this@toLocalWidget.renderableId

    @Composable
    override fun Content() {
        this@toLocalWidget.Content()
    }

    override val components: List<Component> = components
}
