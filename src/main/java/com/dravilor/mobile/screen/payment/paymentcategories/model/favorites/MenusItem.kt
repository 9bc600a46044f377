/*
 * Gson model of one menu entry: its id, its title, an order value kept as a string, and its
 * parameter items. Each field stays null when its JSON key is missing.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.model.favorites

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.ParametersItem

data class MenusItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("parameters")
	val parameters: List<ParametersItem>? = null,

	@field:SerializedName("order")
	val order: String? = null
)
