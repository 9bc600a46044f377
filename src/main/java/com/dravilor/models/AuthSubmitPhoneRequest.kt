/*
 * Gson request body that sends the phone number under the JSON key "phone".
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class AuthSubmitPhoneRequest(
    @SerializedName("phone")
    val phone: String
)
