/*
 * Maps the card network code in JSON, such as "mc" or "cup", to a constant. Gson deserializes an
 * unlisted code to null.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

enum class UserCardVendorResponse {

    @SerializedName("visa")
    VISA_,
    @SerializedName("mc")
    MC,
    @SerializedName("cup")
    CUP,
    @SerializedName("uzcard")
    UZCARD,
    @SerializedName("humo")
    HUMO,
    @SerializedName("atto")
    ATTO
}
