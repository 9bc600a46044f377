/*
 * Describes one account returned inside a deposit. Every field is nullable and defaults to null,
 * so absent JSON keys decode as null and the class can be built with no arguments.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Keys mix capitalised and snake_case names, and state is read from the listState key, so Gson
 * matches each field by its key, not its property name.
 */
@Serializable
open class AccountsItem(
	@SerializedName("acc_group_id")
	var accGroupId: Int? = null,
	@SerializedName("date_open")
	var dateOpen: String? = null,
	@SerializedName("state_name")
	var stateName: String? = null,
	@SerializedName("Branch")
	var branch: String? = null,
	@SerializedName("Currency")
	var currency: String? = null,
	@SerializedName("date_close")
	var dateClose: String? = null,
	@SerializedName("Id")
	var id: String? = null,
	@SerializedName("customer_name")
	var customerName: String? = null,
	@SerializedName("listState")
	var state: Int? = null,
	@SerializedName("S_Out")
	var sOut: Long? = null,
	@SerializedName("Balance")
	var balance: Long? = null,
	@SerializedName("Name")
	var name: String? = null,
	@SerializedName("l_date")
	var lDate: String? = null,
)
