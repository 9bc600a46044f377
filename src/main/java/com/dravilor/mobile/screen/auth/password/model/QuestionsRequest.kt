/*
 * Gson request body naming a user and a question; both fields default to null.
 */
package com.dravilor.mobile.screen.auth.password.model

import com.google.gson.annotations.SerializedName

data class QuestionsRequest(
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("question_id") val questionId: String? = null
)
