/*
 * Action kinds that Gson maps from the JSON strings deeplink and browser through @SerializedName.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

enum class PinConfigActionTypeResponse {
    @SerializedName("deeplink")
    _DEEPLINK,

    @SerializedName("browser")
    _BROWSER
}
