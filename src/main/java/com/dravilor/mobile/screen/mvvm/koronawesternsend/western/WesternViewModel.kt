/*
 * Loads the western union limits config and transfer history through KoronaPayUseCase, and shows
 * each result to the screen as a StateFlow of ResultHandlerState. Each request sets its flow to
 * Loading, launches in viewModelScope, and then maps a success or failure into Success or Error.
 * While a flow holds Loading, repeat calls are refused, so the screen calls setReadyState after it
 * has used a result.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.western

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.WesternConfigRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WesternViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
) : ViewModel() {

    /**
     * Null means no config request has run yet, and the other values come from getWesternConfigs
     * and setReadyState.
     */
    private val _configState =
        MutableStateFlow<ResultHandlerState<KoronaPayLimitResponse>?>(null)
    val configState = _configState.asStateFlow()

    private val _transferHistoryState = MutableStateFlow<ResultHandlerState<KoronaPayTransferHistoryResponse>>(
        ResultHandlerState.Ready)
    var transferHistoryState: StateFlow<ResultHandlerState<KoronaPayTransferHistoryResponse>> = _transferHistoryState.asStateFlow()

    fun getWesternConfigs(purpose: String? = null) {
        // This skips the call while a request is in flight. If the flow ends without a Success or
        // Failure, the state stays Loading and later calls stop here until setReadyState runs.
        if (_configState.value == ResultHandlerState.Loading)
            return
        _configState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // The purpose travels in WesternConfigRequest, even when it is null, and each item the
            // flow emits overwrites the state.
            koronaPayUseCase.getLimits(
                "wu",
                "config",
                WesternConfigRequest(purpose),
            ).collect {
                if (it is ResultData.Success){
                    _configState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure){
                    _configState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }
    fun getTransferHistory(transferId: String? = null,type : Int) {
        Log.d("YYYY",_transferHistoryState.value.toString())
        // This is the same in-flight guard as in getWesternConfigs, and a null transferId goes
        // into the request unchanged.
        if (_transferHistoryState.value == ResultHandlerState.Loading)
            return
        _transferHistoryState.value = ResultHandlerState.Loading
        val request = KoronaPayListRequest(
            transferId = transferId)
        viewModelScope.launch {

            // type 2 loads sent transfers, any other type loads received ones
            if (type == 2) {
                koronaPayUseCase.getSentTransferHistory(
                    request = request,
                    transferType = "wu",
                ).onSuccess {
                    _transferHistoryState.value = ResultHandlerState.Success(it)
                }.onFailure {
                    _transferHistoryState.value = ResultHandlerState.Error(it)
                }
            } else {
                // collectLatest drops the handling of an older item once a newer one arrives, and
                // an item that is neither Success nor Failure leaves the state at Loading.
                koronaPayUseCase.getReceiveTransferHistory(request).collectLatest {
                    if (it is ResultData.Success) {
                        _transferHistoryState.value = ResultHandlerState.Success(it.data)
                    }
                    if (it is ResultData.Failure)
                        _transferHistoryState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }
    /**
     * Both flows are reset together, which also clears a lingering Loading so either request can
     * start again.
     */
    fun setReadyState() {
        _configState.value = ResultHandlerState.Ready
        _transferHistoryState.value = ResultHandlerState.Ready
    }
}
