/*
 * Holds an offer's identifiers, name and description, plus an optional attached file record.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class PUBGOfferModel(
    val code: String,
    val id: String,
    val name: String,
    val description: String,
    val file: File?
) {
    /**
     * Only urlFullPath may be null here; every other field is required.
     */
    data class File(
        val lang: String,
        val offerId: String,
        val code: String,
        val urlFullPath: String?,
        val fileType: String,
        val fileName: String,
        val type: String
    )
}
