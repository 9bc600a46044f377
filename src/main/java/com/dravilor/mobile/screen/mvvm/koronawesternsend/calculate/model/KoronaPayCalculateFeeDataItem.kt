/*
 * Holds the fee-calculation result that Gson reads from the JSON payload, together with screen
 * state kept alongside it. Annotated fields take their keys from @SerializedName. The last four
 * fields have no annotation, so Gson matches them by their field names if those keys appear.
 * Because every constructor parameter has a default, Kotlin also generates a no-arg constructor,
 * so defaults such as isPayAmountActive = true survive Gson creation.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null nested object is Serializable
 * too, including the value held in source.
 */
open class KoronaPayCalculateFeeDataItem(
	@SerializedName("payAmount")
	var payAmount: String? = null,
	@SerializedName("getAmount")
	var getAmount: String? = null,
	@SerializedName("final_amount")
	var finalAmount: String? = null,
	@SerializedName("final_currency")
	var finalCurrency: String? = null,
	@SerializedName("errors")
	var errorDataItem: List<KPErrorDataItem>? = null,
	@SerializedName("final")
	var finalDataItem: KPFinalDataItem? = null,
	@SerializedName("feeTotal")
	var feeTotalDataItem: KPAmountCurrency? = null,
	@SerializedName("exchangeRate")
	var exchangeRateDataItem: KPExchangeRateDataItem? = null,
	@SerializedName("payFunds")
	var payFundsDataItem: KPAmountCurrency? = null,
	@SerializedName("sendFunds")
	val sendFunds: KPAmountCurrency? = null,
	@SerializedName("funds")
	val funds: KPAmountCurrency? = null,
	@SerializedName("promotions")
	val promotions: WUPromotionDataItem? = null,
	var source: Any? = null,
	var currency: KoronaPayCurrencyItem? = null,
	var isPayAmountActive: Boolean = true,
	var promoCode: String? = null,
) : Serializable
