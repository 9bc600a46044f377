package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.accounts.model.AccountStatementDataModel

/**
 * Each property binds to the JSON key in its SerializedName annotation, and vDate and lDate are
 * kept as unparsed strings. Extending StatementItem lets a row be passed wherever that type is
 * expected.
 */
data class AccountStatementDataItem(
    @SerializedName("s_out") val sOut: Long? = null,
    @SerializedName("s_in") val sIn: Long? = null,
    @SerializedName("purpose") val purpose: String? = null,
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
    @SerializedName("currency") val currency: String? = null
) : StatementItem()

/**
 * Also works on a null receiver: every this?. access then yields null, so the model is built from
 * defaults alone. Strings go through orEmpty, so null becomes "". sOut, sIn, sCt, isFirst and sDt
 * are passed by position, so they depend on the model constructor's parameter order, and
 * reordering those parameters can shift values between same-typed slots without a compile error.
 */
fun AccountStatementDataItem?.toDomain() = AccountStatementDataModel(
    this?.sOut.orZero(),
    this?.sIn.orZero(),
    purpose = this?.purpose.orEmpty(),
    docNum = this?.docNum.orEmpty(),
    typeDoc = this?.typeDoc.orEmpty(),
    bankCo = this?.bankCo.orEmpty(),
    this?.sCt.orZero(),
    this?.isFirst.orFalse(),
    accCll = this?.accCll.orEmpty(),
    this?.sDt.orZero(),
    bankCllName = this?.bankCllName.orEmpty(),
    accCo = this?.accCo.orEmpty(),
    vDate = this?.vDate.orEmpty(),
    lDate = this?.lDate.orEmpty(),
    bankCll = this?.bankCll.orEmpty(),
    bankCoName = this?.bankCoName.orEmpty(),
    currency = this?.currency.orEmpty(),

    )
