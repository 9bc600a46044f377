/*
 * Holds a raw survey response parsed from JSON, where any field may be missing.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The null defaults let a parser accept a response with absent keys.
 */
@Serializable
data class GetSurveyData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("questions") val questions: List<GetSurveyQuestion?>? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("title") val title: String? = null
)
