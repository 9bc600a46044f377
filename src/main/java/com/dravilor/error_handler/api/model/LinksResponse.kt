/*
 * Nullable light and dark link strings as received, before mapping.
 */
package com.dravilor.error_handler.api.model

import java.io.Serializable

data class LinksResponse(
    val light: String? = null,
    val dark: String? = null
) : Serializable
