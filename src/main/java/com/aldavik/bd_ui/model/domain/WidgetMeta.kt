/*
 * Wraps the catalog item metadata that each WidgetModel carries in its meta field.
 */
package com.aldavik.bd_ui.model.domain

data class WidgetMeta(
    val catalogItem: CatalogItemMeta,
)
