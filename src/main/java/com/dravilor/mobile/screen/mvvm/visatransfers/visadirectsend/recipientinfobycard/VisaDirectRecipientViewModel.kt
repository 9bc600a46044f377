/*
 * Holds the state for a screen where a recipient is entered by card number. getPanInfo,
 * getReceivers, deleteReceiver and getVisaDirectCountries each follow one pattern: skip the call
 * while their own state is Loading, set Loading, then collect the use case flow in viewModelScope
 * and store Success or Failure as the matching state. The only link between the flows is
 * activateButton, which reads the card lookup state, so its answer changes once a lookup has
 * succeeded. The two reset methods set Ready, which also lifts the Loading guard.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDeleteRequest
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversDeleteResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversResponse
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.Validator

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VisaDirectRecipientViewModel @Inject constructor(
    private val useCase: VisaDirectUseCase,
    private val validator: Validator,
    private val resUtil: ResUtil
) : ViewModel() {

    /**
     * Null means no lookup has been made yet, which differs from Ready, the value set by
     * setReadyState.
     */
    private val _panInfoState = MutableStateFlow<ResultHandlerState<CardHolderResponse>?>(null)
    val panInfoState = _panInfoState.asStateFlow()

    private val _receiversState = MutableStateFlow<ResultHandlerState<ReceiversResponse>?>(null)
    val receiversState = _receiversState.asStateFlow()

    private val _deleteReceiverState =
        MutableStateFlow<ResultHandlerState<ReceiversDeleteResponse>?>(null)
    val deleteReceiverState = _deleteReceiverState.asStateFlow()

    private val _vdCountriesState =
        MutableStateFlow<ResultHandlerState<VisaDirectCountriesResponse>?>(null)
    val vdCountriesState = _vdCountriesState.asStateFlow()

    private val _uiState = MutableStateFlow(VisaDirectRecipientInfoItem())
    val uiState = _uiState.asStateFlow()

    /**
     * Written only by activateButton here, but it is public and mutable, so the screen can also
     * set it.
     */
    val showAmountButtonState = MutableStateFlow(false)

    fun getPanInfo(transferType: String, pan: String) {
        // Only card numbers made of digits are looked up
        val regex = Regex("[^0-9]")
        if (regex.containsMatchIn(pan)) return
        // The Luhn check runs before the Loading guard. An invalid number therefore sets Error
        // even while an earlier lookup is still running, and that lookup's result can later
        // overwrite it.
        if (!validator.isCardNumberLuhnAlgorithmValid(pan)) {
            // The cause carries the code "100", which sets this local validation error apart from
            // errors that come back from the use case.
            _panInfoState.value = ResultHandlerState.Error(
                Throwable(
                    resUtil.getString(R.string.invalid_card_number),
                    Throwable("100")
                )
            )
            return
        } else if (_panInfoState.value == ResultHandlerState.Loading) return
        _panInfoState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            val requestBody = CardHolderRequest(pan)
            // Collection stays in this coroutine until the flow completes or viewModelScope is
            // cancelled.
            useCase.getPanInfo(transferType, requestBody).collect {
                // Other ResultData kinds are ignored, so the state stays Loading until a Success
                // or Failure arrives.
                when (it) {
                    is ResultData.Success -> {
                        _panInfoState.value = ResultHandlerState.Success(it.data)
                    }
                    is ResultData.Failure -> {
                        _panInfoState.value = ResultHandlerState.Error(it.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    fun getReceivers(transferType: String) {
        if (_receiversState.value == ResultHandlerState.Loading) return
        _receiversState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            useCase.getVdReceivers(transferType).collect {
                when (it) {
                    is ResultData.Success -> {
                        _receiversState.value = ResultHandlerState.Success(it.data)
                    }
                    is ResultData.Failure -> {
                        _receiversState.value = ResultHandlerState.Error(it.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    fun deleteReceiver(transferType: String, receiverDataItem: ReceiverDataItem) {
        if (_deleteReceiverState.value == ResultHandlerState.Loading) return
        _deleteReceiverState.value = ResultHandlerState.Loading
        // The request carries the receiver id as text, taken from the item the caller passed in.
        val data = ReceiverDeleteRequest(receiverDataItem.id.toString())
        viewModelScope.launch {
            useCase.deleteReceiver(transferType, data).collect {
                when (it) {
                    is ResultData.Success -> {
                        _deleteReceiverState.value = ResultHandlerState.Success(it.data)
                    }
                    is ResultData.Failure -> {
                        _deleteReceiverState.value = ResultHandlerState.Error(it.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    fun getVisaDirectCountries(transferType: String) {
        if (_vdCountriesState.value == ResultHandlerState.Loading) return
        _vdCountriesState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            useCase.getVdCountries(transferType).collect {
                when (it) {
                    is ResultData.Success -> {
                        _vdCountriesState.value = ResultHandlerState.Success(it.data)
                    }
                    is ResultData.Failure -> {
                        _vdCountriesState.value = ResultHandlerState.Error(it.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    fun activateButton(
        cardNumber: String,
        name: String, surname: String,
    ) {
        // Every condition must hold. A Luhn-valid 16-digit number with both names filled in and a
        // successful lookup gives true. The same number while the lookup is still Loading, or
        // after it has failed, gives false. So does a valid 15-digit number, because of the length
        // check.
        showAmountButtonState.value = cardNumber.length >= 16 &&
                _panInfoState.value is ResultHandlerState.Success<*> &&
                name.isNotEmpty() && surname.isNotEmpty() &&
                validator.isCardNumberLuhnAlgorithmValid(cardNumber)
    }

    fun setReadyState() {
        // Ready replaces any Success, so activateButton returns false until a new lookup succeeds.
        _panInfoState.value = ResultHandlerState.Ready
    }

    fun setReceiverInfo(
        item: VisaDirectRecipientInfoItem,
    ) {
        // Only the listed fields are replaced. Any other fields of the current uiState keep their
        // values.
        _uiState.value = _uiState.value.copy(
            pan = item.pan,
            firstName = item.firstName,
            lastName = item.lastName,
            country = item.country,
            currency = item.currency,
            bankName = item.bankName,
            phoneNumber = item.phoneNumber,
            flag = item.flag,
            isDomestic = item.isDomestic
        )
    }

    fun setReceiversToReadyState() {
        // This clears a finished result and leaves getReceivers free to run again.
        _receiversState.value = ResultHandlerState.Ready
    }
}
