/*
 * Catalog section kinds, each read by Gson from its JSON string.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

enum class CatalogSectionTypeDto {
    @SerializedName("catalog_filter")
    FILTER_SECTION,

    @SerializedName("catalog_carousel")
    CATALOG_SECTION,
}
