/*
 * Holds the owner-vehicles screen state in a flow and fills it from the GetOwnerVehiclesInfo use
 * case. Each public call launches a coroutine in one shared scope and changes the private
 * MutableStateFlow through copy, so unchanged fields carry over. Callers read that flow through
 * the shared state wrapper, or read the current error at once through errorText. A caller can
 * reset to a loading state first and then fetch, either the real data or fixed sample data.
 */
package iyb.alfainvest.insurance_app.remote.ownerVehicles.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoModel
import iyb.alfainvest.insurance_app.remote.ownerVehicles.models.OwnerVehiclesInfoData
import iyb.alfainvest.insurance_app.remote.ownerVehicles.models.OwnerVehiclesInfoResponse
import iyb.alfainvest.insurance_app.remote.ownerVehicles.models.OwnerVehiclesInfoService
import iyb.alfainvest.insurance_app.remote.ownerVehicles.models.OwnerVehiclesInfoVehicle
import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.GetOwnerVehiclesInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class OwnerVehiclesInfoVM(
    private val getOwnerVehiclesInfo: GetOwnerVehiclesInfo,
    coroutineScope: CoroutineScope?,
) {
    /**
     * Each launch overwrites this reference; only getOwnerVehiclesInfo cancels its earlier fetch,
     * kept in fetchJob.
     */
    private var job: Job? = null
    /**
     * Only the real fetch sets this, so a new real fetch can cancel the previous one.
     */
    private var fetchJob: Job? = null
    /**
     * If no scope is passed in, a new scope on the main dispatcher is made here. Nothing in this
     * class cancels it.
     */
    private val viewModelScope = (coroutineScope ?: CoroutineScope(Dispatchers.Main))

    private val _state = MutableStateFlow(ResponseState<OwnerVehiclesInfoModel>())
    /**
     * This mirrors _state while it has subscribers, and sharing stops 5000 ms after the last one
     * leaves. Until sharing starts, collectors see the empty ResponseState().
     */
    val state: CommonStateFlow<ResponseState<OwnerVehiclesInfoModel>> = _state
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ResponseState(),
        )
        .toCommonStateFlow()

    fun resetState() {
        // The reset runs in a launched coroutine, so it may take effect after resetState returns.
        job = viewModelScope.launch {
            _state.update {
                it.copy(
                    data = null,
                    isLoading = true,
                    error = null,
                )
            }
        }
    }

    fun getOwnerVehiclesInfo() {
        // This cancels a request that is still running before a new one starts.
        fetchJob?.cancel()
        job = viewModelScope.launch {
            when (val result = getOwnerVehiclesInfo.execute()) {
                is Resource.Success -> {
                    // A success whose data is null changes nothing, so isLoading keeps whatever
                    // value it had, for example true after resetState.
                    result.data?.let { data ->
                        _state.update {
                            // Any earlier error is left in place here and is not cleared.
                            it.copy(
                                data = data,
                                isLoading = false,
                            )
                        }
                    }
                }

                is Resource.Error -> {
                    _state.update {
                        // Existing data is kept, so the screen can show both stale data and the
                        // error.
                        it.copy(
                            error = result.throwable,
                            isLoading = false,
                        )
                    }
                }
            }
        }
        // This is set after launch, so at this point job holds the coroutine that was just
        // started.
        fetchJob = job
    }

    /**
     * Reads the backing state directly, so it is current with or without a collector.
     */
    val errorText: Throwable? get() = _state.value.error

    // Calls the real service, but fills the state with sample data on success
    fun getOwnerVehiclesInfoMock() {
        job = viewModelScope.launch {
            when (val result = getOwnerVehiclesInfo.execute()) {
                is Resource.Success -> {
                    // The returned data is used only as a non-null check and is then thrown away.
                    if (result.data != null) {
                        val mockData = sampleData().toDomain()
                        _state.update { current ->
                            current.copy(
                                data = mockData,
                                isLoading = false,
                            )
                        }
                    }
                }

                is Resource.Error -> {
                    _state.update { current ->
                        current.copy(
                            error = result.throwable,
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * The arguments are passed by position, so their order must match the model constructors. The
     * response has exactly one vehicle.
     */
    private fun sampleData(): OwnerVehiclesInfoResponse = OwnerVehiclesInfoResponse(
        OwnerVehiclesInfoData(
            OwnerVehiclesInfoService(
                200000,
                "/cache/gai_offer.html"
            ),
            listOf(
                OwnerVehiclesInfoVehicle(
                    "2020-12-22 15:35:54",
                    emptyList(),
                    "4585",
                    "sms",
                    "80S223PA",
                    "-",
                    "860031******1458",
                    "01091",
                    "2021-01-21 15:35:54",
                    false,
                    "disable",
                    "2397897",
                    "AAF",
                    "cobalt",
                    "307774",
                )
            )
        )
    )

}
