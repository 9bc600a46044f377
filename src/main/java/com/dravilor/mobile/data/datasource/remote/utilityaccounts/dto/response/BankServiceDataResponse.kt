/*
 * Holds an optional last-update value, read from the last_update key, and an optional list of
 * service items.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response

import com.google.gson.annotations.SerializedName

data class BankServiceDataResponse(
  @SerializedName("last_update") val lastUpdate: Long? = null,
  val services: List<BankServiceItemResponse>? = null
)
