/*
 * Survey response envelope, with the payload under the JSON key "data" and state, error text and
 * code coming from BaseResponse.
 */
package com.dravilor.mobile.data.survey.data.model.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import java.io.Serializable

data class GetSurveyResponse(
    @SerializedName("data") val data: GetSurveyData? = null
) : BaseResponse(), Serializable
