/*
 * Keeps the loading, data and error state of a config-info fetch in a mutable state flow and
 * exposes it as a shared common state flow. getConfigInfo runs the use case in the scope and
 * writes the outcome into that state. resetState sets loading on and clears both data and error.
 * Both methods cancel whichever job ran last, so only the newest launch can still write.
 */
package iyb.alfainvest.insurance_app.remote.configInfo.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConfigInfoVM constructor(
    private val getConfigInfo: GetConfigInfo,
    coroutineScope: CoroutineScope?,
) {

    private var job: Job? = null

    /**
     * When no scope is passed, a new Main-dispatcher scope is made here, and nothing in this class
     * cancels it.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow(ResponseState<ConfigInfoModel>())
    /**
     * Sharing stops five seconds after the last subscriber leaves; until the upstream emits,
     * collectors see a fresh default ResponseState.
     */
    val state: CommonStateFlow<ResponseState<ConfigInfoModel>> = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()

    fun resetState() {
        // Only the latest launch is kept in job; the earlier one is cancelled before reassigning.
        job?.cancel()
        job = viewModelScope.launch {
            _state.update { it.copy(isLoading = true, data = null, error = null) }
        }
    }

    fun getConfigInfo() {
        // Cancelling first keeps an older fetch or reset that has not finished from writing over
        // the newer request's result.
        job?.cancel()
        job = viewModelScope.launch {
            val result = getConfigInfo.execute()
            when (result) {
                is Resource.Success -> {

                    // A success with null data leaves the state untouched, so isLoading stays at
                    // its previous value.
                    if (result.data != null) {
                        // The copy does not clear error, so an error from an earlier failed fetch
                        // remains alongside the new data.
                        _state.update {
                            it.copy(
                                isLoading = false,
                                data = result.data
                            )
                        }
                    }

                }
                is Resource.Error -> {
                    // Any earlier data is kept, because only isLoading and error change.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = result.throwable,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads _state directly, so it is current even when the shared state has no subscribers.
     */
    val errorText: Throwable?
        get() = _state.value.error

}
