/*
 * Wraps the goal list under the "data" key, which stays null when absent.
 */
package com.dravilor.mobile.screen.home.model.goal

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class GoalsResponse(

    @SerializedName("data")
	val data: List<GoalDataItem>? = null
) : BaseResponse()
