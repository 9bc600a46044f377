/*
 * Pairs a Long id with a uid string as the input to setUid.
 */
package com.dravilor.mobile.i_credit_card.domain

data class PUBGSetUidParam(
    val id: Long,
    val uid: String
)
