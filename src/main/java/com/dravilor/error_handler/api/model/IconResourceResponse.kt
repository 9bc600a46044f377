/*
 * Icon payload as received, with every field nullable so absent values stay null.
 */
package com.dravilor.error_handler.api.model

import java.io.Serializable

data class IconResourceResponse(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val links: LinksResponse? = null
) : Serializable
