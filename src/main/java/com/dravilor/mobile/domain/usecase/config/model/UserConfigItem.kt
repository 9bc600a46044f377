/*
 * Wraps a nullable config string read from the JSON key config.
 */
package com.dravilor.mobile.domain.usecase.config.model

import com.google.gson.annotations.SerializedName

data class UserConfigItem(
    @SerializedName("config")
    val config: String? = null
)
