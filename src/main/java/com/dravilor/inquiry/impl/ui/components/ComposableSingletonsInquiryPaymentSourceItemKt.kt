/*
 * Keeps two reusable composable lambdas that render InquiryPaymentSourceItem with a no-op
 * callback: one with a filled sample InquiryPaymentSourceParam, the other with
 * InquiryPaymentSourceParam.EMPTY.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInquiryPaymentSourceItemKt {
    internal val `lambda_1`: @Composable () -> Unit = {
        InquiryPaymentSourceItem(InquiryPaymentSourceParam(0L,
            "Ivan Ivanov",
            "1 000 000 UZS",
            null,
            "",
            "**** **** **** 1234",
            "VISA",
            true),
            {})
    }
    /**
     * Shows the item built from the shared EMPTY value rather than from sample fields.
     */
    internal val `lambda_2`: @Composable () -> Unit = {
        InquiryPaymentSourceItem(InquiryPaymentSourceParam.EMPTY, {})
    }
}
