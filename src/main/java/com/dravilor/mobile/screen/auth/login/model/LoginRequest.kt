/*
 * Login request body that Gson serializes under the key given in each SerializedName annotation.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null; answer and questionId are var, so they can be set after
 * construction.
 */
data class LoginRequest(
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("answer")
    var answer: String? = null,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("question_id")
    var questionId: String? = null
) : Serializable
