/*
 * Keeps one reusable composable lambda that renders InquiryEmptyArchive with no arguments.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInquiryEmptyArchiveKt {
    internal val `lambda_1`: @Composable () -> Unit = {
        InquiryEmptyArchive()
    }
}
