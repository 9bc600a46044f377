/*
 * Describes one survey answer option parsed from JSON, and maps it, null or not, to a domain model
 * with no nullable fields.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.dravilor.mobile.data.survey.domain.model.GetSurveyOptionModel
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetSurveyOption(
    @SerializedName("id") val id: String? = null,
    @SerializedName("subtext") val subtext: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null
)

/**
 * A null receiver yields an option whose four fields are all empty strings.
 */
fun GetSurveyOption?.toDomain(): GetSurveyOptionModel = GetSurveyOptionModel(
    id = this?.id ?: "",
    subtext = this?.subtext ?: "",
    text = this?.text ?: "",
    type = this?.type ?: ""
)
