/*
 * Describes one widget by key, its WidgetType, its WidgetMeta and the components it contains.
 */
package com.aldavik.bd_ui.model.domain

data class WidgetModel(
    val key: String,
    val type: WidgetType,
    val meta: WidgetMeta,
    val components: List<ComponentModel>,
)
