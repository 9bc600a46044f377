/*
 * Loads country and city lists through the use case and publishes progress, results and errors on
 * one shared state flow for the screen to observe. Each load sets Loading, launches in
 * viewModelScope, collects the use case flow, and maps Success data and Failure exceptions onto
 * the state. The sending-side loads need setTransferType called first; the receive-country load
 * does not. All loads write the same flow, so the latest emission from any load replaces the
 * previous state.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CountriesCitiesListViewModel @Inject constructor(private val koronaPayUseCase: KoronaPayUseCase) :
    ViewModel() {

    /**
     * Read with a force-unwrap by getCountries and getCityByCode, which throw NullPointerException
     * while it is still null.
     */
    private var transferType: String? = null

    /**
     * Starts as Ready and is typed Any so country and city responses share it, leaving observers
     * to check which payload arrived.
     */
    private val _state: MutableStateFlow<ResultHandlerState<Any>> =
        MutableStateFlow(ResultHandlerState.Ready)
    val state: StateFlow<ResultHandlerState<Any>> = _state

    fun getCountries() {
        _state.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // Emissions that are neither Success nor Failure leave the state unchanged, so Loading
            // stays until one of those arrives.
            koronaPayUseCase.getCountries(transferType!!)
                .collect { resultData ->
                    if (resultData is ResultData.Success) {
                        // The cast throws ClassCastException if the success data is not a country
                        // response.
                        _state.value =
                            ResultHandlerState.Success(resultData.data as KoronaPayCountryResponse)
                    }

                    if (resultData is ResultData.Failure) {
                        _state.value = ResultHandlerState.Error((resultData.exception))
                    }

                }
        }
    }

    fun getCityByCode(code: String?, apiEndPoint: String) {
        _state.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // A null code is passed to the use case unchanged, together with the transfer type and
            // endpoint.
            koronaPayUseCase.getCitiesByCode(code, transferType!!, apiEndPoint)
                .collect { resultData ->
                    if (resultData is ResultData.Success) {
                        _state.value =
                            ResultHandlerState.Success(resultData.data as KoronaPayCityResponse)
                    }

                    if (resultData is ResultData.Failure) {
                        _state.value = ResultHandlerState.Error((resultData.exception))
                    }

                }
        }
    }

    fun getCountriesForReceive() {
        viewModelScope.launch {
            // Loading is set inside the coroutine here rather than before launch.
            _state.value = ResultHandlerState.Loading
            koronaPayUseCase.getCountriesForReceive().collect { resultData ->
                if (resultData is ResultData.Success) {
                    _state.value =
                        ResultHandlerState.Success(resultData.data as KoronaPayCountryResponse)
                }
                if (resultData is ResultData.Failure) {
                    _state.value = ResultHandlerState.Error((resultData.exception))
                }
            }
        }
    }

    fun setTransferType(type: String) {
        this.transferType = type
    }
}
