/*
 * Card issue response: Gson fills data from the JSON key data, alongside whatever BaseResponse
 * declares.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardIssueResponse(

    @SerializedName("data")
    var data: CardIssueData? = null

):BaseResponse()
