/*
 * Gson fills each field from the JSON key in its @SerializedName; every field is nullable and
 * defaults to null, so absent keys stay null.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WesternUnionModifyDataItem(
    @SerializedName("id") var id: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("middle_name") var middleName: String? = null,
    @SerializedName("name_type") var spainFormat: Boolean? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("send_to") val sendTo: String? = null,
    @SerializedName("must_confirm") var mustConfirm: Boolean? = null,
) : Serializable
