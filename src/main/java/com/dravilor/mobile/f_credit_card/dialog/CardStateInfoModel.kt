/*
 * Immutable value type pairing three integers for a card state, with value-based equality.
 */
package com.dravilor.mobile.f_credit_card.dialog

data class CardStateInfoModel(
    val name: Int,
    val icon: Int,
    val subtitle: Int
)
