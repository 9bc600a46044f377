/*
 * Holds the optional detail block of a prepayment reply: service info strings, balance, payer and
 * client identifiers, and an icon resource. Every property is nullable with a null default, so a
 * missing key leaves that property null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class PrepaymentAdditional(
    @SerializedName("name") val name: String? = null,
    @SerializedName("infoservice_003_ADDRESS") val infoServiceAddress: String? = null,
    @SerializedName("infoservice_002_NAME") val infoServiceName: String? = null,
    @SerializedName("infoservice_004_LAST_PAID_DATE") val infoServiceLastPaidDate: String? = null,
    @SerializedName("infoservice_005_LAST_PAID_AMOUNT") val infoServiceLastPaidAmount: String? = null,
    @SerializedName("infoservice_006_TARIFF_PRICE") val infoServiceTariffPrice: String? = null,
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("FIO") val fio: String? = null,
    @SerializedName("NTYPE") val ntype: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("icon_resource") val iconResource: IconResourceResponse? = null,
    @SerializedName("clientid") val clientid: String? = null,
    @SerializedName("soato") val soato: String? = null,

    @SerializedName("customer_code") val customer_code: String? = null,
    @SerializedName("paid_to") val paidTo: String? = null,
    val from: String? = null,
) : java.io.Serializable
