/*
 * Holds one promotion entry mapped by Gson from snake_case JSON keys; promoCode is read from
 * "sender_promo_code", the discount is an Int, and every field may be null.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WUPromotionDataItem(
    @SerializedName("promo_code_description") val promoCodeDescription: String? = null,
    @SerializedName("promo_sequence_number") val promoSequenceNumber: String? = null,
    @SerializedName("promo_name") val promoName: String? = null,
    @SerializedName("promo_discount_amount") val promoDiscountAmount: Int? = null,
    @SerializedName("sender_promo_code") val promoCode: String? = null,
) : Serializable
