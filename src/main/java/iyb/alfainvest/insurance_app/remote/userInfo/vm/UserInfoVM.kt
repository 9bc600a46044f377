/*
 * Holds user-info loading state for the UI: resetState marks a load as started, getUserInfo runs
 * the remote call in a coroutine and folds its Resource result into a private MutableStateFlow,
 * and state shares that flow as a CommonStateFlow.
 */
package iyb.alfainvest.insurance_app.remote.userInfo.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoModel
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class UserInfoVM(
    private val getUserInfo: GetUserInfo,
    coroutineScope: CoroutineScope?
) {

    /**
     * Falls back to a new Main-dispatcher scope when no scope is passed in.
     */
    private val viewModelScope = coroutineScope ?: CoroutineScope(Dispatchers.Main)

    private var job: Job? = null

    private val _state = MutableStateFlow(ResponseState<UserInfoModel>())
    /**
     * WhileSubscribed(5_000L) keeps the upstream collected for five seconds after the last
     * subscriber leaves; readers start from an empty ResponseState.
     */
    val state: CommonStateFlow<ResponseState<UserInfoModel>> = _state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        ResponseState<UserInfoModel>()
    ).toCommonStateFlow()

    fun resetState() {
        job = viewModelScope.launch {
            // getUserInfo never sets isLoading to true, so calling this first is what shows a
            // loading phase.
            _state.update { it.copy(data = null, isLoading = true, error = null) }
        }
    }

    fun getUserInfo() {
        job = viewModelScope.launch {
            when (val result = getUserInfo.execute()) {
                is Resource.Error -> {
                    // Previously loaded data is kept; only the loading flag and error change.
                    _state.update { it.copy(isLoading = false, error = result.throwable) }
                }

                is Resource.Success -> {
                    // A success with null data leaves the state untouched, so isLoading stays as
                    // it was.
                    if (result.data != null) {
                        _state.update { it.copy(isLoading = false, data = result.data) }
                    }
                }
            }
        }
    }

    /**
     * Reads the private flow directly, so it holds the latest error even with no subscriber to
     * state.
     */
    val errorText: Throwable?
        get() = _state.value.error

}
