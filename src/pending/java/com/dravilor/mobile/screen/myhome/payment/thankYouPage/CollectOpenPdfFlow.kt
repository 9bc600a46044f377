/*
 * Runs as a suspend block in a coroutine scope and starts the PDF activity with each path emitted
 * by onProcessOpenPdf.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.MvvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Открывает PDF по каждому пути из onProcessOpenPdf.
 */
internal class CollectOpenPdfFlow(
    private val viewModel: ThankYouPageViewModel,
    private val activity: MvvmActivity
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer path arrives.
        viewModel.onProcessOpenPdf.collectLatest {
            activity.startPdfActivity(it)
        }
    }
}
