/*
 * Maps a transfer's amount, pan, first and last names, from value and fee flag to snake_case JSON
 * keys, with amount kept as a string.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model

import com.google.gson.annotations.SerializedName

data class VisaDirectTransferRequest(
	@SerializedName("amount")
	val amount: String? = null,
	@SerializedName("pan")
	val pan: String? = null,
	@SerializedName("last_name")
	val lastName: String? = null,
	@SerializedName("first_name")
	val firstName: String? = null,
	@SerializedName("from")
	val from: Long? = null,
	@SerializedName("include_fee")
	val includeFee: Boolean = false,
	@SerializedName("code")
	var code: String? = null,
	@SerializedName("phone")
	var phone: String? = null,
)
