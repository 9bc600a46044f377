package com.dravilor.mobile.screen.other.setemailphone.model

import com.google.gson.annotations.SerializedName

/**
 * Body of both the contact change and its confirmation: the new contact, and the code once sent.
 */
data class SetContactConfirmRequest(
    @SerializedName("contact")
    val contact: String? = null,
    @SerializedName("code")
    val code: String? = null
)
