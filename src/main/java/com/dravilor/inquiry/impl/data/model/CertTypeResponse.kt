/*
 * Wire enum for certificate kinds; Gson maps the lowercase JSON strings onto these constants.
 */
package com.dravilor.inquiry.impl.data.model

import com.google.gson.annotations.SerializedName

enum class CertTypeResponse {
    @SerializedName("remain")
    Remain,

    @SerializedName("turnover")
    Turnover
}
