/*
 * Holds the profile screen's user-info and remote-status requests as two nullable StateFlows. Each
 * flow starts at null, moves to Loading when a request begins, and then to Success or Error. The
 * screen resets the flow to Ready once it has consumed a result. Logout is forwarded to the logout
 * use case on the ViewModel's scope.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCase
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCase
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.RemoteStatusRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusResponse
import com.dravilor.mobile.usecase.myid.MyIdUseCase
import com.dravilor.sessionmanager.api.LogoutReason

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
  private val useCase: MyIdUseCase,
  private val getUserInfoUseCase: GetUserInfoUseCase,
  private val logoutUseCase: LogoutUseCase
) : ViewModel() {

  private val _statusState = MutableStateFlow<ResultHandlerState<RemoteStatusResponse>?>(null)
  val statusState = _statusState.asStateFlow()

  private val _userInfoState = MutableStateFlow<ResultHandlerState<UserInfoModel>?>(null)
  val userInfoState = _userInfoState.asStateFlow()

  fun getUserInfo() {
    // Ignores a repeat call while a request is still loading, so at most one collection runs at a
    // time.
    if (_userInfoState.value == ResultHandlerState.Loading) return

    _userInfoState.value = ResultHandlerState.Loading
    viewModelScope.launch {
      // Each emitted result overwrites the state, so the last emission decides the final value.
      getUserInfoUseCase(Unit).collect {
        it.onSuccess {
          _userInfoState.value = ResultHandlerState.Success(it)
        }

        it.onFailure {
          _userInfoState.value = ResultHandlerState.Error(it)
        }
      }
    }
  }

  fun getStatusFromRemote() {
    if (_statusState.value == ResultHandlerState.Loading) return

    _statusState.value = ResultHandlerState.Loading
    viewModelScope.launch {
      try {
        // Emissions that are neither Success nor Failure leave the state at Loading.
        useCase.getStatusFromRemote(RemoteStatusRequest()).collect {
          if (it is ResultData.Success) {
            _statusState.value = ResultHandlerState.Success(it.data)
          }
          if (it is ResultData.Failure) {
            _statusState.value = ResultHandlerState.Error(it.exception)
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        _statusState.value = ResultHandlerState.Error(e)
      }
    }
  }

  /**
   * StateFlow gives each new collector its current value, so after this call a late subscriber
   * sees Ready instead of the earlier result.
   */
  fun setReadyState() {
    _statusState.value = ResultHandlerState.Ready
  }

  fun setUserInfoReadyState() {
    _userInfoState.value = ResultHandlerState.Ready
  }

  /**
   * Returns the launched Job; the logout runs asynchronously and is cancelled with the ViewModel's
   * scope.
   */
  fun performLogout() = viewModelScope.launch {
    logoutUseCase(LogoutReason.USER_INITIATED)
  }
}
