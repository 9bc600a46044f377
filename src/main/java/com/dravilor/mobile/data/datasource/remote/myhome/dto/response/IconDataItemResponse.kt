/*
 * Describes one icon entry whose fields all default to null, so a missing key leaves only that
 * field null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class IconDataItemResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("cloud_link")
    var cloudLink: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("icon_resource")
    val iconResource: IconResourceResponse? = null
) : java.io.Serializable
