/*
 * Holds one transfer's status record as Gson maps it from JSON. Each @SerializedName gives the
 * JSON key, and Serializable lets the whole object be passed along.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KoronaPayTransferStatusDataItem (

	@SerializedName("id") var id : String? = null,
	@SerializedName("receiver_name") var receiverName : String? = null,
	@SerializedName("status") var status : String? = null,
	@SerializedName("can_cancel") var canCancel : Boolean = false,
	@SerializedName("can_refund") var canRefund : Boolean = false,
	@SerializedName("oid") var oid : String? = null,
	@SerializedName("toCountryISO") var countryISO : String? = null,
	@SerializedName("lastOperationDate") var operationDate : String? = null,
	@SerializedName("comission") var comission : Int? = null
): Serializable
