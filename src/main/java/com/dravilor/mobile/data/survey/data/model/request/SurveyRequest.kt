/*
 * Request body shared by survey fetch and save; both fields default to null so fetch can omit
 * responses.
 */
package com.dravilor.mobile.data.survey.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyRequest(
    @SerializedName("survey_id")
    val surveyId: String? = null,
    @SerializedName("responses")
    val responses: List<SurveyRequestResponseModel>? = null
)
