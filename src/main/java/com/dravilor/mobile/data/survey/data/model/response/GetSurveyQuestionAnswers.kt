/*
 * One answer as parsed from JSON, where every field is nullable and is null when its key is
 * absent.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetSurveyQuestionAnswers(
    @SerializedName("answer_text") val answerText: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("option_ids") val optionIds: List<String?>? = null
)
