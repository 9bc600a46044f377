/*
 * Holds one offer's id, code, name, description and an optional attached file.
 */
package com.dravilor.mobile.domain.usecase.info.offer.model

data class OfferDataModel(
    val id: Int,
    val code: String,
    val name: String,
    val description: String,
    val file: OfferFileModel?,
)
