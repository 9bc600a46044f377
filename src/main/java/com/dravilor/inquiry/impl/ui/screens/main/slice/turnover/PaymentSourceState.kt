/*
 * Models each stage of getting payment-source parameters, and every stage exposes params so
 * callers can read them without matching.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.turnover

import com.dravilor.inquiry.impl.ui.components.InquiryPaymentSourceParam

sealed class PaymentSourceState(
    open val params: InquiryPaymentSourceParam = InquiryPaymentSourceParam.EMPTY
) {
    data object Loading : PaymentSourceState()
    data object Blocked : PaymentSourceState()
    data object Empty : PaymentSourceState()
    /**
     * Only Loaded supplies its own params; Loading, Blocked and Empty all fall back to
     * InquiryPaymentSourceParam.EMPTY.
     */
    data class Loaded(override val params: InquiryPaymentSourceParam) : PaymentSourceState(params)
}
