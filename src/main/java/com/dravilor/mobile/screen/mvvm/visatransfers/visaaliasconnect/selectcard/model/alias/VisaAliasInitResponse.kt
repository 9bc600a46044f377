/*
 * Models the alias init reply; Gson reads its "data" key into a nullable VisaAliasDataItem.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class VisaAliasInitResponse(@SerializedName("data") val data: VisaAliasDataItem? = null) : BaseResponse()
