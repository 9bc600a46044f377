/*
 * Request body sending a password under the JSON key "password".
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class PasswordSubmitRequest(
    @SerializedName("password")
    val password: String
)
