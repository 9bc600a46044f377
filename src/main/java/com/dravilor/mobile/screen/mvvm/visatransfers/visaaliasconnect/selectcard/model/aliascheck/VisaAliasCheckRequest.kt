/*
 * Request body whose two optional values Gson maps to JSON keys card_id and code.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck

import com.google.gson.annotations.SerializedName

data class VisaAliasCheckRequest(

	@SerializedName("card_id")
	val cardId: String? = null,

	@SerializedName("code")
	val code: String? = null
)
