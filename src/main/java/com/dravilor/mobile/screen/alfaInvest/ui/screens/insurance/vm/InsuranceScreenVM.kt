/*
 * Loads the insurance config through a wrapped ConfigInfoVM and re-exposes its state and error to
 * the screen. getData points the insurance client at the app's base URL and rebuilds the request
 * headers from prefs, device data and anti-fraud cookies, then asks the wrapped VM to fetch. The
 * loading indicator is on for the whole sequence. setOfferFile writes into the process-wide
 * AppVariables holder, which other screens read.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm

import androidx.lifecycle.viewModelScope

import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.device.api.DeviceIdManager
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.aldavik.shared_pref.api.Prefs

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.remote.provider.AppHeadersProps
import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoOfferFileModel
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo
import iyb.alfainvest.insurance_app.remote.configInfo.vm.ConfigInfoVM

import javax.inject.Inject

import kotlinx.coroutines.launch

class InsuranceScreenVM @Inject constructor(
    private val getConfigInfo: GetConfigInfo,
    private val headersProvider: HeadersProvider,
    private val baseUrlProvider: BaseUrlProvider,
    private val appUrlProvider: com.dravilor.baseurlprovider.api.BaseUrlProvider,
    private val prefs: Prefs,
    private val deviceIdManager: DeviceIdManager,
    private val antiFraudManager: AntifraudManager
) : BaseComposeViewModel() {

    /**
     * Although lazy, this is created during construction, because the state initializer below
     * reads it at once.
     */
    private val viewModel by lazy {
        ConfigInfoVM(
            getConfigInfo = getConfigInfo,
            coroutineScope = viewModelScope
        )
    }

    val state: CommonStateFlow<ResponseState<ConfigInfoModel>> = viewModel.state

    fun getData() {
        viewModelScope.launch {
            try {
                showLoading(true)
                // Point the insurance API at the app's base URL and refresh request headers before loading.
                baseUrlProvider.changeBaseUrl(appUrlProvider.completeUrl)
                val vers = deviceIdManager.deviceNameAndOSVersion
                val appId = deviceIdManager.appId
                // Headers must be set before getConfigInfo runs, so that the fetch carries the
                // current language, version, device and cookie values.
                headersProvider.changeHeader(
                    values = AppHeadersProps(
                        language = prefs.language,
                        version = deviceIdManager.appVersion,
                        mobileDevice = vers,
                        uniqueId = appId,
                        cookie = antiFraudManager.getCookies()
                    )
                )
                viewModel.getConfigInfo()
            } catch (e: Exception) {
                showError(e)
                e.printStackTrace()
            } finally {
                showLoading(false)
            }
        }
    }

    /**
     * Reads the error kept by the wrapped VM, not the one passed to showError.
     */
    fun getError(): Throwable? = viewModel.errorText

    fun setOfferFile(data: ConfigInfoOfferFileModel) {
        AppVariables.offerFile = data
    }
}
