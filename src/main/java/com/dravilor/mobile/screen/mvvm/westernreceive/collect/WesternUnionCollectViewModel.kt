/*
 * Holds the input state of the Western Union collect screen and runs the transfer search. The
 * screen stores the MTCN, amount, country and source card through the setters, then calls
 * activateFindButton to decide whether searching is allowed. It then calls searchTransfer, which
 * builds a request from the stored country and source plus the values passed in, and maps the use
 * case's results into searchTransferState. setReadyState returns that state to Ready once a result
 * has been handled.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.cards.helper.getSourceType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WesternUnionCollectViewModel
@Inject
constructor(private var useCase: KoronaPayUseCase) : ViewModel() {

    private val _mtcnNumberState = MutableStateFlow<String>("")
    val mtcnNumberState = _mtcnNumberState.asStateFlow()

    private val _amountState = MutableStateFlow<String>("")
    val amountState = _amountState.asStateFlow()

    private var _countryItemState = MutableStateFlow<KoronaPayCountryItem?>(null)
    val countryItemState = _countryItemState.asStateFlow()

    private val _sourceState = MutableStateFlow<IpakMiniCardParams?>(null)
    val sourceState = _sourceState.asStateFlow()

    private val _searchTransferState =
        MutableStateFlow<ResultHandlerState<SearchTransferResponse>?>(null)
    val searchTransferState = _searchTransferState.asStateFlow()

    // Written only by activateFindButton; it starts false, so the button stays off until every
    // input is present.
    val findButtonState = MutableStateFlow<Boolean>(false)

    fun saveMtcn(mtcn: String) {
        _mtcnNumberState.value = mtcn
    }

    fun saveAmout(amount: String) {
        _amountState.value = amount
    }

    // The write goes through viewModelScope, so activateFindButton sees the new country only once
    // this coroutine has run.
    fun setCountry(koronaPayCountryItem: KoronaPayCountryItem?) {
        viewModelScope.launch {
            _countryItemState.value = koronaPayCountryItem
        }
    }

    fun setSourceParams(params: IpakMiniCardParams) {
        _sourceState.value = params
    }

    fun searchTransfer(mtcn: String, amount: Long) {
        // A search already in Loading blocks a second one; any other state, including null, Error
        // and Success, lets a new search start.
        if (_searchTransferState.value == ResultHandlerState.Loading) return
        // Without a source card the call returns without touching the state, so no Loading is
        // shown.
        val params = _sourceState.value ?: return
        _searchTransferState.value = ResultHandlerState.Loading
        // countryId is null when no country is set. An empty, non-numeric or over-long mtcn is
        // sent as null, so the server's refusal ends the search instead of leaving it in Loading.
        val request = SearchTransferRequest(
            country = _countryItemState.value?.id?.toInt(),
            mtcn = mtcn.toLongOrNull(),
            amount = amount,
            source = params.id.toString(),
            sourceType = params.getSourceType()
        )
        viewModelScope.launch {
            // Only Success and Failure change the state; any other emission leaves it at Loading.
            useCase.searchTransfer(request).collect {
                if (it is ResultData.Success) {
                    _searchTransferState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) {
                    _searchTransferState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    // The text values are passed in rather than read from the flows. For example, mtcn "123" with
    // amount "" gives false even when a country and source are set.
    fun activateFindButton(mtcn: String, amount: String) {
        if (mtcn.isEmpty()) {
            findButtonState.value = false
            return
        }
        if (amount.isEmpty()) {
            findButtonState.value = false
            return
        }
        if (_countryItemState.value == null) {
            findButtonState.value = false
            return
        }
        if (_sourceState.value == null) {
            findButtonState.value = false
            return
        }
        findButtonState.value = true
    }

    fun setReadyState() {
        _searchTransferState.value = ResultHandlerState.Ready
    }
}
