/*
 * Holds the extra details of a history entry as parsed from JSON by Gson, grouping amounts, fees,
 * exchange rate, transfer, refund, promotion and sender/receiver data into one nullable-field
 * record. Because the class is Serializable, serializing an instance also requires every non-null
 * nested object to be serializable.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPAmountCurrency
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPExchangeRateDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPFinalDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.WUPromotionDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SenderReceiverDataItem
import java.io.Serializable

data class KoronaPayAdditionalItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("oid") val oid: String? = null,
    @SerializedName("payAmount") val payAmount: String? = null,
    @SerializedName("getAmount") val getAmount: String? = null,
    @SerializedName("final") val kpFinalDataItem: KPFinalDataItem? = null,
    @SerializedName("exchangeRate") val kpExchangeRateDataItem: KPExchangeRateDataItem? = null,
    @SerializedName("feeTotal") var feeTotalDataItem: KPAmountCurrency? = null,
    @SerializedName("feeAgent") var feeAgentDataItem: KPAmountCurrency? = null,
    @SerializedName("payFunds") var payFundsDataItem: KPAmountCurrency? = null,
    @SerializedName("sendFunds") var sendFundsDataItem: KPAmountCurrency? = null,
    @SerializedName("transfer") val koronaPayTransferItem: KoronaPayTransferItem? = null,
    @SerializedName("funds") val funds: KPAmountCurrency? = null,
    @SerializedName("refund_final") val refundFinalDataItem: KPFinalDataItem? = null,
    @SerializedName("payoutFunds") val payoutFundsDataItem: KPPayoutFundsItem? = null,
    @SerializedName("refund_source") val refundSourceDataItem: KPRefundSourceItem? = null,
    @SerializedName("promotions") val promotions: WUPromotionDataItem? = null,
    @SerializedName("sender") val sender: SenderReceiverDataItem? = null,
    @SerializedName("receiver") val receiver: SenderReceiverDataItem? = null,
    @SerializedName("mtcn") val mtcn: String? = null

) : Serializable
