/*
 * Gson fills icon from the icon_resource key; action and text use their property names as keys.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LeadTrelResponse(
    @SerializedName("icon_resource")
    val icon: IconResourceResponse? = null,
    val action: String? = null,
    val text: String? = null,
) : Serializable
