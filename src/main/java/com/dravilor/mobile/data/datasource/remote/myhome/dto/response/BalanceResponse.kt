/*
 * Holds an optional amount and its currency; both default to null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class BalanceResponse(
    val value: Double? = null,
    val currency: String? = null
) : java.io.Serializable
