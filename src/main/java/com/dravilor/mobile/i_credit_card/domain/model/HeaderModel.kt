/*
 * Pairs a title with a value, both non-null strings.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class HeaderModel(
    val title: String,
    val value: String
)
