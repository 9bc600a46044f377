/*
 * Timeout details whose SerializedName annotations give the snake_case JSON keys used by Gson;
 * idCardQrDetected may be null.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import com.google.gson.annotations.SerializedName

data class DSMScanTimeOutReason(
    @SerializedName("has_face")
    val hasFaces: Boolean,
    @SerializedName("unmatched_words")
    val unMatchedWords: List<String>,
    @SerializedName("id_card_qr_detected")
    val idCardQrDetected: Boolean? = null,
)
