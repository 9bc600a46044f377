/*
 * Gson model for a data object whose STATUS entry is an untyped list.
 */
package com.dravilor.mobile.screen.loan.get.get

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("STATUS")
	val sTATUS: List<Any>? = null
)
