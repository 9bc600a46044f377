/*
 * Lists the sixteen component kinds that ComponentModel's type field can take, UNKNOWN among them.
 */
package com.aldavik.bd_ui.model.domain

enum class ComponentType {
    ICON, TEXT, BUTTON, FILTER_RESET, FILTER, FILTER_GROUPS,
    CATALOG_ITEM_TITLE, IMAGE, LABEL, BULLET, ALERT, WEBVIEW,
    ROW_ACTION, BANNER, COLLAPSE_ITEM, UNKNOWN
}
