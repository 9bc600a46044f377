/*
 * Gson model for two nullable boolean flags read from the suppliers and icons keys.
 */
package com.dravilor.mobile.screen.auth.splash.model

import com.google.gson.annotations.SerializedName

data class Updates(
    @SerializedName("suppliers")
    val suppliers: Boolean? = null,
    @SerializedName("icons")
    val icons: Boolean? = null,
)
