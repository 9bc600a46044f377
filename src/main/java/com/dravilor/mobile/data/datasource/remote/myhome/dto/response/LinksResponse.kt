/*
 * Holds two optional strings, light and dark, each null when missing.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class LinksResponse(
    val light: String? = null,
    val dark: String? = null
) : java.io.Serializable
