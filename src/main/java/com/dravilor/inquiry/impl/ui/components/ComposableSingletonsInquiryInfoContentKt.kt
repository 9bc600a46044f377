/*
 * Keeps one reusable composable lambda that renders InquiryInfoContent with no arguments.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInquiryInfoContentKt {
    internal val `lambda_1`: @Composable () -> Unit = {
        InquiryInfoContent()
    }
}
