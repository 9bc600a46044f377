package com.dravilor.mobile.screen.payment.map.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Saturday(
    @SerializedName("isWorking")
    val isWorking: Boolean? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null
) : Serializable
