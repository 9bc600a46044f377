/*
 * Request body for adding a supplier account, carrying the supplier, its menu and a list of
 * parameter entries.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx.serialization annotations are present; only Gson applies the
 * SerializedName keys.
 */
@Serializable
data class AddAccountRequest(
    @SerializedName("supplier_id")
    val supplierId: Long,
    @SerializedName("home_id")
    val homeId: Long? = null,
    @SerializedName("supplier_menu_id")
    val supplierMenuId: Long,
    @SerializedName("supplier_parameters")
    val supplierParameters: List<SupplierParametersRequest>,
    @SerializedName("transfer_type")
    val transferType: String? = null
)
