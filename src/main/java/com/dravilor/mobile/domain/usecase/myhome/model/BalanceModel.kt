/*
 * Holds an amount and currency, defaulting to zero and empty.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

@kotlinx.serialization.Serializable
data class BalanceModel(
    val value: Long = 0L,
    val currency: String = ""
) : java.io.Serializable {
}
