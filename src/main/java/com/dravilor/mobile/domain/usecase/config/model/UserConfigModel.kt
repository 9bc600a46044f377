/*
 * Holds a user's finance and banking service settings, mapped by Gson to snake_case JSON keys,
 * both null by default.
 */
package com.dravilor.mobile.domain.usecase.config.model

import com.google.gson.annotations.SerializedName

data class UserConfigModel(
    @SerializedName("finance_settings")
    val financeSettings: FinanceSettingsModel? = null,
    @SerializedName("banking_service_settings")
    val bankingServiceSettings: List<BankingServiceSettingsModel>? = null
)
