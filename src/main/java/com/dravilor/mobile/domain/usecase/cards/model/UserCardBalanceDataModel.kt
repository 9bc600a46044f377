package com.dravilor.mobile.domain.usecase.cards.model

/**
 * Data model for user card balance information.
 *
 * @property cardId The unique ID of the card.
 * @property balance The current balance of the card.
 * @property creditLimit The credit limit of the card.
 * @property status The status of the card.
 * @property isBalanceValid Indicates whether the balance of the card is valid.
 */
data class UserCardBalanceDataModel(
    val cardId: Long,
    val balance: Long,
    val creditLimit: Long,
    val status: UserCardStatus,
    val isBalanceValid: Boolean
)
