/*
 * Extends BaseResponse with an optional Gson-mapped data object, null if the key is missing.
 */
package com.dravilor.mobile.screen.card.cards.visas.cvv

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CvvResponse(

        @SerializedName("data")
        val data: CvvData? = null

) : BaseResponse()
