/*
 * Pairs a pin config action with pinMinCount and pinMaxCount limits.
 */
package com.dravilor.mobile.domain.usecase.cards.model

data class UserCardPinConfigDataModel(
        val actionModel: UserCardPinConfigActionModel,
        val pinMinCount: Int,
        val pinMaxCount: Int
)
