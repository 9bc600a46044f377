/*
 * Holds one card's balance, credit limit, status, last update time and balance validity flag,
 * apart from the full card record.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.cards

import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus

data class UserCardBalancePartialEntity(
    val cardId: Long,
    val balance: Long,
    val creditLimit: Long,
    val state : UserCardStatus,
    val lastUpdate:Long,
    val isBalanceValid:Boolean
)
