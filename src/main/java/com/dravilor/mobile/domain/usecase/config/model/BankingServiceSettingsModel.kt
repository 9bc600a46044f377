/*
 * A Gson-mapped banking service setting in which the view_type and is_active JSON keys map to
 * camel-case fields, all defaulting to null.
 */
package com.dravilor.mobile.domain.usecase.config.model

import com.google.gson.annotations.SerializedName

data class BankingServiceSettingsModel(
    @SerializedName("view_type")
    val viewType: String? = null,
    val position: Int? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null
)
