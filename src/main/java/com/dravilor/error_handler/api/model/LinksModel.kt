/*
 * Non-null pair of light and dark link strings, empty by default.
 */
package com.dravilor.error_handler.api.model

import java.io.Serializable

data class LinksModel(
    val light: String = "",
    val dark: String = ""
) : Serializable
