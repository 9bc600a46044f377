/*
 * Groups prepayment key-value entries with a code and a send-to string.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class PrepaymentDetails(
    val data: List<KeyValueModel>,
    val code: String,
    val sendTo: String
)
