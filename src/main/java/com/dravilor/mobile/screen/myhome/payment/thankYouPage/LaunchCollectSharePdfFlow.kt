/*
 * Starts the PDF share collection in a new child coroutine of this scope, so the call returns
 * immediately.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.dravilor.mobile.base.MvvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchCollectSharePdfFlow(
    viewModel: ThankYouPageViewModel,
    activity: MvvmActivity
) {

    launch {
        collectSharePdfFlow(
            viewModel,
            activity
        )
    }
}
