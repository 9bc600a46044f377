/*
 * Runs QrScanViewModel under plain JUnit with the real use case and data source over a
 * DeeplinkFromQrApiService. The service records each QrDataRequest, then either throws serverError
 * or returns one fixed deeplink. scan collects side effects while passing each code to
 * extractDeeplinkFromQrCode, then cancels the collector and returns what arrived. Tests check that
 * only the first scan reaches the service, and that a failure disables scanning until
 * makeCameraScannable.
 */
package com.dravilor.qrscan.impl.ui.screen

import com.dravilor.error_handler.api.ApiException
import com.dravilor.qrscan.impl.data.datasource.DeeplinkFromQrDataSourceImpl
import com.dravilor.qrscan.impl.data.model.DeeplinkFromQrResponse
import com.dravilor.qrscan.impl.data.model.DeeplinkQrData
import com.dravilor.qrscan.impl.data.model.QrDataRequest
import com.dravilor.qrscan.impl.data.service.DeeplinkFromQrApiService
import com.dravilor.qrscan.impl.domain.usecase.ExtractDeeplinkFromQrUseCaseImpl
import com.dravilor.qrscan.impl.ui.screen.model.QrScanState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QrScanViewModelTest {

    private val asked = mutableListOf<QrDataRequest>()
    private var serverError: Exception? = null

    private val api = object : DeeplinkFromQrApiService {
        override suspend fun getDeeplinkFromQr(data: QrDataRequest): DeeplinkFromQrResponse {
            asked += data
            serverError?.let { throw it }
            return DeeplinkFromQrResponse(DeeplinkQrData("app://payments/merchant/5"))
        }
    }

    private val viewModel = QrScanViewModel(ExtractDeeplinkFromQrUseCaseImpl(DeeplinkFromQrDataSourceImpl(api)))

    private fun scan(vararg codes: String): List<QrScanSideEffect> = runBlocking {
        val effects = mutableListOf<QrScanSideEffect>()
        // UNDISPATCHED on Unconfined runs the collector up to its first suspension right away, so
        // it subscribes before the first code is sent.
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.sideEffectFlow.toList(effects) }
        // Effects emitted during these calls are already in effects when the collector is
        // cancelled.
        codes.forEach { viewModel.extractDeeplinkFromQrCode(it) }
        collector.cancel()
        effects
    }

    @Test
    fun aScannedCodeOpensItsDeeplinkAndLaterScansAreIgnored() {
        // The second code comes after the first succeeded, and the asked list shows it never
        // reached the service.
        val effects = scan("00020101021126", "second")

        assertEquals(listOf(QrDataRequest("00020101021126")), asked)
        assertEquals(listOf(QrScanSideEffect.NavigateToDeeplink("app://payments/merchant/5")), effects)
        // State is left at Loading after the navigation effect.
        assertEquals(QrScanState.Loading, viewModel.state.value.qrScanState)
    }

    @Test
    fun aFailedLookupIsReportedAndScanningWaitsForAReset() {
        serverError = ApiException.ErrorWithMessageException("Unknown QR")

        // single() requires the failure to yield exactly one effect, the error.
        val error = (scan("bad").single() as QrScanSideEffect.OnError).error

        assertTrue(error is ApiException.ErrorWithMessageException)
        assertEquals("Unknown QR", error.message)
        // After a failure the scanner is Disabled, and makeCameraScannable puts it back to
        // Initial.
        assertEquals(QrScanState.Disabled, viewModel.state.value.qrScanState)
        viewModel.makeCameraScannable()
        assertEquals(QrScanState.Initial, viewModel.state.value.qrScanState)
    }
}
