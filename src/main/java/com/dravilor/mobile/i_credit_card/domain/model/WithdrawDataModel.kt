/*
 * Carries a transfer's id and state together with additional and header models.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class WithdrawDataModel(
    val transferId: Long,
    val state: String,
    val additional: AdditionalModel,
    val header: HeaderModel
)
