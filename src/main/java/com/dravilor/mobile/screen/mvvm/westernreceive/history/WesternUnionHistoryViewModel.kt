/*
 * Loads paged transfer history for a sent list and a received list, each exposed as a read-only
 * StateFlow of Ready, Loading, Success or Error. The two loaders share one page counter, one
 * accumulated listData and one isRefresh flag. Sent history comes from a result with onSuccess and
 * onFailure; received history comes from a collected flow of ResultData. pageReset restarts paging
 * from page 0 with an empty list, and transferReadyState returns both flows to Ready.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.history

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WesternUnionHistoryViewModel @Inject constructor(private val koronaPayUseCase: KoronaPayUseCase) :
    ViewModel() {
    /**
     * Private mutable backing state; the public property beneath exposes it read-only.
     */
    private val _sentTransferHistoryState =
        MutableStateFlow<ResultHandlerState<KoronaPayTransferHistoryResponse>>(
            ResultHandlerState.Ready)
    var sentTransferHistoryState: StateFlow<ResultHandlerState<KoronaPayTransferHistoryResponse>> = _sentTransferHistoryState.asStateFlow()

    private val _receivedTransferHistoryState =
        MutableStateFlow<ResultHandlerState<KoronaPayTransferHistoryResponse>>(
            ResultHandlerState.Ready)
    var receivedTransferHistoryState: StateFlow<ResultHandlerState<KoronaPayTransferHistoryResponse>> = _receivedTransferHistoryState.asStateFlow()

    /**
     * Index of the next page to request; it advances only when a response brings a non-empty
     * batch.
     */
    private var page:Int = 0
    /**
     * Set to true after a batch with items and false after an empty one; it is unchanged when data
     * is null or the call fails.
     */
    var isRefresh = false
    /**
     * Holds every item loaded so far across pages, whichever loader added it.
     */
    var listData:MutableList<KoronaPayTransferHistoryItem> = mutableListOf()

    fun getTransferHistory(requestModel: KoronaPayListRequest? = null) {
        Log.d("YYYY",_sentTransferHistoryState.value.toString())
        // A call made while the sent flow is Loading does nothing, so overlapping sent requests
        // are not started.
        if (_sentTransferHistoryState.value != ResultHandlerState.Loading){
            val request = requestModel ?: KoronaPayListRequest(page = page)
            // Overwrites the page on a caller-supplied request too, so its own page value is
            // ignored.
            request.page = page

            // Loads only when the list is empty or holds a whole multiple of 20 items. For
            // example, 40 items request page 2, but 37 items request nothing and leave the state
            // as it was.
            if(listData.isEmpty() || listData.size % 20 == 0) {
                _sentTransferHistoryState.value = ResultHandlerState.Loading
                viewModelScope.launch {
                    koronaPayUseCase.getSentTransferHistory(request, "wu").onSuccess {
                        it.data?.let {transferData->
                            if (transferData.isNotEmpty()){
                                page++
                                listData.addAll(transferData)
                                isRefresh = true
                            }else isRefresh = false
                        }
                        // Success carries only this response; the accumulated items live in
                        // listData.
                        _sentTransferHistoryState.value = ResultHandlerState.Success(it)
                    }.onFailure {
                        // On failure, page and listData stay unchanged, so the next call requests
                        // the same page again.
                        _sentTransferHistoryState.value =
                            ResultHandlerState.Error(it)
                    }
                }
            }
        }
    }

    fun getReceivedTransferHistory(requestModel: KoronaPayListRequest? = null) {
        Log.d("YYYY",_receivedTransferHistoryState.value.toString())
        // Guarded by the received flow's own state, yet it shares page and listData with the sent
        // loader.
        if (_receivedTransferHistoryState.value != ResultHandlerState.Loading){
            val request = requestModel ?: KoronaPayListRequest(page = page)
            request.page = page

            if(listData.isEmpty() || listData.size % 20 == 0) {
                _receivedTransferHistoryState.value = ResultHandlerState.Loading

                viewModelScope.launch {
                    // Every emitted ResultData updates the received flow; a Success appends items
                    // exactly as the sent path does.
                    koronaPayUseCase.getReceiveTransferHistory(request).collectLatest {
                        when (it) {
                            is ResultData.Success -> {
                                val data = it.data
                                data.data?.let { transferData ->
                                    if (transferData.isNotEmpty()){
                                        page++
                                        listData.addAll(transferData)
                                        isRefresh = true
                                    }else isRefresh = false
                                }
                                _receivedTransferHistoryState.value =
                                    (ResultHandlerState.Success(data))
                            }
                            is ResultData.Failure -> {
                                _receivedTransferHistoryState.value =
                                    ResultHandlerState.Error(it.exception)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Setting Ready also clears a Loading state, so the next load call passes its guard even while
     * a request is still running.
     */
    fun transferReadyState(){
        _sentTransferHistoryState.value = ResultHandlerState.Ready
        _receivedTransferHistoryState.value = ResultHandlerState.Ready
    }
    /**
     * Leaves isRefresh and both state flows untouched.
     */
    fun pageReset(){
        page = 0
        listData.clear()
    }
}
