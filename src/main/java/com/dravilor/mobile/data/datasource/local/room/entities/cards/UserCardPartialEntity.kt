/*
 * Reads part of a user card row through Room, binding each property to a column name from
 * UserCardsTableColumnInfo through @ColumnInfo. Column spellings therefore live in one place and
 * are shared with the queries that fill this class. The class leaves some columns out, so it is a
 * partial view of a card, not the whole stored row.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.cards

import androidx.room.ColumnInfo
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

data class UserCardPartialEntity(
    val id: Long,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_PAN)
    val pan: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_EXPIRE)
    val expire: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_IS_MAIN)
    val isMain: Boolean,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_TITLE)
    val title: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_PATTERN)
    val pattern: UserCardPattern,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_CURRENCY)
    val currency: UserCardCurrency,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_IS_VIRTUAL)
    val isVirtual: Boolean,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_IS_OWNER)
    val isOwner: Boolean,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_VENDOR)
    val vendor: UserCardVendor,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_CARD_ACCOUNT)
    val account: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_CARD_TYPE)
    val type: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_HAS_INFO)
    val hasInfo: Boolean,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_CARD_COVER)
    val cardBackgroundLink: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_CARD_COVER_MINI)
    val cardBackgroundLinkMini: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_BANK_LOGO)
    val cardBankLogoLink: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_BANK_LOGO_MINI)
    val cardBankLogoMiniLink: String,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_IS_LOCAL_CARD)
    val isLocalCard: Boolean,
    @ColumnInfo(name = UserCardsTableColumnInfo.COLUMN_IS_FOREIGN_CARD)
    val isForeignCard: Boolean,
)
