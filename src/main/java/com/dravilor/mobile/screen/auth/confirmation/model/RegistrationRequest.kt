/*
 * Collects the fields of a registration request that Gson writes under the listed JSON keys; by
 * default Gson leaves out any property still null.
 */
package com.dravilor.mobile.screen.auth.confirmation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is mutable and defaults to null, so a caller can build it empty and fill fields
 * step by step.
 */
data class RegistrationRequest(
    @SerializedName("password") var password: String? = null,
    @SerializedName("answer") var answer: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("login") var login: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("question_id") var questionId: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("two_factor") var twoFactor: String? = null
) : Serializable
