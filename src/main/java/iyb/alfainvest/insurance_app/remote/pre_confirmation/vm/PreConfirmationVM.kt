/*
 * Holds the UI state for a pre-confirmation request in a MutableStateFlow and exposes it as a
 * CommonStateFlow. preConfirmInsurance runs the use case in a coroutine and folds its success or
 * error into that state. resetState puts the state back to loading with no data or error. Both
 * launch on the same scope and write the shared job field.
 */
package iyb.alfainvest.insurance_app.remote.pre_confirmation.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationModel
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request.PreConfirmationRequest
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreConfirmationVM(
    private val getPreConfirmation: GetPreConfirmationInfo,
    viewModelScope: CoroutineScope? = null,
) {
    /**
     * Only the most recent launch is kept here, and earlier coroutines are not cancelled by this
     * class.
     */
    private var job: Job? = null
    private val _state = MutableStateFlow(ResponseState<PreConfirmationModel>())

    private val viewModelScope = viewModelScope ?: CoroutineScope(Dispatchers.Main)

    /**
     * Upstream collection stays active while there are subscribers and for 5000 ms after the last
     * one leaves. Until a value arrives, readers see a default ResponseState.
     */
    val state: CommonStateFlow<ResponseState<PreConfirmationModel>> = _state
        .stateIn(
            this.viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ResponseState()
        )
        .toCommonStateFlow()





    fun resetState(){
        // Marks the state as loading and drops any previous data and error, so a later request
        // starts from a clean loading state.
        job = viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    data = null,
                    error = null,
                )
            }
        }
    }

    fun preConfirmInsurance(body: PreConfirmationRequest){
        job = viewModelScope.launch {

            when(val res = getPreConfirmation.execute(body)){
                is Resource.Success -> {
                    // A success with null data leaves the state untouched, so isLoading keeps
                    // whatever value it had before.
                    res.data?.let { data ->
                        _state.update {
                            // error is not cleared here, so an error from an earlier call stays
                            // next to the new data unless resetState ran first.
                            it.copy(
                                isLoading = false,
                                data = data,
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    _state.update {
                        // Only isLoading and error change, so data from an earlier success stays
                        // alongside this error.
                        it.copy(
                            isLoading = false,
                            error = res.throwable
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the backing state directly, so it is current with or without collectors.
     */
    val errorText: Throwable?
        get() = _state.value.error
}
