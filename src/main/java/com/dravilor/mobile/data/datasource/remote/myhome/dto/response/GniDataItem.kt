package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The tax receipt ("gni") of a payment: its QR link, fiscal sign and terminal.
 */
data class GniDataItem(
    @SerializedName(value = "link_qr")
    val linkQr: String? = null,

    @SerializedName(value = "fiscal_sign")
    val fiscalSign: String? = null,

    @SerializedName(value = "terminal_id")
    val terminalId: String? = null,

    @SerializedName(value = "message")
    val message: String? = null
) : Serializable
