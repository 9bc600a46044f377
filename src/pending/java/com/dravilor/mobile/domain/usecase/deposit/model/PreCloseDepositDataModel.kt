/*
 * Groups pre-close deposit data: a recipient, a total, a commission, a code and a list of
 * additional entries.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

data class PreCloseDepositDataModel(
    val sendTo: String,
    val total: Long,
    val code: String,
    val additional: List<PreCloseDepositAdditionalModel>,
    val commission: Long
)
