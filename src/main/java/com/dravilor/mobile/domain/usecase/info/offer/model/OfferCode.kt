/*
 * Fixed set of offer codes; a deposit code is built from the lowercased deposit id, so "ABC" gives
 * "deposit_abc".
 */
package com.dravilor.mobile.domain.usecase.info.offer.model

sealed class OfferCode(val code: String) {
    data object MainOffer : OfferCode("main_mobile_offer")
    data class DepositOffer(val depositId: String) : OfferCode("deposit_${depositId.lowercase()}")
}
