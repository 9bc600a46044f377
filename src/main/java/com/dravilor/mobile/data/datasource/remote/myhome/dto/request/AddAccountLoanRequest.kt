/*
 * Gson request body for adding a loan account to a home, with one nested loan-parameters object.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class AddAccountLoanRequest(
    @SerializedName("supplier_id")
    val supplierId: Long,
    @SerializedName("home_id")
    val homeId: Long? = null,
    @SerializedName("supplier_menu_id")
    val supplierMenuId: Long,
    @SerializedName("supplier_parameters")
    val supplierParameters: LoanParametersRequest,
    @SerializedName("transfer_type")
    val transferType: String? = null
)
