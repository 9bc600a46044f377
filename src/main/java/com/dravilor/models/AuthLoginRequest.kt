/*
 * Gson request body carrying the password under the JSON key "password".
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class AuthLoginRequest(
    @SerializedName("password")
    val password: String
)
