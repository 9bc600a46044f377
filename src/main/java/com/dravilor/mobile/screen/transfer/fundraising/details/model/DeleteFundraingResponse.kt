/*
 * Adds to BaseResponse an optional string-keyed map that Gson fills from the JSON data key.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class DeleteFundraingResponse(
    @SerializedName("data")
    val data: HashMap<String, Any?>? = null
) : BaseResponse()
