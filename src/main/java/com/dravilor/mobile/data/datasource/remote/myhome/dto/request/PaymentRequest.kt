/*
 * Payment request body whose fields are all nullable and default to null, so callers set only the
 * ones a payment needs; code and qrId are var and can be changed after construction.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Java serialization of this object fails unless the supplierParameters elements are Serializable
 * too; kotlinx.serialization needs a contextual serializer registered for
 * PaymentSupplierParameterModel, and is_send_otp uses its property name as the key.
 */
@Serializable
data class PaymentRequest(
    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("from_mfo")
    val fromMfo: String? = null,

    @SerializedName("supplier_menu_id")
    val supplierMenuId: String? = null,

    @SerializedName("supplier_parameters")
    val supplierParameters: List<@Contextual PaymentSupplierParameterModel>? = null,

    @SerializedName("from")
    val from: String? = null,

    @SerializedName("supplier_id")
    val supplierId: String? = null,

    @SerializedName("favorite_id")
    val favoriteId: String? = null,

    @SerializedName("phone")
    val phone : String? = null,

    @SerializedName("qr_id")
    var qrId : String? = null,

    @SerializedName("dynamic")
    val dynamic: String? = null,

    val is_send_otp: Boolean? = null,
    @SerializedName("payment_id")
    val paymentId: String? = null
) : java.io.Serializable
