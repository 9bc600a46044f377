/*
 * Holds one transfer from the history response as Gson reads it: its state, date, error list, and
 * the extra and additional blocks under their JSON keys.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPErrorDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferDataItem
import java.io.Serializable

/**
 * ShowDate, dateString and timeString have no SerializedName, so Gson matches them by their field
 * names. They are var so they can be set after parsing.
 */
data class KoronaPayTransferHistoryItem(
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("full_error")
    val fullError: List<KPErrorDataItem>? = null,
    @SerializedName("extra")
    val kpExtraItem: KPExtraItem? = null,
    @SerializedName("additional")
    val koronaPayAdditionalItem: KoronaPayAdditionalItem? = null,
    var showDate: Boolean = true,
    var dateString: String? = null,
    var timeString: String? = null,
) : SearchTransferDataItem(), Serializable
