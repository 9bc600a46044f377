/*
 * Request body for confirming an international transfer, which Gson serializes as "code" and
 * "app_id".
 */
package com.dravilor.mobile.screen.other.application.model.internationaltransfer

import com.google.gson.annotations.SerializedName

data class ConfirmInternationalTransferRequest(
    @SerializedName("code") val code: String? = null,
    @SerializedName("app_id") val appId: String? = null,
)
