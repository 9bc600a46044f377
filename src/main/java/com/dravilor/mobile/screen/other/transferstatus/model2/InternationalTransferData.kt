/*
 * Gson-mapped payload holding a nullable id read from the "id" field.
 */
package com.dravilor.mobile.screen.other.transferstatus.model2

import com.google.gson.annotations.SerializedName

data class InternationalTransferData(
    @SerializedName("id")
    val id: Int? = null
)
