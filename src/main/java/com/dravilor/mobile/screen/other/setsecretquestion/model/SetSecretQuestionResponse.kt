/*
 * Response type that adds a Gson-mapped, nullable data payload to the fields inherited from
 * BaseResponse.
 */
package com.dravilor.mobile.screen.other.setsecretquestion.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SetSecretQuestionResponse(
    @SerializedName("data")
    val data: SetSecretQuestionData? = null
) : BaseResponse()
