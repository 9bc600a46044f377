/*
 * Wraps the authorization items found under the JSON key data, along with whatever BaseResponse
 * itself declares.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * The list stays null when the data key is absent.
 */
data class VisaAuthorizationResponse(
    @SerializedName("data") var data: List<VisaAuthorizationItem>? = null,
) : BaseResponse()
