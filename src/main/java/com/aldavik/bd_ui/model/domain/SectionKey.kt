/*
 * Three section keys: FILTER_SECTION, CATALOG_SECTION, and OTHER.
 */
package com.aldavik.bd_ui.model.domain

enum class SectionKey {
    FILTER_SECTION, CATALOG_SECTION, OTHER
}
