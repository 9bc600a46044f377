/*
 * Extends BaseResponse with a nullable SettingsData that Gson reads from the JSON "data" key.
 */
package com.dravilor.mobile.screen.central.edit.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SettingsResponse(
    @SerializedName("data")
    val data: SettingsData? = null
) : BaseResponse()
