/*
 * Gson request body carrying one nullable email under the JSON key "email".
 */
package com.dravilor.mobile.screen.auth.changephone.model

import com.google.gson.annotations.SerializedName

data class SetEmailRequest(
    @SerializedName("email")
    val email: String? = null
)
