/*
 * Carries the payload of a card issue confirmation: a string id and a nested gni item, both
 * nullable.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem

data class ConfirmCardIssueData(
    @SerializedName("id")
    val id : String? = null,

    @SerializedName("gni")
    val gniDataItem: GniDataItem? = null
)
