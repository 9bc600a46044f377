/*
 * Holds the create-insurance screen state. A request body goes through GetCreateInsurance, and its
 * Resource result is merged into one ResponseState, which is kept in a MutableStateFlow and
 * exposed read-only as a CommonStateFlow. resetData clears data and error and sets the loading
 * flag, while getCreateInsuranceData only clears that flag, so calling resetData first marks a
 * request as in flight.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceModel
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateInsuranceVM(
    private val getCreateInsurance: GetCreateInsurance,
    coroutineScope: CoroutineScope? = null
) {

    private var job: Job? = null

    /**
     * With no supplied scope, work runs in a new scope on Dispatchers.Main.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow(ResponseState<CreateInsuranceModel?>())

    /**
     * Shared eagerly so value can be read at once, starting from an empty ResponseState.
     */
    val state: CommonStateFlow<ResponseState<CreateInsuranceModel?>> =
        _state.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ResponseState()
        ).toCommonStateFlow()

    fun resetData() {
        job = viewModelScope.launch {
            _state.update {
                it.copy(data = null, isLoading = true, error = null)
            }
        }
    }

    fun getCreateInsuranceData(body: CreateInsuranceRequest) {
        job = viewModelScope.launch {
            when (val result = getCreateInsurance.execute(body)) {
                is Resource.Success -> {
                    // A Success with null data leaves the state as it was, loading flag included.
                    result.data?.let { data ->
                        _state.update {
                            it.copy(
                                data = data,
                                isLoading = false
                            )
                        }
                    }
                }

                is Resource.Error -> {
                    // Earlier data is kept, and only the error and loading flag change.
                    _state.update {
                        it.copy(
                            error = result.throwable,
                            isLoading = false
                        )
                    }
                }
            }
        }

    }

    /**
     * Returns the error last published to state, or null when none is set.
     */
    fun getErrorText() = state.value.error

}
