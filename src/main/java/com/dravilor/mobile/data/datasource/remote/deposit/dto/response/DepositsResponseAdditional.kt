/*
 * Groups an optional header with an optional list of item entries. Both are annotated for Gson and
 * kotlinx serialization under "header" and "items".
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DepositsResponseAdditional(
	@SerializedName("header")
	val header: DepositsResponseAdditionalHeader? = null,
	@SerializedName("items")
	val items: List<DepositsResponseAdditionalItems>? = null,

	)
