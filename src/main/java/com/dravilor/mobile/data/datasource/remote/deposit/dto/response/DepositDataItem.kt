/*
 * Models one deposit as the server returns it, nesting its terms in a Condition and its linked
 * accounts as a list of AccountsItem. Every field defaults to null, so a partial JSON object still
 * decodes, and most fields are var, so callers can change an item after parsing.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * isExternal is the only val, so it is fixed at construction, and defaultAmount may be null or
 * empty.
 */
@Serializable
open class DepositDataItem(
	@SerializedName("condition")
	var condition: Condition? = null,
	@SerializedName("date_open")
	var dateOpen: String? = null,
	@SerializedName("interest")
	var interest: Int? = null,
	@SerializedName("name")
	var name: String? = null,
	@SerializedName("date_close")
	var dateClose: String? = null,
	@SerializedName("currency")
	var currency: String? = null,
	@SerializedName("id")
	var id: Long? = null,
	@SerializedName("saldo")
	var saldo: Long? = null,
	@SerializedName("accounts")
	var accounts: List<AccountsItem>? = null,
	@SerializedName("dep")
	var dep: String? = null,
	@SerializedName("customer_id")
	var customerId: String? = null,
	@SerializedName("branch_name")
	var branchName: String? = null,
	@SerializedName("branch")
	var branch: String? = null,
	@SerializedName("refill")
	var refill: Boolean? = null,
	@SerializedName("withdrawal")
	var withdrawal: Boolean? = null,
	@SerializedName("default_amount")
	var defaultAmount: List<Long>? = null,
	@SerializedName("is_external")
	val isExternal: Boolean? = null,
)
