/*
 * Holds one loan history record: Long amounts plus document, bank, account, date and purpose
 * fields as strings.
 */
package com.dravilor.mobile.domain.usecase.loans.model

/**
 * Unlike the schedule entry model, this class does not implement Serializable.
 */
data class LoanHistoryItemModel(
    val sOut: Long,
    val sIn: Long,
    val docNum: String,
    val typeDoc: String,
    val bankCo: String,
    val sCt: Long,
    val isFirst: Boolean,
    val accCll: String,
    val sDt: Long,
    val bankCllName: String,
    val accCo: String,
    val vDate: String,
    val lDate: String,
    val bankCll: String,
    val bankCoName: String,
    val type: String,
    val purpose: String
)
