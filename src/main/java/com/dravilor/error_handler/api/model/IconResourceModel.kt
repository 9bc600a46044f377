/*
 * Non-null icon record; missing values default to zero, empty text or empty links.
 */
package com.dravilor.error_handler.api.model

import java.io.Serializable

data class IconResourceModel(
    val id: Int = 0,
    val name: String = "",
    val type: String = "",
    val links: LinksModel = LinksModel()
) : Serializable
