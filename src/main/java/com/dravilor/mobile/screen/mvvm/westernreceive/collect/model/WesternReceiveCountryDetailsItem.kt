/*
 * Maps a transfer's sending and receiving country objects, each read from its own key and each
 * wrapping one KoronaPayCountryItem under "country".
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import java.io.Serializable

data class WesternReceiveCountryDetailsItem(
    @SerializedName("originating_country_currency") val sendingCountry: WesternReceiveCountryItem? = null,
    @SerializedName("destination_country_currency") val receivingCountry: WesternReceiveCountryItem? = null
) : Serializable {
    /**
     * Adds a nesting level, so the sending country sits at
     * payment_details.originating_country_currency.country in the JSON.
     */
    data class WesternReceiveCountryItem(
        @SerializedName("country") val countryItem: KoronaPayCountryItem? = null
    ) : Serializable
}
