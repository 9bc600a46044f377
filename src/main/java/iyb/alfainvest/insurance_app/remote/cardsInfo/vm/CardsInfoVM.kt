/*
 * Keeps the card-info screen state in a flow and fills it from GetCardsInfo. getCardsInfo and
 * resetState share one job slot and each cancels the running job first, so the last call wins.
 */
package iyb.alfainvest.insurance_app.remote.cardsInfo.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.cardsInfo.CardsInfoModel
import iyb.alfainvest.insurance_app.remote.cardsInfo.remote.GetCardsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CardsInfoVM(
    private val getCardsInfo: GetCardsInfo,
    coroutineScope: CoroutineScope?
) {
    /**
     * With no scope given, a new Main-dispatcher scope is created.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow(ResponseState<CardsInfoModel>())
    /**
     * Sharing stops 5000 ms after the last subscriber leaves; until it starts, readers see an
     * empty ResponseState.
     */
    val state: CommonStateFlow<ResponseState<CardsInfoModel>> = _state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(
        5000L), ResponseState()).toCommonStateFlow()
    private var job: Job? = null

    fun resetState() {
        job?.cancel()
        job = viewModelScope.launch {
            _state.update {
                it.copy(data = null, isLoading = true, error = null)
            }
        }
    }
    fun getCardsInfo() {

        // The previous job is cancelled, so only the latest call updates the state.
        job?.cancel()
        job = viewModelScope.launch {
            when (val resultState = getCardsInfo.execute()) {
                is Resource.Success -> resultState.data?.let {
                    _state.update { state -> state.copy(
                        data = it,
                        isLoading = false,
                    ) }
                }
                is Resource.Error -> _state.update {
                    // data is kept, so an earlier result stays visible next to the error.
                    it.copy(isLoading = false, error = resultState.throwable)
                }
            }
        }
    }

    /**
     * Reads the private flow directly, so it works with no subscriber to state.
     */
    fun getErrorText() = _state.value.error
}
