/*
 * Gson model for one offer file entry; each JSON key maps through @SerializedName to a nullable
 * field that stays null when the key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName

data class OfferFileResponse(

    @SerializedName("offer_id")
    val offerId: Int? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("lang")
    val lang: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url_full_path")
    val urlFullPath: String? = null
)
