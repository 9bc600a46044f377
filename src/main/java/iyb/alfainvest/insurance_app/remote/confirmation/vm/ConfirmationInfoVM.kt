/*
 * Keeps confirmation-request state in _state and exposes it as state. getConfirmationInfo runs
 * GetConfirmationInfo.execute in viewModelScope and folds the Success or Error result into _state.
 * resetState writes fixed reset values instead.
 */
package iyb.alfainvest.insurance_app.remote.confirmation.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.confirmation.ConfirmationInfoModel
import iyb.alfainvest.insurance_app.remote.confirmation.model.request.ConfirmationInfoRequest
import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConfirmationInfoVM(
    private val getConfirmationInfo: GetConfirmationInfo,
    coroutineScope: CoroutineScope?
) {

    /**
     * When no scope is supplied, work runs on the Main dispatcher.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow(ResponseState<ConfirmationInfoModel>())
    /**
     * Keeps collecting _state for 5 seconds after the last subscriber leaves, and starts from a
     * default ResponseState.
     */
    val state: CommonStateFlow<ResponseState<ConfirmationInfoModel>> =
        _state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ResponseState()).toCommonStateFlow()

    /**
     * Only the most recently launched coroutine is kept here.
     */
    private var job: Job? = null

    fun resetState() {
        job = viewModelScope.launch {
            _state.update { it.copy(null, true, null) }
        }
    }

    fun getConfirmationInfo(body: ConfirmationInfoRequest) {
        job = viewModelScope.launch {
            when (val res = getConfirmationInfo.execute(body)) {
                is Resource.Success -> {
                    // A Success whose data is null leaves the state unchanged.
                    res.data?.let { data ->
                        _state.update { it.copy(data, false) }
                    }
                }

                is Resource.Error -> {
                    // Keeps the previously loaded data and records the throwable alongside it.
                    _state.update { it.copy(it.data, false, res.throwable) }
                }
            }
        }
    }

    /**
     * Reads _state directly, so it does not depend on anyone collecting state.
     */
    val errorText get() = _state.value.error

}
