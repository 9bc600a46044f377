/*
 * Holds optional extra payment details: every field is nullable and defaults to null, so absent
 * values decode as null, and the class supports both kotlinx and Java serialization.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class AdditionalDataModel(
    val balance: BalanceModel? = null,
    val receiverName: String? = null,
    val loan_id: String? = null,
    val loan_mfo: String? = null,
    var early: Boolean? = null,
    val maxPayment: String? = null,
    val minPayment: String? = null,
    val showMore: Boolean? = null,
    val recommendedAmount: Long? = null,
    val recommendedAmountTitle: String? = null,
    val isDeletable: Boolean? = null,
) : Serializable
