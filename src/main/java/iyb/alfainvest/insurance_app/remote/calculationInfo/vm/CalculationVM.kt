/*
 * Holds the screen state for a calculation request and for seven lookup lists, each as its own
 * MutableStateFlow of ResponseState exposed as a CommonStateFlow. The reset methods put a flow
 * into a loading state with data and error cleared, and the fetch methods then run a use case and
 * write either its data or its throwable into one chosen flow. Every details fetch calls the same
 * getCalculationDetails.execute(), so the flows differ only in which one receives the result.
 * getError reads all the exposed flows and returns the first error found, in a fixed order.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.core.utils.sheet.BottomSheetMode
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CalculationVM(
    private val getCalculationDetails: GetCalculationDetails,
    private val getCalculationInfo: GetCalculationInfo,
    coroutineScope: CoroutineScope?
) {
    /**
     * Only the coroutine launched last is kept here, because every method overwrites it;
     * reassigning does not cancel earlier coroutines, so they keep running.
     */
    private var job: Job? = null
    /**
     * With no scope given, a new scope on Dispatchers.Main is created, so the launched updates and
     * the stateIn sharing run on the main dispatcher.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    /**
     * The backing flows start from ResponseState() and keep their value no matter who collects the
     * public flows.
     */
    private val _stateCalculation = MutableStateFlow(ResponseState<CalculationInfoModel>())
    private val _stateVehicleTypes = MutableStateFlow(ResponseState<CalculationDetailsModel>())
    private val _stateRegions = MutableStateFlow(ResponseState<CalculationDetailsModel>())
    private val _stateDriverTypes = MutableStateFlow(ResponseState<CalculationDetailsModel>())
    private val _statePrivileges = MutableStateFlow(ResponseState<CalculationDetailsModel>())
    private val _stateAccidentTypes = MutableStateFlow(ResponseState<CalculationDetailsModel>())
    private val _stateTerms = MutableStateFlow(ResponseState<CalculationDetailsModel>())
    private val _stateRelatives = MutableStateFlow(ResponseState<CalculationDetailsModel>())

    /**
     * WhileSubscribed(5000) keeps the shared flow mirroring its source until five seconds after
     * the last collector leaves. Before the first collector arrives, value stays at initialValue,
     * not at the backing flow's value.
     */
    val stateCalculation = _stateCalculation.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()

    val stateVehicleTypes = _stateVehicleTypes.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()

    val stateRegions = _stateRegions.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()
    val stateDriverTypes = _stateDriverTypes.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()
    val statePrivileges = _statePrivileges.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()
    val stateAccidentTypes = _stateAccidentTypes.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()
    val stateTerms = _stateTerms.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()
    val stateRelatives = _stateRelatives.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResponseState()
    ).toCommonStateFlow()

    /**
     * Clears data and error and sets isLoading to true on all seven detail flows, inside a
     * launched coroutine, so the change lands when that coroutine runs. Calling it before a fetch
     * matters, because the success branches below set data and isLoading but leave any earlier
     * error in place.
     */
    fun resetDetailsState() {
        job = viewModelScope.launch {
            _stateVehicleTypes.update { it.copy(data = null, isLoading = true, error = null) }
            _stateRegions.update { it.copy(data = null, isLoading = true, error = null) }
            _stateDriverTypes.update { it.copy(data = null, isLoading = true, error = null) }
            _statePrivileges.update { it.copy(data = null, isLoading = true, error = null) }
            _stateAccidentTypes.update { it.copy(data = null, isLoading = true, error = null) }
            _stateTerms.update { it.copy(data = null, isLoading = true, error = null) }
            _stateRelatives.update { it.copy(data = null, isLoading = true, error = null) }
        }
    }

    /**
     * Same reset for the calculation flow only. It is meant to run before calculate so the loading
     * flag is up while the request runs.
     */
    fun resetInfoState() {
        job = viewModelScope.launch {
            _stateCalculation.update { it.copy(data = null, isLoading = true, error = null) }
        }
    }

    /**
     * On Error the previous data is kept and only isLoading and error change. On Success with null
     * data nothing is written, so isLoading stays at whatever the reset left, for example true.
     */
    fun calculate(body: CalculationInfoRequest) {
        job = viewModelScope.launch {
            when (val response = getCalculationInfo.execute(body)) {
                is Resource.Error -> {
                    _stateCalculation.update { it.copy(isLoading = false, error = response.throwable) }
                }

                is Resource.Success -> {
                    response.data?.let { data ->
                        _stateCalculation.update { it.copy(data = data, isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * The mode picks which of four flows receives the single details result; the other flows are
     * untouched. For example, mode REGION with an error X sets _stateRegions to isLoading false
     * and error X, while _stateVehicleTypes keeps its current value.
     */
    fun getCalculationInfoData(mode: BottomSheetMode) {
        job = viewModelScope.launch {
            when (val response = getCalculationDetails.execute()) {
                is Resource.Error -> {
                    when (mode) {
                        BottomSheetMode.VEHICLE_TYPES -> _stateVehicleTypes.update { it.copy(isLoading = false, error = response.throwable) }
                        BottomSheetMode.REGION -> _stateRegions.update { it.copy(isLoading = false, error = response.throwable) }
                        BottomSheetMode.DRIVERS_TYPES -> _stateDriverTypes.update { it.copy(isLoading = false, error = response.throwable) }
                        BottomSheetMode.PRIVILEGES -> _statePrivileges.update { it.copy(isLoading = false, error = response.throwable) }
                    }
                }

                is Resource.Success -> {
                    // A null data on Success updates no flow, just as in calculate.
                    response.data?.let { data ->
                        when (mode) {
                            BottomSheetMode.VEHICLE_TYPES -> _stateVehicleTypes.update { it.copy(data = data, isLoading = false) }
                            BottomSheetMode.REGION -> _stateRegions.update { it.copy(data = data, isLoading = false) }
                            BottomSheetMode.DRIVERS_TYPES -> _stateDriverTypes.update { it.copy(data = data, isLoading = false) }
                            BottomSheetMode.PRIVILEGES -> _statePrivileges.update { it.copy(data = data, isLoading = false) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs execute once per call and writes the result only into the relatives flow, with the same
     * error and null-data handling as the methods above.
     */
    fun getRelatives() {
        job = viewModelScope.launch {
            when (val response = getCalculationDetails.execute()) {
                is Resource.Error -> {
                    _stateRelatives.update { it.copy(isLoading = false, error = response.throwable) }
                }

                is Resource.Success -> {
                    response.data?.let { data ->
                        _stateRelatives.update { it.copy(data = data, isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Same pattern as getRelatives, with the accident types flow as the target.
     */
    fun getAccidentTypesData() {
        job = viewModelScope.launch {
            when (val response = getCalculationDetails.execute()) {
                is Resource.Error -> {
                    _stateAccidentTypes.update { it.copy(isLoading = false, error = response.throwable) }
                }

                is Resource.Success -> {
                    response.data?.let { data ->
                        _stateAccidentTypes.update { it.copy(data = data, isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Same pattern again, with the terms flow as the target.
     */
    fun getTermsData() {
        job = viewModelScope.launch {
            when (val response = getCalculationDetails.execute()) {
                is Resource.Error -> {
                    _stateTerms.update { it.copy(isLoading = false, error = response.throwable) }
                }

                is Resource.Success -> {
                    response.data?.let { data ->
                        _stateTerms.update { it.copy(data = data, isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * The order of the elvis chain sets the priority. If regions and terms both hold errors, the
     * regions error is returned and the terms error is hidden. It reads the shared flows rather
     * than the backing ones, so a flow that has never been collected reports its initialValue
     * here.
     */
    fun getError(): Throwable? {
        return stateVehicleTypes.value.error
            ?: stateRegions.value.error
            ?: statePrivileges.value.error
            ?: stateDriverTypes.value.error
            ?: stateAccidentTypes.value.error
            ?: stateTerms.value.error
            ?: stateRelatives.value.error
            ?: stateCalculation.value.error
    }
}
