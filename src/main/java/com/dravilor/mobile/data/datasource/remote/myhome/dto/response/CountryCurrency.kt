package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

/**
 * The card holder's country or currency, as the card-adding screen reads it.
 */
typealias CountryCurrency = com.dravilor.mobile.screen.card.add.model.cardholder.CountryCurrency
