/*
 * Carries an icon's resource details, with each field nullable and null by default.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class IconResourceResponse(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val links: LinksResponse? = null
) : java.io.Serializable
