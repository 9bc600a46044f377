/*
 * Settings model whose finance list defaults to empty but may still be null.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Settings(
    @SerializedName("finance")
    val finance: List<FinanceSettingsItem>? = arrayListOf()
) : Serializable
