/*
 * Gson model for one security question, with its id and text in Russian, Uzbek and English.
 */
package com.dravilor.mobile.screen.auth.password.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("ru")
    val ru: String,
    @SerializedName("uz")
    val uz: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("id")
    val id: String
)
