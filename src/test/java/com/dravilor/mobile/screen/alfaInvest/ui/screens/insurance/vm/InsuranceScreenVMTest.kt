/*
 * Tests that the insurance screen view model fills the shared header and base-url providers before
 * loading the config offer. When called, the config client copies the base url and the header
 * values it can see into `seenByServer`. This shows what the view model took from its device,
 * antifraud and base-url collaborators. A second test makes the client throw, and reads the error
 * straight from getError with nothing collecting `state`.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.device.api.DeviceIdManager
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.testPrefs
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoOfferFileModel
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsuranceScreenVMTest {

    /**
     * Passed to the view model and read again by the client, so whatever the view model writes
     * into them is what the client records.
     */
    private val urls = BaseUrlProvider()
    private val headers = HeadersProvider()
    private val seenByServer = mutableListOf<Any>()
    /**
     * Returned as the config; the first test expects it back as responseData.
     */
    private val offer = ConfigInfoOfferFileModel("http://127.0.0.1/offer.pdf", "offer.pdf")
    private var failure: Exception? = null
    private val viewModel: InsuranceScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = InsuranceScreenVM(
            GetConfigInfo(answering<ConfigInfoClient>("getConfigInfo" to {
                // A set failure is thrown before anything is recorded, so seenByServer stays empty
                // in the failing test.
                failure?.let { throw it }
                // Records the values at the moment of the request, so the view model must have
                // filled them before getData reaches the client.
                headers.headers.run { seenByServer.addAll(listOf(urls.getBaseUrl(), language, version, mobileDevice, uniqueId, cookie)) }
                ConfigInfoModel(offer)
            })),
            headers, urls,
            answering<com.dravilor.baseurlprovider.api.BaseUrlProvider>("getCompleteUrl" to { "http://127.0.0.1:8080/api/" }),
            testPrefs(),
            answering<DeviceIdManager>(
                "getDeviceNameAndOSVersion" to { "Pixel 8 Android 15" }, "getAppId" to { "app-1" }, "getAppVersion" to { "5.2.0" }
            ),
            answering<AntifraudManager>("getCookies" to { "af=1" })
        )
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun theOfferIsLoadedFromTheAppsServerWithTheDevicesHeaders() = runBlocking {
        val watching = launch(Dispatchers.Unconfined) { viewModel.state.collect {} }
        viewModel.getData()
        val state = withTimeout(5_000) { viewModel.state.first { it.data != null } }
        watching.cancel()

        // Apart from the language, each entry is the answer of one collaborator given in init: the
        // complete url, the app version, the device name with OS, the app id and the cookies.
        assertEquals(
            listOf("http://127.0.0.1:8080/api/", "ru", "5.2.0", "Pixel 8 Android 15", "app-1", "af=1"),
            seenByServer
        )
        assertEquals(offer, state.data?.responseData)
        // viewState must report that loading finished as well, separately from `state`.
        assertFalse(viewModel.viewState.value.isLoading)
    }

    @Test
    fun aFailedOfferLoadIsTheErrorShownWhileNothingWatchesTheState() {
        failure = IllegalStateException("offline")
        // No collector and no runBlocking: with Main set to Unconfined, the failing request runs
        // inline, so the error is already set when getData returns.
        viewModel.getData()

        assertSame(failure, viewModel.getError())
    }
}
