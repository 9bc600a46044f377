/*
 * Groups one currency's code, display fields and its list of rates.
 */
package com.dravilor.mobile.domain.usecase.info.common.model

data class ExchangeRateDataModel(
    val code: String,
    val rates: List<RatesItemModel>,
    val name: String,
    val label: String,
    val flag: String,
)
