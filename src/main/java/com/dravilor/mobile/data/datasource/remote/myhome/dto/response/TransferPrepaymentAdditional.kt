/*
 * Carries extra details of a transfer, such as destination amount, currency and bank, conversion
 * rate, sender and receiver PAN, account, purpose, and loan references, read by Gson from the JSON
 * keys given in @SerializedName.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves missing
 * keys as null; amounts stay strings, and only conversionRate is parsed as a Double.
 */
data class TransferPrepaymentAdditional(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("dest_amount")
	val destAmount: String? = null,

	@SerializedName("dest_currency")
	val destCurrency: String? = null,

	@SerializedName("dest_bank")
	val destBank: String? = null,

	@SerializedName("conversion_rate")
	val conversionRate: Double? = null,

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("receiver_pan")
	val receiver_pan: String? = null,

	@SerializedName("sender_pan")
	val sender_pan: String? = null,

	@SerializedName("account")
	val account: String? = null,

	@SerializedName("mfo")
	val mfo: String? = null,

	@SerializedName("purpose")
	val purpose: String? = null,

	@SerializedName("from")
	val from: String? = null,

	@SerializedName("from_mfo")
	val fromMfo: String? = null,

	@SerializedName("early")
	val early: String? = null,

	@SerializedName("loan_mfo")
	val loanMfo: String? = null,

	@SerializedName("loan_id")
	val loanId: String? = null,

): Serializable
