/*
 * Holds the display data for one payment-source card, with defaults for the name, favorite,
 * loading and message fields. EMPTY supplies a zero id, null optional fields and an empty url and
 * number as a blank starting value.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.annotation.DrawableRes
import com.dravilor.mobile.cardList.shared.MessageStateCards

data class InquiryPaymentSourceParam(
    val cardId: Long,
    val cardHolderName: String?,
    val balance: String?,
    @DrawableRes val stateIcon: Int?,
    val cardUrl: String,
    val cardNumber: String,
    val cardName: String? = null,
    val isFavorite: Boolean = false,
    val isLoading: Boolean = false,
    val message: MessageStateCards? = null,
) {
    companion object {
        val EMPTY = InquiryPaymentSourceParam(
            0L,
            null,
            null,
            null,
            "",
            "",
            null
        )
    }
}
