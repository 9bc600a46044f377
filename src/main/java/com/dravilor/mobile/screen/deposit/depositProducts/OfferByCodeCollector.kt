/*
 * Handles an offer-link result. It hides loading first, then on success logs a success event with
 * the deposit code and emits the URL for the screen to open. On failure it logs a fail event. A
 * NoOfferLinkException uses the localized not-found text and shows no error, while any other
 * exception sends its message and goes to showError.
 */
package com.dravilor.mobile.screen.deposit.depositProducts

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.info.offer.NoOfferLinkException
import com.aldavik.analytics.AnalyticsManager

import kotlinx.coroutines.flow.FlowCollector

internal class OfferByCodeCollector(
    private val model: DepositProductsViewModel,
    private val dep: String?
) : FlowCollector<Result<String>> {
    override suspend fun emit(value: Result<String>) {
        model.showLoading(false)
        value
            .onSuccess { offerUrl ->
                model.triggerEvent(
                    AnalyticsManager.Event.OfferLinkRequestSuccess,
                    hashMapOf("code" to dep.orEmpty())
                )
                // emit suspends while a subscribed collector takes the URL.
                model._onProcessOpenPdf.emit(offerUrl)
            }
            .onFailure { exception ->
                when (exception) {
                    is NoOfferLinkException -> {
                        model.triggerFailEvent(dep.orEmpty(), model.resUtil.getString(R.string.not_found))
                    }
                    else -> {
                        model.triggerFailEvent(dep.orEmpty(), exception.message.orEmpty())
                        model.showError(exception)
                    }
                }
            }
    }
}
