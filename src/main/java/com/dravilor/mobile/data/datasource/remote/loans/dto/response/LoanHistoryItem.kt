/*
 * Holds one loan history entry as Gson maps it from JSON by the serialized key names. Because it
 * extends StatementItem, it can be passed wherever that shared statement item type is accepted.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null. The
 * numeric keys arrive as Long, and the two date keys stay as unparsed strings.
 */
data class LoanHistoryItem(
    @SerializedName("s_out") val sOut: Long? = null,
    @SerializedName("s_in") val sIn: Long? = null,
    @SerializedName("doc_num") val docNum: String? = null,
    @SerializedName("type_doc") val typeDoc: String? = null,
    @SerializedName("bank_co") val bankCo: String? = null,
    @SerializedName("s_ct") val sCt: Long? = null,
    @SerializedName("is_first") val isFirst: Boolean? = null,
    @SerializedName("acc_cll") val accCll: String? = null,
    @SerializedName("s_dt") val sDt: Long? = null,
    @SerializedName("bank_cll_name") val bankCllName: String? = null,
    @SerializedName("acc_co") val accCo: String? = null,
    @SerializedName("v_date") val vDate: String? = null,
    @SerializedName("l_date") val lDate: String? = null,
    @SerializedName("bank_cll") val bankCll: String? = null,
    @SerializedName("bank_co_name") val bankCoName: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("purpose") val purpose: String? = null,
) : StatementItem()
