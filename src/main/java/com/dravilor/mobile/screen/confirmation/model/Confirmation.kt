/*
 * Holds, in one mutable object, what a confirmation flow carries: the display fields (icon, title,
 * detail rows, total amount and currency, button text), the success-screen text and button
 * settings, the payment or transfer request with its endpoint, and flags that switch buttons on or
 * off. It implements java.io.Serializable, so every non-transient field type, including the
 * imported DTOs, must also be serializable, or writing it fails at runtime.
 */
package com.dravilor.mobile.screen.confirmation.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryAdditional
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The generated
 * equals, hashCode and copy use all fields, and copy is shallow, so lists and requests stay
 * shared. Only gniDataItem is renamed for Gson, to the key "gni".
 */
data class Confirmation(
    var iconUrl: String? = null,
    var title: String? = null,
    var details: List<IpakDetail> = mutableListOf(),
    var totalAmount: String = "",
    var currency: String = "",
    var buttonText: String? = null,
    var successTitle: String? = null,
    var successMessage: String? = null,
    var successButtonText: String? = null,
    var successButtonDrawable: Int? = null,
    var successButtonType: String? = null,
    var paymentRequest: PaymentRequest? = null,
    var qrPayment: Boolean = false,
    var transferRequest: TransferRequest? = null,
    var transferType: Int? = null,
    var endpoint: String = "",
    var code: String? = null,
    var sentTo: String? = null,
    var transferFromType: String? = null,
    var transferToType: String? = null,
    var additional: List<HistoryAdditional>? = null,
    var addToFavoritesButtonShouldBeShown: Boolean = true,
    var saveAsPdfButtonShouldBeShown: Boolean = true,
    var applicationIdShouldBeShown: Boolean = false,
    var id: String? = null,
    var isMemorial: Boolean = false,
    var transferData: TransferData? = null,
    var paymentData: PaymentData? = null,
    var toSelfCardId: String? = null,
    var commision: Double? = null,
    var mTotalAmount: Double? = null,
    var mEquivalentAmount: Double? = null,
    var notyReceiver: Boolean? = null,
    var isVd: Boolean = false,
    @SerializedName("gni")
    var gniDataItem: GniDataItem? = null,
    var isUp: Boolean = false,
    var appmetricsItem: AppMetricsDataItem? = null,
) : Serializable
