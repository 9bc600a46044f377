/*
 * Body for the Tuit account update, carrying one SupplierTuitParametersRequest as its parameters.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other account update bodies, homeId here is required and has no default.
 */
data class UpdateAccountTuitRequest(
    @SerializedName("account_id")
    val accountId: Long,

    @SerializedName("supplier_id")
    val supplierId: Long,

    @SerializedName("home_id")
    val homeId: Long,

    @SerializedName("supplier_menu_id")
    val supplierMenuId: Long,

    @SerializedName("supplier_parameters")
    val supplierParameters: SupplierTuitParametersRequest
)
