/*
 * Tracks one vehicle-info lookup for a screen. getVehicleInfo launches a coroutine that runs the
 * GetVehicleInfo use case and folds its Resource result into the private MutableStateFlow, which
 * state exposes to observers as a CommonStateFlow. resetState returns that flow to loading with no
 * data or error. Both methods launch on the same scope and overwrite job, so job holds only the
 * latest launch.
 */
package iyb.alfainvest.insurance_app.remote.vehicleInfo.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VehicleInfoVM(
    private val getVehicleInfo: GetVehicleInfo,
    coroutineScope: CoroutineScope? = null
) {


    private var job: Job? = null

    /**
     * Without a supplied scope, state updates run on Dispatchers.Main; a supplied scope decides
     * both the dispatcher and the lifetime.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    private val _state =
        MutableStateFlow(
            ResponseState<VehicleInfoModel>()
        )

    /**
     * Sharing stays active for 5000 ms after the last subscriber leaves, so a brief gap does not
     * restart it.
     */
    val state: CommonStateFlow<ResponseState<VehicleInfoModel>> =
        _state.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            ResponseState<VehicleInfoModel>()
        ).toCommonStateFlow()

    /**
     * Observers then see loading instead of the previous result until the next lookup updates the
     * flow.
     */
    fun resetState() {
        job = viewModelScope.launch {
            _state.update { it.copy(error = null, isLoading = true, data = null) }
        }
    }




    fun getVehicleInfo(body: VehicleInfoRequest){
        job = viewModelScope.launch {
            val result = getVehicleInfo.execute(body)
            when(result){
                is Resource.Success -> {
                    val data = result.data
                    // A Success whose data is null leaves the state unchanged, including
                    // isLoading.
                    if (data != null) {
                        _state.update {
                            it.copy(
                                data = data,
                                isLoading = false
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    // Earlier data is kept, so after a failed retry both data and error can be
                    // set.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = result.throwable
                        )
                    }
                }
            }

        }
    }

    /**
     * Reads the backing state directly, so it is current with or without subscribers.
     */
    val errorText: Throwable? get() = _state.value.error
}
