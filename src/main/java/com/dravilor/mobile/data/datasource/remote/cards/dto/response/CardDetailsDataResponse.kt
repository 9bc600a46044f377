/*
 * Card details payload: supplier ids, pan, a Supplier and label/value requisites. Every field is
 * nullable with a null default, so callers must handle absent data.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier

data class CardDetailsDataResponse(
    @SerializedName("supplier_id") val supplierId: Long? = null,
    @SerializedName("supplier_menu_id") val supplierMenuId: Long? = null,
    @SerializedName("pan") val pan: String? = null,
    @SerializedName("supplier") val supplier: Supplier? = null,
    @SerializedName("requisites") val requisites: List<LabelValueResponse>? = null
)
