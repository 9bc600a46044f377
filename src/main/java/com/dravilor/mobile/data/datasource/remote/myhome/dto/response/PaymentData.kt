/*
 * Holds the details of one payment as returned by the server: sender, supplier and its parameters,
 * transfer id and state, extra history entries and bill flags. Gson maps each snake_case key
 * through SerializedName, and every property defaults to null when its key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentSupplierParameter

import java.io.Serializable

/**
 * hasBill and gniDataItem are vars, so they can be changed after parsing, while every other
 * property stays read-only.
 */
data class PaymentData(
    @SerializedName(value = "sender")
    val sender: String? = null,

    @SerializedName(value = "sender_mfo")
    val senderMfo: String? = null,

    @SerializedName(value = "supplier_menu_id")
    val supplierMenuId: String? = null,

    @SerializedName(value = "supplier_parameters")
    val supplierParameters: List<PaymentSupplierParameter>? = null,

    @SerializedName(value = "transfer_id")
    val transferId: Long? = null,

    @SerializedName(value = "state")
    val state: String?= null,

    @SerializedName(value = "supplier_id")
    val supplierId: String?= null,

    @SerializedName(value = "additional")
    val additional: List<HistoryAdditional>? = null,

    @SerializedName(value = "add_account")
    val addAccount: Boolean? = null,

    @SerializedName(value = "receiver_name")
    val receiverName: String? = null,

    @SerializedName(value = "has_bill")
    var hasBill: Boolean? = null,

    @SerializedName(value = "gni")
    var gniDataItem: GniDataItem? = null,

    ): Serializable
