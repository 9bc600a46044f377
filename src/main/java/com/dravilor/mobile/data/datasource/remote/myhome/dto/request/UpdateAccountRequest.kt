/*
 * Body for updating an account against a supplier menu, sending its supplier parameters as a list.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccountRequest(
    @SerializedName("account_id")
    val accountId: Long,

    @SerializedName("supplier_id")
    val supplierId: Long,

    @SerializedName("home_id")
    val homeId: Long? = null,

    @SerializedName("supplier_menu_id")
    val supplierMenuId: Long,

    @SerializedName("supplier_parameters")
    val supplierParameters: List<SupplierParametersRequest>
)
