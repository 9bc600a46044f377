/*
 * Immutable value holding a package's id, amount and bonus as integers.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class PUBGPackageModel(
    val id: Int,
    val amount: Int,
    val bonus: Int
)
