/*
 * Request body for setting a secret question, with answer, question id and two-factor value mapped
 * by Gson to snake_case keys, each nullable.
 */
package com.dravilor.mobile.screen.other.setsecretquestion.model

import com.google.gson.annotations.SerializedName

data class SetSecretQuestionRequest(
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("question_id")
    val questionId: String? = null,
    @SerializedName("two_factor")
    val twoFactor: String? = null
)
