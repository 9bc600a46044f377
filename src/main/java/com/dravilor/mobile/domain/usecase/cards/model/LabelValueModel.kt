package com.dravilor.mobile.domain.usecase.cards.model

/**
 * One requisite line of a card: what it is and its value.
 */
data class LabelValueModel(
    val label: String,
    val value: String
)
