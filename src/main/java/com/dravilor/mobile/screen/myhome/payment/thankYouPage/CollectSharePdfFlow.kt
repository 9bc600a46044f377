/*
 * Opens the share screen for every PDF file path the view model emits, suspending while it
 * collects.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.dravilor.mobile.app.sharePdfActivity
import com.dravilor.mobile.base.MvvmActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun collectSharePdfFlow(
    viewModel: ThankYouPageViewModel,
    activity: MvvmActivity
) {

    // collectLatest cancels a still-running handler once a newer path arrives.
    viewModel.onProcessSharePdf.collectLatest {
        activity.sharePdfActivity(
            pdfFilePath = it,
        )
    }
}
