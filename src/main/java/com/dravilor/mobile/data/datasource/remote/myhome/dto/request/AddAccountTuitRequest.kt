/*
 * Gson request body for adding an account whose supplier parameters come as one
 * SupplierTuitParametersRequest object.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class AddAccountTuitRequest(
    @SerializedName("supplier_id")
    val supplierId: Long,
    @SerializedName("home_id")
    val homeId: Long? = null,
    @SerializedName("supplier_menu_id")
    val supplierMenuId: Long,
    @SerializedName("supplier_parameters")
    val supplierParameters: SupplierTuitParametersRequest,
    @SerializedName("transfer_type")
    val transferType: String? = null
)
