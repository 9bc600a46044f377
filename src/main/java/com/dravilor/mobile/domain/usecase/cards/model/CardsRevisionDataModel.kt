/*
 * Holds a single revision value, kept as a string rather than a number.
 */
package com.dravilor.mobile.domain.usecase.cards.model

data class CardsRevisionDataModel(
    val revision: String
)
