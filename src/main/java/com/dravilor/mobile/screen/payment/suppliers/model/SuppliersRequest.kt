/*
 * Gson request body carrying an optional category_id and an is_home flag defaulting to false.
 */
package com.dravilor.mobile.screen.payment.suppliers.model

import com.google.gson.annotations.SerializedName

data class SuppliersRequest(
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("is_home") val isHome: Boolean? = false
)
