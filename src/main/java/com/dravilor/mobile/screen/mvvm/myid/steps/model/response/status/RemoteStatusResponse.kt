/*
 * Gson envelope extending BaseResponse, whose data field holds one RemoteStatusDataItem or null
 * when absent.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class RemoteStatusResponse(
	@SerializedName("data")
	val data: RemoteStatusDataItem? = null
) : BaseResponse()
