/*
 * Gson model for the "data" object of a transfer confirmation, holding only an id.
 */
package com.dravilor.mobile.screen.other.application.model.internationaltransfer

import com.google.gson.annotations.SerializedName

data class ConfirmInternationalTransferData(
    @SerializedName("id") val id: String? = null,
)
