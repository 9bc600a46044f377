/*
 * Groups an ordered list of widgets under a section key and header text.
 */
package com.aldavik.bd_ui.model.domain

data class SectionModel(
    val key: SectionKey,
    val header: String,
    val widgets: List<WidgetModel>,
)
