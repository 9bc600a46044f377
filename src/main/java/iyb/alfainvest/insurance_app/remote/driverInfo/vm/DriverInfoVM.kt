/*
 * Holds the loading, data and error state of a driver-info request as a state flow for UI code to
 * observe. Calling resetState marks a fresh load by clearing data and error and setting isLoading.
 * Then getDriverInfo runs the request and writes either the error or the returned data into the
 * same state, clearing isLoading. Both methods launch coroutines in the injected scope.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DriverInfoVM(
    private val getDriverInfo: GetDriverInfo,
    coroutineScope: CoroutineScope?,
) {
    /**
     * When no scope is passed, work runs on a new main-dispatcher scope that this class creates
     * itself.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow(ResponseState<DriverInfoModel>())

    /**
     * Observers get the latest state and start from an empty ResponseState; the upstream stays
     * shared for five seconds after the last subscriber leaves.
     */
    val state: CommonStateFlow<ResponseState<DriverInfoModel>> =
        _state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ResponseState())
            .toCommonStateFlow()

    private var job: Job? = null


    fun resetState() {
        job = viewModelScope.launch {
            _state.update {
                it.copy(data = null, isLoading = true, error = null)
            }
        }
    }

    fun getDriverInfo(body: DriverInfoRequest) {
        job = viewModelScope.launch {
            val result = getDriverInfo.execute(body)
            when (result) {
                is Resource.Error -> {
                    // An error keeps any earlier data and only replaces the error and loading
                    // flag.
                    _state.update { it.copy(error = result.throwable, isLoading = false) }
                }

                is Resource.Success -> {
                    // A success whose data is null leaves the state unchanged, so isLoading keeps
                    // its previous value.
                    result.data?.let { data ->
                        _state.update { it.copy(data = data, isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Reads the current error directly from the mutable state rather than from the shared flow.
     */
    fun getErrorText(): Throwable? {
        return _state.value.error
    }
}
