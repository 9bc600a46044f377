/*
 * Widget metadata, which for now only holds the nested "catalog_item" details.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class WidgetMetaDto(
    @SerializedName("catalog_item")
    val catalogItem: CatalogItemMetaDto? = null,
)
