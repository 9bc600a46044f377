/*
 * Defines the Room table row for one user card, keyed by its id, with display links, ownership and
 * type flags, amounts, status and loading state.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.cards

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

/**
 * Room stores each instance as one row of the table named by USER_CARDS_TABLE, so a second row
 * with an existing id clashes with the primary key.
 */
@Entity(tableName = USER_CARDS_TABLE)
data class UserCardEntity(
    @PrimaryKey
    val id: Long,
    val pan: String,
    val expire: String,
    val isMain: Boolean,
    val title: String,
    val pattern: UserCardPattern,
    val currency: UserCardCurrency,
    val isVirtual: Boolean,
    val isOwner: Boolean,
    val vendor: UserCardVendor,
    val account: String,
    val cardBackgroundLink: String,
    val cardBackgroundLinkMini: String,
    val cardBankLogoLink: String,
    val cardBankLogoMiniLink: String,
    val balance: Long,
    val creditLimit: Long,
    val type: String,
    val hasInfo: Boolean,
    val state: UserCardStatus,
    val isLocalCard: Boolean,
    val isForeignCard: Boolean,
    val connectedToAlias: Boolean = false,
    val lastUpdate:Long,
    val isBalanceValid:Boolean,
    val isCardLoading:Boolean
)
