/*
 * Gson-mapped finance settings read from the selected_currency and sources keys, both nullable
 * with null defaults, unlike FinanceSettingsDomain.
 */
package com.dravilor.mobile.domain.usecase.config.model

import com.google.gson.annotations.SerializedName

data class FinanceSettingsModel(
    @SerializedName("selected_currency")
    val selectedCurrency: String? = null,
    @SerializedName("sources")
    val sources: List<String>? = null
)
