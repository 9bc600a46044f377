/*
 * Offer details with a numeric id, code, name, description and an attached file object, all
 * nullable and null by default.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName

data class OfferDataResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("file")
    val file: OfferFileResponse? = null
)
