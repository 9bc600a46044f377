/*
 * Gson request body that carries the id of the receiver to delete, as a string.
 */
package com.dravilor.mobile.screen.transfer.receivers.model

import com.google.gson.annotations.SerializedName

data class ReceiverDeleteRequest(
    @SerializedName("id")
    var id: String? = ""
)
