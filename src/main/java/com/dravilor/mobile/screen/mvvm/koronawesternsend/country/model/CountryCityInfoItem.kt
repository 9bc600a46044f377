/*
 * Serializable selection of country, state and city, each nullable and null by default.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model

import java.io.Serializable

data class CountryCityInfoItem(
    var country: KoronaPayCountryItem? = null,
    var state: KoronaPayStateItem? = null,
    var city: String? = null,
) : Serializable
