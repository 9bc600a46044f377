/*
 * Holds two non-null strings for an icon, one for light and one for dark.
 */
package com.aldavik.bd_ui.model.domain

data class IconLinks(
    val light: String,
    val dark: String
)
