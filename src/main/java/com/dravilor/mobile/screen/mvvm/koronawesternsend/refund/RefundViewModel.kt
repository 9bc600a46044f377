/*
 * Runs a refund screen for a money transfer. It sends a refund request, or a cancellation of one,
 * through KoronaPayUseCase and shows each outcome in its own state flow, which starts at Ready.
 * Both requests read transferType, so setTransferType must be called first. Each request sets its
 * flow to Loading and then to Success or Error as the use case's flow emits. setReadyState resets
 * both flows, and a third flow holds the source card, filled from a database lookup or from given
 * params.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model.KoronaPayRefundResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RefundViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
    private val resUtil: ResUtil,
    private val cardsHelper: CardsHelperApi,
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase,
    private val textUtil: TextUtil
) : ViewModel() {

    /**
     * Only setTransferType sets this. Both request methods pass it with !!, so a request made
     * while it is null throws inside the coroutine and ends as the generic try_again_later error.
     */
    private var transferType: String? = null

    private val _refundState =
        MutableStateFlow<ResultHandlerState<KoronaPayRefundResponse>>(ResultHandlerState.Ready)
    val refundState = _refundState.asStateFlow()

    private val _cancelRefundState =
        MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)

    val cancelRefundState = _cancelRefundState.asStateFlow()

    private val _sourceState =
        MutableStateFlow<IpakMiniCardParams?>(null)
    val sourceState = _sourceState.asStateFlow()

    fun refundTransfer(id: String?, source: String? = null, sourceType: String? = null) {
        // Ignores repeated calls while a refund is in flight. The guard lifts only once the state
        // becomes Success or Error, or after setReadyState.
        if (_refundState.value is ResultHandlerState.Loading) return
        try {
            _refundState.value = ResultHandlerState.Loading
            viewModelScope.launch {
                try {
                    // Each ResultData the use case emits overwrites the state, so the screen sees
                    // the last emission. source and sourceType are null when the caller passes
                    // none.
                    koronaPayUseCase.refundTransfer(
                        KoronaPayTransferRequest(id, source, sourceType),
                        transferType!!
                    )
                        .collect {
                            when (it) {
                                is ResultData.Success -> {
                                    _refundState.value = ResultHandlerState.Success(it.data)
                                }
                                is ResultData.Failure -> {
                                    _refundState.value = ResultHandlerState.Error(it.exception)
                                }
                            }
                        }
                } catch (e: Exception) {
                    // Any exception from the request or its flow, including one from a null
                    // transferType, is shown as the localized retry message rather than the
                    // exception's own text.
                    _refundState.value =
                        ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
                }
            }
        } catch (e: Exception) {
            _refundState.value =
                ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
        }
    }

    fun cancelRefundTransfer(historyId: String?) {
        // Uses the same duplicate guard as refundTransfer but on the separate cancel state, so a
        // refund and a cancel can be pending at once.
        if (_cancelRefundState.value is ResultHandlerState.Loading) return
        try {
            _cancelRefundState.value = ResultHandlerState.Loading
            viewModelScope.launch {
                try {
                    // The request is built from the history id alone.
                    koronaPayUseCase.refundCancelTransfer(KoronaPayTransferRequest(historyId),transferType!!)
                        .collect {
                            when (it) {
                                is ResultData.Success -> {
                                    _cancelRefundState.value = ResultHandlerState.Success(it.data)
                                }
                                is ResultData.Failure -> {
                                    _cancelRefundState.value = ResultHandlerState.Error(it.exception)
                                }
                            }
                        }
                } catch (e: Exception) {
                    _cancelRefundState.value =
                        ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
                }
            }
        } catch (e: Exception) {
            _cancelRefundState.value =
                ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
        }
    }

    fun setTransferType(type: String){
        transferType = type
    }

    /**
     * Resets both results so the screen does not react to an old Success or Error again and both
     * Loading guards start fresh.
     */
    fun setReadyState() {
        _cancelRefundState.value = ResultHandlerState.Ready
        _refundState.value = ResultHandlerState.Ready
    }

    /**
     * Looks up the source by id in a coroutine and maps it to card params. setSourceParams writes
     * the same flow, so whichever write lands last is what is shown.
     */
    fun setSourceById(sourceId: Long){
        viewModelScope.launch {
            val source = findSourceFromDBUseCase(sourceId)
            _sourceState.value = source.mapToMiniCardParams(cardsHelper,textUtil,resUtil)
        }
    }

    fun setSourceParams(params: IpakMiniCardParams) {
        _sourceState.value = params
    }
}
