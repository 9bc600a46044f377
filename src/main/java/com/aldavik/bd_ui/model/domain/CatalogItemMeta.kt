/*
 * Immutable per-item catalog data: header colors, background color, a disabled flag, filter
 * strings, and a numeric product id.
 */
package com.aldavik.bd_ui.model.domain

import com.aldavik.bd_ui.model.domain.rendering.RenderingColor

data class CatalogItemMeta(
    val headerColors: List<RenderingColor>,
    val backgroundColor: RenderingColor,
    val isProductDisabled: Boolean,
    val filters: List<String>,
    val productId: Long
)
