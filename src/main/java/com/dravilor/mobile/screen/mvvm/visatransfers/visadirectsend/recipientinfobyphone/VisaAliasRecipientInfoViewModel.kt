/*
 * Manages the state of a screen that finds a transfer recipient by phone number. On creation it
 * loads the country list, and on request it looks up card holder details for a phone number and
 * turns the response into a recipient item. Each result from a use-case flow goes through the base
 * class's loading and error helpers before it is written into state flows that the screen
 * collects. Country choices are passed on as a one-off event stream.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VisaAliasRecipientInfoViewModel @Inject constructor(
    private val visaDirectUseCase: VisaDirectUseCase,
) : BaseComposeViewModel() {

    /**
     * Starts empty, so the screen sees no countries until the first successful load; a success
     * whose data is null also sets it to an empty list.
     */
    private val _countriesListState =
        MutableStateFlow<List<VisaDirectCountriesDataItem>>(emptyList())
    val countriesListState = _countriesListState.asStateFlow()

    /**
     * Stays null until a lookup succeeds or setReceiverInfo supplies an item, and setLastName
     * changes nothing while it is null.
     */
    private val _receiverInfoState: MutableStateFlow<VisaDirectRecipientInfoItem?> =
        MutableStateFlow(null)
    val receiverInfoState = _receiverInfoState.asStateFlow()

    /**
     * Created with no replay, so a selection emitted while nothing is collecting is lost rather
     * than delivered later.
     */
    private val _selectedCountryState = MutableSharedFlow<VisaDirectCountriesDataItem>()
    val selectedCountryState = _selectedCountryState.asSharedFlow()

    /**
     * Public and mutable, so the screen can write it directly as well as through
     * setNextButtonState; it starts at CALCULATE.
     */
    val nextButtonState = MutableStateFlow(STATE.CALCULATE)

    init {
        getCountriesList()
    }

    private fun getCountriesList() {
        // Loading is switched on before the request starts and switched off again on each
        // collected result, whether it is a success or a failure.
        showLoading(true)
        viewModelScope.launch {
            visaDirectUseCase.getVdCountries("vd")
                .collect { data ->
                    showLoading(false)
                    if (data is ResultData.Success) {
                        data.data.let { visaDirectCountriesResponse ->
                            visaDirectCountriesResponse as VisaDirectCountriesResponse
                            _countriesListState.value = visaDirectCountriesResponse.data ?: listOf()
                        }
                    }
                    if (data is ResultData.Failure) {
                        showError(data.exception)
                    }
                }
        }
    }

    /**
     * A null item is ignored and emits nothing.
     */
    fun onCountrySelected(item: VisaDirectCountriesDataItem?) {
        viewModelScope.launch {
            if (item != null) _selectedCountryState.emit(item)
        }
    }

    fun getReceiverInfoByNumber(phoneNumber: String) {
        showLoading(true)
        viewModelScope.launch {
            // The phone number is the lookup key, and the same number is later stored as phoneNumber.
            val cardHolderRequest = CardHolderRequest(phone = phoneNumber)
            visaDirectUseCase.getPanInfo(
                transferType = "vd",
                request = cardHolderRequest,
            ).collect { data ->
                showLoading(false)
                if (data is ResultData.Success) {
                    data.data.let { cardHolderResponse ->
                        cardHolderResponse as CardHolderResponse
                        // Every field is read with safe calls, so a response without data still
                        // gives an item that holds only the phone number; for example, if
                        // firstName is null and fio is set, fio is used as firstName.
                        cardHolderResponse.data.let { resp ->
                            _receiverInfoState.value = VisaDirectRecipientInfoItem(
                                firstName = resp?.firstName ?: resp?.fio,
                                lastName = resp?.lastName,
                                country = resp?.country?.name,
                                bankName = resp?.issuerName,
                                phoneNumber = phoneNumber,
                                flag = resp?.country?.flag,
                                currency = resp?.currency?.code,
                                isDomestic = resp?.isDomestic
                            )
                        }

                    }
                }
                if (data is ResultData.Failure) {
                    showError(data.exception)
                }
            }
        }
    }

    val eventQueue = EventQueue()

    val eventsQueue = EventQueue()

    fun setNextButtonState(state: STATE) {
        nextButtonState.value = state
    }

    fun setLastName(lastName: String) {
        // copy keeps every other recipient field unchanged; if no item exists yet, the state stays
        // null.
        _receiverInfoState.value = _receiverInfoState.value?.copy(lastName = lastName)
    }

    fun setReceiverInfo(data: VisaDirectRecipientInfoItem?) {
        // Replaces the whole item, and passing null clears it.
        _receiverInfoState.value = data
    }
}
