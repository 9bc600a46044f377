/*
 * Holds the person-info lookup state for a UI. getPersonInfo runs GetPersonInfo.execute in a
 * coroutine and folds the Resource result into a ResponseState kept in a MutableStateFlow, which
 * is exposed read-only as a CommonStateFlow. resetState clears data and error and sets isLoading.
 * Calling it before getPersonInfo shows loading, since the lookup itself never sets isLoading to
 * true.
 */
package iyb.alfainvest.insurance_app.remote.personInfo.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PersonInfoVM(
    private val getPersonInfo: GetPersonInfo,
    dispatcher: CoroutineScope?
) {

    private var job: Job? = null

    private var personInfoJob: Job? = null

    /**
     * With no scope passed in, work runs on Dispatchers.Main.
     */
    private val viewModelScope = dispatcher ?: CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow(ResponseState<PersonInfoModel>())
    /**
     * Keeps sharing for 5 seconds after the last collector leaves, and starts from an empty
     * ResponseState.
     */
    val state: CommonStateFlow<ResponseState<PersonInfoModel>> = _state.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), ResponseState()
    ).toCommonStateFlow()


    fun resetState() {
        job = viewModelScope.launch {
            _state.update { it.copy(data = null, isLoading = true, error = null) }
        }
    }

    fun getPersonInfo(body: DriverInfoRequest) {
        // An earlier lookup still running is cancelled, so only the latest request sets the
        // state.
        personInfoJob?.cancel()
        job = viewModelScope.launch {
            getPersonInfo.execute(body).run {
                // A Success with null data leaves the state untouched, so isLoading keeps its
                // earlier value.
                when (this) {
                    is Resource.Success -> data?.let { data ->
                        _state.update { it.copy(data = data, isLoading = false) }
                    }

                    is Resource.Error -> _state.update {
                        it.copy(
                            isLoading = false, error = throwable
                        )
                    }
                }
            }
        }
        // personInfoJob holds this job for cancellation on the next call, because resetState can
        // overwrite job.
        personInfoJob = job
    }

    /**
     * Read straight from the mutable flow, not from the shared state.
     */
    val errorText: Throwable?
        get() = _state.value.error
}
