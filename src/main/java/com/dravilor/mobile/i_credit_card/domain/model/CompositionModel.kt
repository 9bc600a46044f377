/*
 * Holds two ordered lists of widget key strings, one primary and one secondary.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class CompositionModel(
    val primaryWidgets: List<String>,
    val secondaryWidgets: List<String>,
)
