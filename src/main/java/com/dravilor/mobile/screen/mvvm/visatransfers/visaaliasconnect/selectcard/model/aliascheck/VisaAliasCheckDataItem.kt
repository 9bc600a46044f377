/*
 * Gson reads JSON key foreign_alias into activeAliasBankName, null when absent.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck

import com.google.gson.annotations.SerializedName

data class VisaAliasCheckDataItem(

	@SerializedName("foreign_alias")
	val activeAliasBankName: String? = null
)
