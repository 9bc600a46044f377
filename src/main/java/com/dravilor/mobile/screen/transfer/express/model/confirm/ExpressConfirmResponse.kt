package com.dravilor.mobile.screen.transfer.express.model.confirm

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 *
 * The model describing express confirm response.
 *
 * @property data - express confirm data
 */
data class ExpressConfirmResponse(
    @SerializedName("data")
    val data: ExpressConfirmData? = null
) : BaseResponse()
