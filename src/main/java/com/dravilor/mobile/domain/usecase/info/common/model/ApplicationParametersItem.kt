/*
 * Carries the nested parameters of an application record, mapped from snake_case JSON keys by Gson
 * and Serializable so it can travel inside its parent. Most properties are nullable and default to
 * null.
 */
package com.dravilor.mobile.domain.usecase.info.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplicationParametersItem(

    @SerializedName("image") val image: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("approved_image") val approvedImage: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("from_mfo") val fromMfo: String? = null,
    @SerializedName("secret_key") val secretKey: String? = null,
    @SerializedName("card_id") var cardId: Long? = null,
    @SerializedName("custom_design") var customDesign: Int? = null,
    @SerializedName("user_load") var userLoad: Boolean = false,
    @SerializedName("location") var location: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("shipping") var shipping: Boolean = false,
    @SerializedName("address") var address: String? = null,
    ) : Serializable
