/*
 * Gson request body carrying one nullable phone under the JSON key "phone".
 */
package com.dravilor.mobile.screen.auth.changephone.model

import com.google.gson.annotations.SerializedName

data class SetPhoneRequest(
    @SerializedName("phone")
    val phone: String? = null
)
