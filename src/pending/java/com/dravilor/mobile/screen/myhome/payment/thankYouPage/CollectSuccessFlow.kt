/*
 * Sets showSuccessDialog to true on each onProcessSuccess emission and never sets the flag back to
 * false.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Показывает диалог успеха при каждом событии onProcessSuccess.
 */
internal class CollectSuccessFlow(
    private val viewModel: ThankYouPageViewModel,
    private val showSuccessDialog: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onProcessSuccess.collectLatest {
            showSuccessDialog.value = true
        }
    }
}
