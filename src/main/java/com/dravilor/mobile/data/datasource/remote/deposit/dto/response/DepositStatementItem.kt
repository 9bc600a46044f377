/*
 * Gson maps one row of a deposit statement onto this class, which extends the shared StatementItem
 * type. Every property is nullable and defaults to null, so a missing key leaves it null.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem

/**
 * Only branch has no SerializedName, so Gson matches it by its own name; because it is a var, it
 * can also be set after parsing.
 */
data class DepositStatementItem(
	@SerializedName("prc_saldo")
	val prcSaldo: Long? = null,
	@SerializedName("oper_date")
	val operDate: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("prc_circulate")
	val prcCirculate: Long? = null,
	@SerializedName("book_id")
	val bookId: Long? = null,
	@SerializedName("saldo")
	val saldo: Long? = null,
	@SerializedName("circulate")
	val circulate: Long? = null,
	@SerializedName("turn_code")
	val turnCode: Int? = null,
	var branch: String? = null
) : StatementItem()
