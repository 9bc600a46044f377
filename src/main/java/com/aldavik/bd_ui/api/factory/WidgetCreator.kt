/*
 * A fun interface, so a lambda can map a WidgetModel to a Renderable.
 */
package com.aldavik.bd_ui.api.factory

import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.model.domain.WidgetModel

fun interface WidgetCreator {
    fun create(widget: WidgetModel): Renderable
}
