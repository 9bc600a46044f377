/*
 * Gson model that maps a JSON "data" field of any shape onto a BaseResponse subclass, also
 * Serializable.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.reset

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import java.io.Serializable

data class ConfirmResetTryPasswordResponse(

    @SerializedName("data")
    var data: Any?

) : BaseResponse(), Serializable
