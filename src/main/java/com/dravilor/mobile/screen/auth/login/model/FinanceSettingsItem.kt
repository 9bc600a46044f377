/*
 * Pairs a unique_id with a selected flag; both stay nullable, and the defaults apply only to
 * Kotlin constructor calls.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FinanceSettingsItem(
    @SerializedName("unique_id")
    val uniqueId: String? = "",
    @SerializedName("selected")
    val selected: Boolean? = false
):Serializable
