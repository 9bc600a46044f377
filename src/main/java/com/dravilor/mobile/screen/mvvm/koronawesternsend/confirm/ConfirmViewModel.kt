/*
 * Drives a confirmation screen that runs a two-step, code-verified operation for one of four
 * flows: creating a transfer, refunding one, modifying details or receiving a transfer. The screen
 * sets confirmType first, and also transferType for the create and refund flows. viewCreated then
 * starts the matching pre-confirm request, and onConfirmClick sends the entered code to the
 * matching confirm request. Each request collects a use-case flow into its own state flow, whose
 * Loading value also blocks duplicate calls, and setReadyState returns every state to Ready.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConfirmViewModel @Inject constructor(
        private val koronaPayUseCase: KoronaPayUseCase,
        private val resUtil: ResUtil
) : ViewModel() {

    /**
     * Chooses the branch in viewCreated and onConfirmClick; any string other than the four handled
     * ones makes both methods do nothing.
     */
    private var confirmType: String? = null
    /**
     * The create and refund calls read this through !!, so it must be set before them or the
     * launched coroutine throws a NullPointerException.
     */
    private var transferType: String? = null

    /**
     * Shared by the create and refund pre-confirm steps, so observers see whichever of the two ran
     * last.
     */
    private val _preConfirmState = MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)
    val preConfirmState = _preConfirmState.asStateFlow()

    /**
     * Shared by the create and refund confirm steps, in the same way as the pre-confirm state
     * above.
     */
    private val _confirmState = MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)
    val confirmState = _confirmState.asStateFlow()

    /**
     * Starts as null, not Ready, and stays null until a modify request or setReadyState writes it.
     */
    private val _modifyPreConfirmState = MutableStateFlow<ResultHandlerState<WesternUnionModifyResponse>?>(null)
    val modifyPreConfirmState = _modifyPreConfirmState.asStateFlow()

    private val _modifyConfirmState = MutableStateFlow<ResultHandlerState<WesternUnionModifyResponse>?>(null)
    val modifyConfirmState = _modifyConfirmState.asStateFlow()

    /**
     * The create flow keeps this default label; viewCreated replaces it for the other three flows.
     */
    private val _confirmButtonTextState = MutableStateFlow(resUtil.getString(R.string.zk_send_the_transfer))
    val confirmButtonTextState = _confirmButtonTextState.asStateFlow()

    private val _westernReceivePreConfirmState = MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)
    val westernReceivePreConfirmState = _westernReceivePreConfirmState.asStateFlow()

    private val _westernReceiveConfirmState = MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)
    val westernReceiveConfirmState = _westernReceiveConfirmState.asStateFlow()

    fun preConfirmTransfer(id: String?) {
        // Drops repeat calls while a request is in flight. Because the refund pre-confirm writes
        // the same flow, a running refund pre-confirm also blocks this call.
        if (_preConfirmState.value == ResultHandlerState.Loading) return
        _preConfirmState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // collect suspends until the use-case flow completes. Each Success or Failure emission
            // overwrites the state, so the last one wins.
            koronaPayUseCase.preConfirmTransfer(KoronaPayTransferRequest(id = id), transferType!!)
                    .collect {
                        if (it is ResultData.Success) _preConfirmState.value = ResultHandlerState.Success(it.data)
                        // Emissions that are neither Success nor Failure leave the state as it
                        // was, which can be Loading.
                        if (it is ResultData.Failure) _preConfirmState.value = ResultHandlerState.Error(it.exception)
                    }
        }
    }

    fun confirmTransfer(id: String?, code: String?) {
        // Also refuses while the pre-confirm step is Loading, so the code cannot be sent before
        // that step has finished.
        if (_preConfirmState.value == ResultHandlerState.Loading ||
                _confirmState.value == ResultHandlerState.Loading) return
        _confirmState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            koronaPayUseCase.confirmTransfer(KoronaPayTransferRequest(id = id, verificationCode =  code), transferType!!)
                    .collect {
                        if (it is ResultData.Success) _confirmState.value = ResultHandlerState.Success(it.data)
                        if (it is ResultData.Failure) _confirmState.value = ResultHandlerState.Error(it.exception)
                    }
        }
    }

    /**
     * Same shape as preConfirmTransfer, but it calls the refund pre-confirm and reports through
     * the shared create-flow state.
     */
    fun refundPreConfirmTransfer(id: String?){
        if (_preConfirmState.value == ResultHandlerState.Loading) return
        _preConfirmState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            koronaPayUseCase.refundPreConfirm(KoronaPayTransferRequest(id = id), transferType!!)
                    .collect {
                        if (it is ResultData.Success) _preConfirmState.value = ResultHandlerState.Success(it.data)
                        if (it is ResultData.Failure) _preConfirmState.value = ResultHandlerState.Error(it.exception)
                    }
        }
    }

    /**
     * Checks the same two guards as confirmTransfer, since it writes the same pair of state flows.
     */
    fun refundConfirmTransfer(id: String?, code: String?) {
        if (_preConfirmState.value == ResultHandlerState.Loading ||
                _confirmState.value == ResultHandlerState.Loading) return
        _confirmState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            koronaPayUseCase.refundConfirm(KoronaPayTransferRequest(id = id, verificationCode =  code), transferType!!)
                    .collect {
                        if (it is ResultData.Success) _confirmState.value = ResultHandlerState.Success(it.data)
                        if (it is ResultData.Failure) _confirmState.value = ResultHandlerState.Error(it.exception)
                    }
        }
    }

    /**
     * The request carries only the id here; modifyConfirm adds the code to the item it is given
     * later.
     */
    fun preConfirmModify(id: String?){
        if (_modifyPreConfirmState.value == ResultHandlerState.Loading) return
        _modifyPreConfirmState.value = ResultHandlerState.Loading

        val request = WesternUnionModifyDataItem(id)

        viewModelScope.launch {
            koronaPayUseCase.modifyPreConfirm(request)
                    .collect {
                        if (it is ResultData.Success) _modifyPreConfirmState.value = ResultHandlerState.Success(it.data)
                        if (it is ResultData.Failure) _modifyPreConfirmState.value = ResultHandlerState.Error(it.exception)
                    }
        }
    }

    fun modifyConfirm(request: WesternUnionModifyDataItem, code: String) {
        if (_modifyConfirmState.value == ResultHandlerState.Loading) return
        _modifyConfirmState.value = ResultHandlerState.Loading

        // Sets the code on the caller's own item, so the caller's reference holds the code after
        // this call.
        request.code = code

        viewModelScope.launch {
            koronaPayUseCase.modifyConfirm(request)
                    .collect {
                        if (it is ResultData.Success) _modifyConfirmState.value = ResultHandlerState.Success(it.data)
                        if (it is ResultData.Failure) _modifyConfirmState.value = ResultHandlerState.Error(it.exception)
                    }
        }
    }

    /**
     * Unlike the create and refund calls, this one and its confirm step do not pass transferType.
     */
    fun preConfirmWesternTransferReceive(id: String?) {
        if (_westernReceivePreConfirmState.value == ResultHandlerState.Loading) return
        _westernReceivePreConfirmState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            koronaPayUseCase.wuReceivePreConfirm(
                KoronaPayTransferRequest(
                    id = id
                )
            )
                .collect {
                    if (it is ResultData.Success) _westernReceivePreConfirmState.value =
                        ResultHandlerState.Success(it.data)
                    if (it is ResultData.Failure) _westernReceivePreConfirmState.value =
                        ResultHandlerState.Error(it.exception)
                }
        }
    }

    fun confirmWesternTransferReceive(id: String?, code: String) {
        if (_westernReceiveConfirmState.value == ResultHandlerState.Loading) return
        _westernReceiveConfirmState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            koronaPayUseCase.wuReceiveConfirm(
                KoronaPayTransferRequest(
                    id = id,
                    verificationCode = code
                )
            )
                .collect {
                    if (it is ResultData.Success) _westernReceiveConfirmState.value =
                        ResultHandlerState.Success(it.data)
                    if (it is ResultData.Failure) _westernReceiveConfirmState.value =
                        ResultHandlerState.Error(it.exception)
                }
        }
    }

    /**
     * Each id argument is read only by its own flow. For example, with confirmType
     * "refund_transfer" only refundItemId is used, and the label becomes the zk_refund_transfer
     * string.
     */
    fun viewCreated(refundItemId: String?, modifyItemId: String?, koronaPayTransferId: String?,
        westernTransferIdForReceive:String?) {
        when(confirmType) {
            "create_zk_transfer" -> preConfirmTransfer(koronaPayTransferId)
            "refund_transfer" -> {
                refundPreConfirmTransfer(refundItemId)
                // The label is set right after the launch and does not wait for the request's
                // result.
                _confirmButtonTextState.value = resUtil.getString(R.string.zk_refund_transfer)
            }
            "modify_western_details" -> {
                preConfirmModify(modifyItemId)
                _confirmButtonTextState.value = resUtil.getString(R.string.confirm)
            }
            "receive_wu_transfer" -> {
                preConfirmWesternTransferReceive(westernTransferIdForReceive)
                _confirmButtonTextState.value = resUtil.getString(R.string.zk_receive_transfer)
            }
        }
    }

    /**
     * Reads only the id that matches confirmType and pairs it with smsCode.
     */
    fun onConfirmClick(smsCode: String, refundItemId: String?, modifyItemId: WesternUnionModifyDataItem?,
        koronaPayTransferItemId: String?, westernTransferIdForReceive:String?) {
        when(confirmType) {
            "create_zk_transfer" -> confirmTransfer(koronaPayTransferItemId, smsCode)
            "refund_transfer" -> refundConfirmTransfer(refundItemId, smsCode)
            "modify_western_details" -> {
                // With modifyItemId null nothing is sent and no state changes, so the screen gets
                // no Loading or Error signal.
                if (modifyItemId != null) modifyConfirm(modifyItemId, smsCode)
            }
            "receive_wu_transfer" -> confirmWesternTransferReceive(westernTransferIdForReceive,smsCode)
        }
    }

    /**
     * Must be called before viewCreated for the create and refund flows, because their requests
     * read transferType through !!.
     */
    fun setTransferType(type: String) {
        this.transferType = type
    }

    /**
     * Must be called before viewCreated and onConfirmClick, since both branch on this value.
     */
    fun setConfirmType(type: String) {
        this.confirmType = type
    }

    /**
     * Clears Loading too, which reopens every guard even if a request is still running. That
     * request's later result will then overwrite Ready.
     */
    fun setReadyState() {
        _preConfirmState.value = ResultHandlerState.Ready
        // The modify states become Ready here, not null, so observers of them see a different
        // value after a reset than before any request.
        _modifyPreConfirmState.value = ResultHandlerState.Ready
        _westernReceivePreConfirmState.value = ResultHandlerState.Ready
        _confirmState.value = ResultHandlerState.Ready
        _modifyConfirmState.value = ResultHandlerState.Ready
        _westernReceiveConfirmState.value = ResultHandlerState.Ready
    }
}
