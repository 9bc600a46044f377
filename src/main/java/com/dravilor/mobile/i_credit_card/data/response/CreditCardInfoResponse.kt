/*
 * Gson model of the credit card info payload: an optional meta title, a list of sections and
 * overlay menus, each left null when absent.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class CreditCardInfoResponse(
    @SerializedName("meta")
    val meta: MetaResponse? = null,

    @SerializedName("sections")
    val sections: List<SectionResponse>? = null,

    @SerializedName("overlays")
    val overlays: MenusResponse? = null
) {
    data class MetaResponse(
        @SerializedName("title")
        val title: String? = null,
    )
}
