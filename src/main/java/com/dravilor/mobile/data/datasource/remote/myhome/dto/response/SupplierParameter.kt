/*
 * Describes one supplier parameter as Gson reads it from JSON: numeric-looking fields arrive as
 * strings, and a list of options can each nest a further parameter.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SupplierParameter(
    @SerializedName("min_length") val minLength: String? = null,
    @SerializedName("values") var values: List<SupplierValue>? = null,
    @SerializedName("length") val length: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("mandatory") val mandatory: String? = null,
    @SerializedName("mask") val mask: String? = null,
    @SerializedName("order") val order: String? = null,
    @SerializedName("components") val components: ComponentsResponse? = null,
    var value: String? = null
) : java.io.Serializable
