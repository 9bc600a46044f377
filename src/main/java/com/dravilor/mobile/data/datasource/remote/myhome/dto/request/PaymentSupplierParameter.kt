/*
 * Supplier parameter as an id/value pair, both nullable and defaulting to null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentSupplierParameter(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable
