/*
 * Gson response whose "data" field holds the list of questions, plus the common BaseResponse
 * fields.
 */
package com.dravilor.mobile.screen.auth.password.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class QuestionsResponse(@SerializedName("data") val data: List<Question>) : BaseResponse()
