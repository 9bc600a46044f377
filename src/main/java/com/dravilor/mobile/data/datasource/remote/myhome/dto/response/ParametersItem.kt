/*
 * Holds one id and value pair, both strings, which can go through Gson, kotlinx and Java
 * serialization.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ParametersItem(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("value")
        val value: String? = null
) : java.io.Serializable
