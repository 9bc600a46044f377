/*
 * Widget kinds matched by the JSON "type" string; Gson yields null for unlisted strings, so code
 * that switches on this enum must also handle null.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

enum class WidgetTypeDto {
    @SerializedName("vertical_stack")
    VERTICAL_STACK,

    @SerializedName("filter_carousel")
    FILTER_CAROUSEL,

    @SerializedName("catalog_item")
    CATALOG_ITEM,

    @SerializedName("page_header")
    PAGE_HEADER,

    @SerializedName("generic")
    GENERIC,

    @SerializedName("row_actions")
    ROW_ACTIONS,

    @SerializedName("banner_list")
    BANNER_LIST,

    /**
     * Gson matches the wire name "custom_design", not the constant name, so renaming this constant
     * does not change parsing.
     */
    @SerializedName("custom_design")
    PRODUCT_DESIGN,

    @SerializedName("collapse_group")
    COLLAPSE_GROUP,

    @SerializedName("bullet_list")
    BULLET_LIST,

    @SerializedName("intro_block")
    INTRO_BLOCK,

    @SerializedName("success_block")
    SUCCESS_BLOCK,

    @SerializedName("button_stack")
    BUTTON_STACK
}
