/*
 * One answer to a survey question, sent in the save request as chosen option ids plus free text.
 */
package com.dravilor.mobile.data.survey.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * All three fields are non-null, so an unused part needs an empty list or string.
 */
@Serializable
data class SurveyRequestResponseModel(
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("option_ids")
    val optionIds: List<String>,
    @SerializedName("text")
    val text: String
)
