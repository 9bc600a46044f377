/*
 * Gson-mapped shape of an offer and its optional attached file, with snake_case JSON keys such as
 * offer_id bound to camelCase properties; every field defaults to null.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class PUBGOfferResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("file")
    val file: File? = null,
) {
    /**
     * The nested file object stays null as a whole when the JSON has no file entry.
     */
    data class File(
        @SerializedName("lang")
        val lang: String? = null,
        @SerializedName("offer_id")
        val offerId: String? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("url_full_path")
        val urlFullPath: String? = null,
        @SerializedName("file_type")
        val fileType: String? = null,
        @SerializedName("file_name")
        val fileName: String? = null,
        @SerializedName("type")
        val type: String? = null,
    )
}
