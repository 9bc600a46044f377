/*
 * Gson model of a security menu with a key, a type, a header and nested sections; any field
 * missing from the JSON stays null.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class SecurityMenuResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("header")
    val header: HeaderResponse? = null,
    @SerializedName("sections")
    val sections: List<SectionResponse>? = null
)
