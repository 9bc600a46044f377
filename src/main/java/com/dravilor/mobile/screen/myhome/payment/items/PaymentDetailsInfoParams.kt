package com.dravilor.mobile.screen.myhome.payment.items

/**
 * What a payment details row shows. The UiConverters builders name the fields; the row composables read
 * receiverName as subtitle, showMore as hasDetails and additionalInfo as keyValue.
 */
data class PaymentDetailsInfoParams(
    val title: String,
    val value: String,
    val showMore: Boolean,
    val balance: String?,
    val receiverName: String,
    val additionalInfo: Pair<String, String>
) {
    val subtitle: String get() = receiverName
    val hasDetails: Boolean get() = showMore
    val keyValue: Pair<String, String> get() = additionalInfo
}
