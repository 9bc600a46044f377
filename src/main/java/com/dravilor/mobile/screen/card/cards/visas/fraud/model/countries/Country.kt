/*
 * Holds a country record with six optional string fields, each defaulting to null.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries

data class Country(
    val ru: String? = null,
    val en: String? = null,
    val uz: String? = null,
    val code: String? = null,
    val code2: String? = null,
    val code3: String? = null,
)
