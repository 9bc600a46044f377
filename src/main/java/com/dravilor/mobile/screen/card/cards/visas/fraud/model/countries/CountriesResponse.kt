/*
 * Wraps the list of countries returned in one response.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries

data class CountriesResponse(
    val countries: List<Country>
)
