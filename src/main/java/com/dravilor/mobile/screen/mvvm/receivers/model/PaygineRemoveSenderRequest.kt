/*
 * Gson request body that names, by id, the sender entry to remove.
 */
package com.dravilor.mobile.screen.mvvm.receivers.model

import com.google.gson.annotations.SerializedName

data class PaygineRemoveSenderRequest(
    @SerializedName("id")
    val id: Long? = null
)
