/*
 * Holds a card's number, holder, issuer, name parts and flags, with country and currency both
 * typed as CountryCurrencyModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class CardHolderDataModel(
    val cardNumber: String,
    val holder: String,
    val issuerName: String,
    val country: CountryCurrencyModel,
    val currency: CountryCurrencyModel,
    val fastFunds: Boolean,
    val fio: String,
    val isDomestic: Boolean,
    val firstName: String,
    val lastName: String
) : Serializable
