/*
 * Gson fills one commission entry from JSON. Any missing key leaves its field null, and
 * Serializable allows Java serialization of the entry.
 */
package com.dravilor.mobile.screen.transfer.commission.list.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommissionDataItem(

	@SerializedName("amount")
	val amount: Int? = null,

	@SerializedName("commission_code")
	val commissionCode: String? = null,

	@SerializedName("title")
	val title: String? = null
): Serializable
