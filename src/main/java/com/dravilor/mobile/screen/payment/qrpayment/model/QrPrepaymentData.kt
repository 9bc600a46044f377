/*
 * Gson model of QR prepayment data: the recipient, a code, additional details, and the total and
 * commission as doubles. Every field stays null when its JSON key is missing.
 */
package com.dravilor.mobile.screen.payment.qrpayment.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentAdditional

data class QrPrepaymentData(

	@SerializedName("send_to")
	val sendTo: String? = null,

	@SerializedName("total")
	val total: Double? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("additional")
	val additional: PrepaymentAdditional? = null,

	@SerializedName("commission")
	val commission: Double? = null
)
