/*
 * Models one survey question from a response; every field is nullable and defaults to null, so
 * absent keys still decode.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Marked for both kotlinx.serialization and Gson; SerializedName keys apply only under Gson, and
 * option list entries may themselves be null.
 */
@Serializable
data class GetSurveyQuestion(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("options")
    val options: List<GetSurveyOption?>? = null,
    @SerializedName("response")
    val response: GetSurveyQuestionAnswers? = null,
    @SerializedName("subtext")
    val subtext: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null
)
