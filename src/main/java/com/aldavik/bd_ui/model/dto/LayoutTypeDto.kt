/*
 * Layout kinds that Gson reads from the JSON "type" string through each constant's @SerializedName
 * value.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

enum class LayoutTypeDto {
    @SerializedName("catalog")
    CATALOG,

    /**
     * Constant names need not match the wire names, as here with "card_details".
     */
    @SerializedName("card_details")
    CARD_PRODUCT_DETAILS,

    @SerializedName("my_id_thank_you_page_layout")
    MY_ID_SUCCESS,

    @SerializedName("pubg_top_up_success_page")
    PUBG_SUCCESS,

    @SerializedName("success_page")
    SUCCESS_PAGE,
}
