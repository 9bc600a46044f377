/*
 * Connects a card to a Visa alias: each action (init, check, pre-bind, bind, deactivate) collects
 * the matching VisaAliasUseCase flow and mirrors each result into its own StateFlow as Loading,
 * Success or Error. Each action ignores a new call while its own state is Loading. setReadyState
 * resets all five states together. initAlias also posts a navigation event through eventQueue, and
 * bindCard and deactivateCard report their outcome to UpdateVisaAliasStateUseCase before
 * publishing Success.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCase
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.event.VisaAliasConnectEvents
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactResponse
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VisaAliasViewModel @Inject constructor(
    private val visaAliasUseCase: VisaAliasUseCase,
    private val updateVisaAliasStateUseCase: UpdateVisaAliasStateUseCase
) : ViewModel() {

    var connectedAlias: String? = null

    /**
     * Each state flow starts as null before its first request, while setReadyState later sets
     * Ready, so observers must handle both null and Ready as idle.
     */
    private val _initAliasState = MutableStateFlow<ResultHandlerState<VisaAliasInitResponse>?>(null)
    val initAliasState: StateFlow<ResultHandlerState<VisaAliasInitResponse>?> = _initAliasState.asStateFlow()

    private val _checkAliasState =
        MutableStateFlow<ResultHandlerState<VisaAliasCheckResponse>?>(null)
    val checkAliasState: StateFlow<ResultHandlerState<VisaAliasCheckResponse>?> = _checkAliasState.asStateFlow()

    private val _bindCardState = MutableStateFlow<ResultHandlerState<VisaAliasInitResponse>?>(null)
    val bindCardState: StateFlow<ResultHandlerState<VisaAliasInitResponse>?> = _bindCardState.asStateFlow()

    private val _preBindState = MutableStateFlow<ResultHandlerState<SetContactResponse>?>(null)
    val preBindState: StateFlow<ResultHandlerState<SetContactResponse>?> = _preBindState.asStateFlow()

    private val _deactivateCardState =
        MutableStateFlow<ResultHandlerState<VisaAliasInitResponse>?>(null)
    val deactivateState: StateFlow<ResultHandlerState<VisaAliasInitResponse>?> = _deactivateCardState.asStateFlow()

    /**
     * Carries one-shot events such as navigation, separate from the state flows that keep their
     * last value.
     */
    val eventQueue = EventQueue()

    fun initAlias() {
        // The guard compares against Loading only, so a repeat call during a request is dropped.
        // After Success, Error or Ready, the next call starts a fresh request.
        if (_initAliasState.value == ResultHandlerState.Loading) return
        _initAliasState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // Keeps the launched coroutine's scope so that offerEvent inside the collect lambda
            // receives it.
            val scope = this
            visaAliasUseCase.initAlias().collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        val data = result.data
                        _initAliasState.value = ResultHandlerState.Success(data)
                        // A card counts as connected only if connectedCard parses as a Long and a
                        // full name is present. For example, "12345" gives 12345, while null or
                        // "abc" gives null and no navigation.
                        val cardId = data.data?.connectedCard?.toLongOrNull()
                        val fullName = data.data?.fullName
                        // A card is already connected to the alias: go to the change card screen
                        if (cardId != null && fullName != null) {
                            // The state already holds Success when this event is offered, so the
                            // screen can show the init data and navigate.
                            eventQueue.offerEvent(
                                scope,
                                VisaAliasConnectEvents.NavigateToChangeCardFragment(
                                    card = cardId
                                )
                            )
                        }
                    }
                    is ResultData.Failure -> {
                        // Storing Error ends Loading, so a later initAlias call can retry.
                        _initAliasState.value = ResultHandlerState.Error(result.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The card id is sent as text via toString, so a null cardId becomes the string "null" in the
     * request rather than failing here.
     */
    fun checkAlias(cardId: Long?) {
        if (_checkAliasState.value == ResultHandlerState.Loading) return
        _checkAliasState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            visaAliasUseCase.checkAlias(
                request = VisaAliasCheckRequest(cardId.toString())
            ).collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        _checkAliasState.value = ResultHandlerState.Success(result.data)
                    }
                    is ResultData.Failure -> {
                        _checkAliasState.value = ResultHandlerState.Error(result.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Uses the same request type as checkAlias, but its result type is SetContactResponse. The
     * same Loading guard applies on its own state.
     */
    fun preBindCard(cardId: Long?) {
        if (_preBindState.value == ResultHandlerState.Loading) return
        _preBindState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            visaAliasUseCase.preBindCard(
                request = VisaAliasCheckRequest(cardId.toString())
            ).collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        _preBindState.value = ResultHandlerState.Success(result.data)
                    }
                    is ResultData.Failure -> {
                        _preBindState.value = ResultHandlerState.Error(result.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * code defaults to null, so callers can bind with only the card id or pass a code along with
     * it.
     */
    fun bindCard(cardId: Long?, code: String? = null) {
        if (_bindCardState.value == ResultHandlerState.Loading) return
        _bindCardState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            visaAliasUseCase.bindCard(
                request = VisaAliasCheckRequest(cardId.toString(), code)
            ).collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        val data = result.data
                        // The local alias state is updated to (cardId, true) before Success is
                        // published, so anything reacting to Success sees the updated state. A
                        // null cardId skips this update but still publishes Success.
                        cardId?.let { updateVisaAliasStateUseCase.invoke(Pair(it, true)) }
                        _bindCardState.value = ResultHandlerState.Success(data)
                    }
                    is ResultData.Failure -> {
                        _bindCardState.value = ResultHandlerState.Error(result.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun deactivateCard() {
        if (_deactivateCardState.value == ResultHandlerState.Loading) return
        _deactivateCardState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            visaAliasUseCase.deactivateCard().collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        val data = result.data
                        // Deactivation has no card id here, so it reports 0L with false.
                        updateVisaAliasStateUseCase.invoke(Pair(0L, false))
                        _deactivateCardState.value = ResultHandlerState.Success(data)
                    }
                    is ResultData.Failure -> {
                        _deactivateCardState.value = ResultHandlerState.Error(result.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Replaces any held Success or Error with Ready on all five flows at once. This means a new
     * collector sees Ready rather than the previous result. It also lets every Loading guard pass
     * on the next call. The reset applies even to a request that is still Loading.
     */
    fun setReadyState() {
        _initAliasState.value = ResultHandlerState.Ready
        _checkAliasState.value = ResultHandlerState.Ready
        _preBindState.value = ResultHandlerState.Ready
        _bindCardState.value = ResultHandlerState.Ready
        _deactivateCardState.value = ResultHandlerState.Ready
    }

}
