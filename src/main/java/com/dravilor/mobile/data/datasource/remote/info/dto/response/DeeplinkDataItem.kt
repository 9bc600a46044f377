/*
 * Deeplink entry with an optional link and title; as a plain class, its equality is by identity.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName

class DeeplinkDataItem(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("title")
    val title: String? = null
)
