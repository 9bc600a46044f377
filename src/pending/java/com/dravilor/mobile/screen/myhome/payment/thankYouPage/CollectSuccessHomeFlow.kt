/*
 * Sets showSuccessAddedToHome to true on each onProcessSuccessHome emission, ignoring the emitted
 * value and never setting the flag back to false.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Показывает сообщение о добавлении в дом при каждом событии onProcessSuccessHome.
 */
internal class CollectSuccessHomeFlow(
    private val viewModel: ThankYouPageViewModel,
    private val showSuccessAddedToHome: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A repeat emission while the flag is already true changes nothing.
        viewModel.onProcessSuccessHome.collectLatest {
            showSuccessAddedToHome.value = true
        }
    }
}
