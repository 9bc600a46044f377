/*
 * Gson model of one card history entry, as listed in CardHistoryResponse.data; extending
 * StatementItem lets it be used wherever statement items are expected.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem

/**
 * Every field is nullable with a null default, so keys absent from the JSON stay null; bankDate is
 * typed Any, so Gson fills it with whatever JSON type arrives, such as a String, Double or map.
 */
data class CardHistoryItem(
    @SerializedName("bankDate") val bankDate: Any? = null,
    @SerializedName("utrnno") val utrnno: Long? = null,
    @SerializedName("hpan") val hpan: String? = null,
    @SerializedName("utime") val utime: Int? = null,
    @SerializedName("resp") val resp: Int? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("reqamt") val reqamt: Long? = null,
    @SerializedName("merchant") val merchant: String? = null,
    @SerializedName("terminal") val terminal: String? = null,
    @SerializedName("merchantName") val merchantName: String? = null,
    @SerializedName("orgdev") val orgdev: Int? = null,
    @SerializedName("reversal") val reversal: Boolean? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("udate") val udate: Int? = null,
    @SerializedName("credit") val credit: Boolean? = null
) : StatementItem()
