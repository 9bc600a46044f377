/*
 * Bundles prepayment amounts, commission, total and a nested additional-details model into one
 * value.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so decoding tolerates missing keys; commission, total and amount are
 * Doubles, while commissionText is a string.
 */
@Serializable
data class PrepaymentDataModel(
    val sendTo: String? = null,
    val code: String? = null,
    val additional: PrepaymentAdditionalModel? = null,
    val commission: Double? = null,
    val total: Double? = null,
    val amount: Double? = null,
    val toSelfCardId: String? = null,
    val commissionText: String? = null,
): java.io.Serializable
