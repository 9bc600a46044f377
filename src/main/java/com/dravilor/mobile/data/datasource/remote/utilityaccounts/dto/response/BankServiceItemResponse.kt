/*
 * Holds one service item as read from JSON, with every field optional and null by default. The
 * three integer flags come from snake_case keys through Gson's SerializedName.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconResourceResponse

data class BankServiceItemResponse(
  val id: Int? = null,
  val name: String? = null,
  val code: String? = null,
  val icon: IconResourceResponse?  = null,
  val action: String? = null,
  @SerializedName("is_new") val isNew: Int? = null,
  @SerializedName("ignore_custom_order") val ignoreCustomOrder: Int? = null,
  @SerializedName("ignore_disabled") val ignoreDisabled: Int? = null,
)
