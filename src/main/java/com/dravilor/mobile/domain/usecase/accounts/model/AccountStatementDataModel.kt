/*
 * Holds one statement entry as read-only values: sOut, sIn, sCt and sDt are Long, while vDate and
 * lDate stay plain Strings, so nothing here parses or converts them.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

data class AccountStatementDataModel(
    val sOut: Long,
    val sIn: Long,
    val purpose: String,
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
    val currency: String
)
