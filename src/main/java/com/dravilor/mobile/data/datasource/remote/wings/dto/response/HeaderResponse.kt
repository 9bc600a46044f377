/*
 * Holds the optional title and subtitle strings read from a JSON header object, keyed "title" and
 * "sub_title".
 */
package com.dravilor.mobile.data.datasource.remote.wings.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null
) : Serializable
