/*
 * Describes one part of a larger item: title, name, value, a list of whole-number amounts, icon
 * data and additional data.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Java serialization of this class also needs the nested icon and additional objects to be
 * serializable.
 */
@Serializable
data class PartialsResponse(
    val title: String? = null,
    val name: String? = null,
    val value: String? = null,
    val amounts: List<Long>? = null,
    @SerializedName("icon_resource") val iconResource: IconResourceResponse? = null,
    val additional: AdditionalDataResponse? = null
):java.io.Serializable
