package com.dravilor.mobile.domain.usecase.cards.model

/**
 * Data model for user card information.
 *
 * @property id The unique identifier of the card.
 * @property pan The primary account number of the card.
 * @property expire The expiry date of the card.
 * @property isMain Indicates whether the card is the main card of the user.
 * @property title The title of the card.
 * @property pattern The pattern of the card.
 * @property currency The currency of the card.
 * @property isVirtual Indicates whether the card is virtual.
 * @property type The type of the card.
 * @property hasInfo Indicates whether the card has additional information.
 * @property isOwner Indicates whether the user is the owner of the card.
 * @property vendor The vendor of the card.
 * @property cover The cover information of the card.
 * @property account The account information associated with the card.
 */

data class UserCardDataModel(
    val id: Long,
    val pan: String,
    val expire: String,
    val isMain: Boolean,
    val title: String,
    val pattern: UserCardPattern,
    val currency: UserCardCurrency,
    val isVirtual: Boolean,
    val type: String,
    val hasInfo: Boolean,
    val isOwner: Boolean,
    val vendor: UserCardVendor,
    val cover: UserCardCoverModel,
    val account: String
)
