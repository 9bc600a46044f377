/*
 * Keeps the SMS-info state of one card for a Compose screen and changes it through three use
 * cases. getSmsInfoState collects the state flow into smsInfoModel and an error flag, while
 * turnOnService and turnOffService collect the bind or unbind flow and, on each success, call
 * getSmsInfoState again to reload the model. Every public call launches its own coroutine in
 * viewModelScope.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SmsInfoViewModel @Inject constructor(
    private val getSmsInfoStateUseCase: GetSmsInfoStateUseCase,
    private val bindSmsInfoUseCase: BindSmsInfoUseCase,
    private val unBindSmsInfoUseCase: UnBindSmsInfoUseCase,
    ) : BaseComposeViewModel() {
    /**
     * Null until the first successful load; a later failure leaves the last loaded model in place.
     */
    private val _smsInfoModel = MutableStateFlow<SmsInfoModel?>(null)
    val smsInfoModel: StateFlow<SmsInfoModel?> =_smsInfoModel

    /**
     * Set only by getSmsInfoState: true after a failed result, back to false on the next success;
     * bind and unbind failures leave it unchanged.
     */
    private val _isErrorSmsInfo = MutableStateFlow(false)
    val isErrorSmsInfo: StateFlow<Boolean> = _isErrorSmsInfo

    fun getSmsInfoState(cardId: Int){
        viewModelScope.launch {
            showLoading(true)

            getSmsInfoStateUseCase.invoke(cardId).collect { response ->
                response.exceptionOrNull()?.let {
                    _isErrorSmsInfo.emit(true)
                    showError(it)
                }

                response.onSuccess {
                    // Loading is switched off here only on success; a failed result goes to
                    // showError instead.
                    showLoading(false)
                    _isErrorSmsInfo.emit(false)
                    _smsInfoModel.value =it
                }
            }
        }
    }

    fun turnOnService(cardId: Int){
        viewModelScope.launch {
            showLoading(true)
            bindSmsInfoUseCase.invoke(cardId).collect { responce ->
                responce.exceptionOrNull()?.let {
                    showError(it)
                }
                responce.onSuccess {
                    // Launches a separate coroutine, so this collect does not wait for the
                    // reloaded model.
                    getSmsInfoState(cardId)
                }
            }
        }
    }

    fun turnOffService(cardId: Int){
        viewModelScope.launch {
            showLoading(true)
            unBindSmsInfoUseCase.invoke(cardId).collect { responce ->
                responce.exceptionOrNull()?.let {
                    showError(it)
                }
                responce.onSuccess {
                    getSmsInfoState(cardId)
                }
            }
        }
    }


}
