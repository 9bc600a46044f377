/*
 * Body for updating a loan account against a supplier menu; Gson writes each field under its
 * snake_case @SerializedName key.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Only homeId and transferType may be left out, and they default to null.
 */
data class UpdateAccountLoanRequest(
    @SerializedName("account_id")
    val accountId: Long,


    @SerializedName("supplier_id")
    val supplierId: Long,

    @SerializedName("home_id")
    val homeId: Long? = null,

    @SerializedName("supplier_menu_id")
    val supplierMenuId: Long,

    @SerializedName("supplier_parameters")
    val supplierParameters: LoanParametersRequest,

    @SerializedName("transfer_type")
    val transferType: String? = null,
)
