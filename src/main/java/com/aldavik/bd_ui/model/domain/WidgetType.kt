/*
 * Lists the widget kinds a WidgetModel can declare in its type field, from stack and carousel
 * layouts to content blocks, plus an UNKNOWN entry.
 */
package com.aldavik.bd_ui.model.domain

enum class WidgetType {
    VERTICAL_STACK,
    FILTER_CAROUSEL,
    CATALOG_ITEM,
    PAGE_HEADER,
    GENERIC,
    ROW_ACTIONS,
    BANNER_LIST,
    PRODUCT_DESIGN,
    COLLAPSE_GROUP,
    BULLET_LIST,
    PRODUCT_PRICE_AND_BUTTON,
    INTRO_BLOCK,
    SUCCESS_BLOCK,
    BUTTON_STACK,
    UNKNOWN
}
