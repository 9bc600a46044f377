/*
 * Describes an offer's file: its owning offer id, code, language, type and full URL.
 */
package com.dravilor.mobile.domain.usecase.info.offer.model

data class OfferFileModel(
    val offerId: Int,
    val code: String,
    val lang: String,
    val type: String,
    val urlFullPath: String,
)
