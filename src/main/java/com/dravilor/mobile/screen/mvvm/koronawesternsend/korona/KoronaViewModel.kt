/*
 * Tracks limits and one transfer's history as read-only StateFlows that the screen observes. A
 * request method sets its flow to Loading, then a coroutine in viewModelScope replaces that with
 * Success or Error. The ready methods reset a flow to Ready so an observer can tell a handled
 * result from a new one.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.korona

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KoronaViewModel @Inject constructor(private val koronaPayUseCase: KoronaPayUseCase) :
    ViewModel() {

    private var _limitState =
        MutableStateFlow<ResultHandlerState<KoronaPayLimitResponse>>(ResultHandlerState.Ready)

    val limitState = _limitState.asStateFlow()

    private var _transferHistoryState =
        MutableStateFlow<ResultHandlerState<KoronaPayTransferHistoryResponse>>(ResultHandlerState.Ready)

    var transferHistoryState = _transferHistoryState.asStateFlow()

    private var _phoneDataState =
        MutableStateFlow<ResultHandlerState<KoronaPayPhoneDataResponse>>(ResultHandlerState.Ready)

    val phoneDataState = _phoneDataState.asStateFlow()


    /**
     * Unlike getTransferHistory, this has no in-progress guard, so a second call starts another
     * collection alongside the first.
     */
    fun getLimits() {
        _limitState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // Every emission is checked; a ResultData that is neither Success nor Failure leaves
            // the state as it was.
            koronaPayUseCase.getLimits("korona").collect { data ->
                if (data is ResultData.Success) {
                    _limitState.value = ResultHandlerState.Success(data.data)
                }
                if (data is ResultData.Failure) {
                    _limitState.value = ResultHandlerState.Error(data.exception)
                }
            }
        }

    }


    fun getTransferHistory(transferId: String) {

        // Logs the current state before the guard, so skipped calls are logged as well.
        Log.d("YYYY", _transferHistoryState.value.toString())

        // Skip if a request is already in progress
        if (_transferHistoryState.value == ResultHandlerState.Loading)
            return

        // page is always 0, so each call fetches from the first entry for this transfer.
        val request = KoronaPayListRequest(
            page = 0,
            transferId = transferId
        )

        // Set before launching, so a call made before the coroutine runs already hits the guard
        // above.
        _transferHistoryState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            // The use case returns a result that fold splits into exactly one branch, so Loading
            // is always replaced once the call finishes.
            koronaPayUseCase.getSentTransferHistory(request, "korona").fold(
                onSuccess = { data ->
                    _transferHistoryState.value = ResultHandlerState.Success(data)
                },
                onFailure = { error ->
                    _transferHistoryState.value = ResultHandlerState.Error(error)
                },
            )
        }
    }

    /**
     * Puts limits back to Ready after the screen has shown a result.
     */
    fun readyLimitState() {
        _limitState.value = ResultHandlerState.Ready
    }

    /**
     * Resets history to Ready; getTransferHistory is not blocked by Success or Error, so this
     * reset is not needed to allow another request.
     */
    fun readyTransferState() {
        _transferHistoryState.value = ResultHandlerState.Ready
    }
}
