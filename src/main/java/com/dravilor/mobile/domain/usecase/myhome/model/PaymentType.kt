/*
 * Lists payment kinds; Gson reads and writes each constant as its lowercase SerializedName string,
 * for example "p2p" for P2P.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class PaymentType : Serializable {

    @SerializedName("p2p")
    P2P,
    @SerializedName("p2s")
    P2S,
    @SerializedName("p2l")
    P2L,
    @SerializedName("pmo")
    PMO,
    @SerializedName("amo")
    AMO,
    @SerializedName("wmo")
    WMO

}
