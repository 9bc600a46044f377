/*
 * Holds one card limit as Gson reads it from JSON and writes it back. Every field is nullable, so
 * missing keys become null. The fields value, status and isUpdate are var and can be changed in
 * place.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardLimitModel(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("value")
    var value: Long? = null,
    @SerializedName("balance")
    val balance: Long? = null,
    @SerializedName("max_value")
    val maxValue: Long? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("status")
    var status: LimitStatus? = null,
    @SerializedName("is_update")
    var isUpdate: Boolean? = null
) : Serializable {
    /**
     * The JSON strings enabled, disabled and not_supported map to these constants through
     * SerializedName.
     */
    enum class LimitStatus {
        @SerializedName("enabled")
        ENABLED,

        @SerializedName("disabled")
        DISABLED,

        @SerializedName("not_supported")
        NOT_SUPPORTED
    }
}
