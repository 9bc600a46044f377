package com.dravilor.mobile.screen.transfer.express.model.create

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 *
 * The model describing express create response.
 *
 * @property data - express create data
 */
data class ExpressCreateResponse(
    @SerializedName("data")
    val data: ExpressCreateData? = null
) : BaseResponse()
