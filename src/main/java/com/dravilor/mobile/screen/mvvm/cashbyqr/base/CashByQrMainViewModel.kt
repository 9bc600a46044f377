/*
 * Holds the cash-by-QR state that the flow's screens share through one activity-scoped instance.
 * setConfigData copies the OTP length, currencies, limits, sources and promo from a config item.
 * cancelTransaction moves cancelState from Loading to Success or Error as the use case's flow
 * emits, and setReadyState resets it to Ready.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.base

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.AvailableSourcesDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrConfigDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrLimitDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.PromoDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CashByQrMainViewModel @Inject constructor(private val cashByQrUseCase: CashByQrUseCase) :
    ViewModel() {

    /**
     * Stays at 4 until setConfigData replaces it with the configured length.
     */
    var otpSize: Int = 4
        private set

    private var listener: View.OnClickListener? = null
    private var sources: AvailableSourcesDataItem? = null
    private var promoDataItem: PromoDataItem? = null

    var transferId: String? = null
    /**
     * Cleared and refilled on each setConfigData call; a config with null availableCurrencies
     * leaves it empty.
     */
    private val currencies = mutableListOf<String>()

    private val _limitsState = MutableStateFlow<List<CashByQrLimitDataItem>>(emptyList())
    /**
     * Null until the first cancelTransaction or setReadyState call.
     */
    private val _cancelState = MutableStateFlow<ResultHandlerState<Any>?>(null)

    val limitsState = _limitsState.asStateFlow()
    val cancelState = _cancelState.asStateFlow()

    fun setToolbarClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    fun getToolbarClickListener(): View.OnClickListener? = this.listener
    val availableSourceTypes: AvailableSourcesDataItem? get() = sources

    val promoItem: PromoDataItem? get() = promoDataItem

    fun cancelTransaction(transferId: String?) {
        // Ignore repeated requests while a cancellation is in progress
        if (_cancelState.value == ResultHandlerState.Loading) return
        // Set before launching, so a second call made before any result arrives is rejected by the
        // guard above.
        _cancelState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            cashByQrUseCase.cancelTransaction(CashByQrOtpCheckRequest(transferId)).collect {
                // Other ResultData variants leave the state at Loading, so only a Success or
                // Failure lets another cancellation start.
                when (it) {
                    is ResultData.Failure -> _cancelState.value = ResultHandlerState.Error(it.exception)
                    is ResultData.Success -> _cancelState.value = ResultHandlerState.Success(it.data)
                    else -> {}
                }
            }
        }
    }

    fun setConfigData(configData: CashByQrConfigDataItem) {
        otpSize = configData.otpSize

        this.currencies.clear()
        configData.availableCurrencies?.let { this.currencies.addAll(it) }

        // Null limits keep the previous list, unlike currencies, which are cleared first.
        configData.limits?.let { _limitsState.value = it }
        // Sources and promo are overwritten even when the config holds null.
        sources = configData.availableSources

        promoDataItem = configData.promoItem
    }

    /**
     * Ready is not Loading, so a later cancelTransaction call passes the guard.
     */
    fun setReadyState() {
        _cancelState.value = ResultHandlerState.Ready
    }
}
