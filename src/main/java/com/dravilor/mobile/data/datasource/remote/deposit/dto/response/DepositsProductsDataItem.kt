/*
 * Describes one deposit product offered to the user, including its currency, interest, term with
 * unit, minimum amount, branch, text lines, Condition and suggested default amounts.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing java.io.Serializable lets an instance go through Java serialization. That only
 * succeeds if the nested Condition object, when present, is serializable too.
 */
data class DepositsProductsDataItem(
	@SerializedName("dep")
	val dep: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("currency")
	val currency: String? = null,
	@SerializedName("interest")
	val interest: Long? = null,
	@SerializedName("term")
	val term: String? = null,
	@SerializedName("term_unit")
	val term_unit: String? = null,
	@SerializedName("min_amount")
	val min_amount: Long? = null,
	@SerializedName("interest_currency")
	val interest_currency: String? = null,
	@SerializedName("branch")
	val branch: String? = null,
	@SerializedName("texts")
	val texts: List<String>? = null,
	@SerializedName("condition")
	val condition: Condition? = null,
	@SerializedName("default_amount")
	val defaultAmount: List<Long>? = null,
) : Serializable
