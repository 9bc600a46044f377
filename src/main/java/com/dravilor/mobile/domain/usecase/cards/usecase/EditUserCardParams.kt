package com.dravilor.mobile.domain.usecase.cards.usecase

/**
 * Data class representing parameters for editing a user's card.
 *
 * This class encapsulates all the necessary information required to edit a user's card.
 *
 * @property cardId The unique identifier of the card to be edited.
 * @property isMain Indicates whether the card is set as the main card.
 * @property title The new title of the card.
 * @property isHidden Indicates whether the card is hidden from view.
 * @property order The display order of the card.
 **/
data class EditUserCardParams(
    val cardId: Long,
    val isMain: Boolean,
    val title: String,
    val isHidden: Boolean = false,
    val order: Int = 0
)
