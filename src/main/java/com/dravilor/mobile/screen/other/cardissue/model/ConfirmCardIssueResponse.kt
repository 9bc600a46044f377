/*
 * Wraps the confirmation payload under the data key, alongside whatever BaseResponse itself
 * declares.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ConfirmCardIssueResponse(
    @SerializedName("data")
    var data : ConfirmCardIssueData? =null
) : BaseResponse()
