/*
 * Component kinds recognized by Gson from their JSON type strings; a string outside this list
 * deserializes to null rather than failing.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

enum class ComponentTypeDto {
    @SerializedName("icon")
    ICON,

    @SerializedName("text")
    TEXT,

    @SerializedName("button")
    BUTTON,

    @SerializedName("filter_reset")
    FILTER_RESET,

    @SerializedName("filter")
    FILTER,

    @SerializedName("filter_groups")
    FILTER_GROUPS,

    @SerializedName("catalog_item_title")
    CATALOG_ITEM_TITLE,

    @SerializedName("image")
    IMAGE,

    /**
     * The JSON string badge maps to LABEL, so the constant name differs from the wire value.
     */
    @SerializedName("badge")
    LABEL,

    @SerializedName("bullet")
    BULLET,

    @SerializedName("alert")
    ALERT,

    @SerializedName("webview")
    WEBVIEW,

    @SerializedName("row_action")
    ROW_ACTION,

    @SerializedName("banner")
    BANNER,

    @SerializedName("collapse_item")
    COLLAPSE_ITEM
}
