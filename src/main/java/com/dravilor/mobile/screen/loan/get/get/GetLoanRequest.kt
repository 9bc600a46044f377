/*
 * Gson body for a loan request whose properties map to lowercase or snake_case JSON keys; all
 * thirteen are nullable strings that default to null.
 */
package com.dravilor.mobile.screen.loan.get.get

import com.google.gson.annotations.SerializedName

/**
 * Even numeric-looking values such as amount, percent and credit_term are typed as strings, so
 * they must be turned into text before they are set here.
 */
data class GetLoanRequest(

	@field:SerializedName("prdcategory")
	val prdcategory: String? = null,
	@field:SerializedName("amount")
	val amount: String? = null,
	@field:SerializedName("purpose")
	val purpose: String? = null,
	@field:SerializedName("origin")
	val origin: String? = null,
	@field:SerializedName("system_branch")
	val systemBranch: String? = null,
	@field:SerializedName("industry")
	val industry: String? = null,
	@field:SerializedName("client_type")
	val clientType: String? = null,
	@field:SerializedName("percent")
	val percent: String? = null,
	@field:SerializedName("branch")
	val branch: String? = null,
	@field:SerializedName("crm_partner")
	val crmPartner: String? = null,
	@field:SerializedName("profile_user")
	val profileUser: String? = null,
	@field:SerializedName("currency")
	val currency: String? = null,
	@field:SerializedName("credit_term")
	val creditTerm: String? = null
)
