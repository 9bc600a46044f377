/*
 * Carries one prepayment transfer's amounts, commission, target and optional nested details; all
 * properties are nullable with null defaults.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class TransferPrepaymentDataModel(
    val sendTo: String? = null,
    val code: String? = null,
    val additional: TransferPrepaymentAdditionalModel? = null,
    val commission: Double? = null,
    val total: Double? = null,
    val amount: String? = null,
    val targetAmount: Long? = null,
    val toSelfCardId: String? = null,
    val commissionText: String? = null,
    val commisssionPercent: Double? = null,
    val sendAmount: Long? = null,
    val exchangeRateItem: KPExchangeRateDataItemModel? = null,
    val telecomAfType: TelecomAfTypeModel? = null
): Serializable
