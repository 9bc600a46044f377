/*
 * View model for a screen that creates or edits a "my home" and can add an account to an existing
 * home. On construction it loads the icons of the "my_home" group. The UI then builds a draft
 * CreateMyHomeViewParam through onIconClick and changeMyHomeName, and createMyHome or updateMyHome
 * sends that draft to a use case. Each operation turns the shared loading indicator on, collects
 * its use case flow, and on success emits a one-shot event, while failures go to showError. The
 * event flows have no replay, so only collectors active at emit time receive them.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.addMyHome.state.CreateMyHomeViewParam
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class AddMyHomeViewModel @Inject constructor(
    private val getIconsList: GetIconsListUseCase,
    private val createMyHomeUseCase: CreateMyHomeUseCase,
    private val updateMyHomeUseCase: UpdateMyHomeUseCase,
    private val addAccountUseCase: AddAccountFromFavoriteUseCase,
    private val prefs: Prefs
) : BaseComposeViewModel() {

    /**
     * Stays empty until the icon request succeeds, after which onIconClick rewrites it to mark the
     * selection.
     */
    private val _iconsListState = MutableStateFlow<List<IconDataItemModel>>(listOf())
    val iconsListState: StateFlow<List<IconDataItemModel>>
        get() = _iconsListState

    /**
     * Passed as the param of the icon use case to choose which icon group is fetched.
     */
    private val HOME_ICONS = "my_home"

    private val _createMyHomeParam: MutableStateFlow<CreateMyHomeViewParam> = MutableStateFlow(CreateMyHomeViewParam())
    val createMyHomeParam: StateFlow<CreateMyHomeViewParam>
        get() = _createMyHomeParam

    /**
     * Carries the id of the newly created home, or the orDefault fallback when the response holds
     * no id.
     */
    private val _onProcessSuccess: MutableSharedFlow<Long> = MutableSharedFlow()
    val onProcessSuccess: SharedFlow<Long> = _onProcessSuccess.asSharedFlow()

    private val _onProcessSuccessUpdate: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onProcessSuccessUpdate: SharedFlow<Unit> = _onProcessSuccessUpdate.asSharedFlow()

    /**
     * Emits the homeId the caller passed in, not a value read from the use case response.
     */
    private val _onProcessSuccessHome: MutableSharedFlow<Long> = MutableSharedFlow()
    val onProcessSuccessHome: SharedFlow<Long> = _onProcessSuccessHome.asSharedFlow()



    init {
        getMyHomeIcons()
    }

    private fun getMyHomeIcons() {
        showLoading(true)
        viewModelScope.launch {
            // The collect block runs for every emission. Each successful result replaces the whole
            // list, which also drops any selection made earlier by onIconClick.
            getIconsList.invoke(param = HOME_ICONS).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    _iconsListState.value = it.data
                }
                // Each result is handled in one of two ways: on success it updates state, and on
                // failure its exception is passed to showError.
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }

    fun addAccountToMyHome(homeId: Long, transferId: Long) {
        showLoading(true)
        viewModelScope.launch {
            addAccountUseCase.invoke(AddAccountFromFavoriteUseCaseParam(homeId = homeId, transferId = transferId)).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    _onProcessSuccessHome.emit(homeId)
                }
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }

    fun onIconClick(iconId: String) {
        // The icon is kept as a String id. createMyHome sends it unchanged, while updateMyHome
        // converts it to a Long.
        _createMyHomeParam.value = _createMyHomeParam.value.copy(icon = iconId)
        // copy leaves the previous list's items as they were, so the new list differs from it and
        // is published. Only the icon whose id matches ends up selected, and every other icon is
        // cleared.
        val newList = iconsListState.value.map { it.copy(
            isSelected = it.id == iconId
        ) }
        _iconsListState.value = newList
    }

    fun changeMyHomeName(name: String) {
        _createMyHomeParam.value = _createMyHomeParam.value.copy(name = name)
    }

    fun createMyHome() {
        showLoading(true)
        viewModelScope.launch {
            createMyHomeUseCase.invoke(
                param = CreateMyHomeParam(
                    name = createMyHomeParam.value.name.trim(),
                    iconId = createMyHomeParam.value.icon
                )
            ).collect { result ->
                result.onSuccess {
                    _onProcessSuccess.emit(it.data?.id.orDefault())
                    showLoading(false)
                }
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }

    fun updateMyHome(myHomeId: Long) {
        showLoading(true)
        viewModelScope.launch {
            // toLongOrNull turns a non-numeric icon id into null, so no numeric icon id goes to
            // the update use case in that case.
            updateMyHomeUseCase.invoke(param = UpdateMyHomeUseCaseParam(homeId = myHomeId, name = createMyHomeParam.value.name, iconId = createMyHomeParam.value.icon.toLongOrNull())).collect { result ->
                result.onSuccess {
                    _onProcessSuccessUpdate.emit(Unit)
                    showLoading(false)
                }
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }

}

/**
 * Top-level constant, so other code can read this name length limit without an instance of the
 * view model.
 */
const val MY_HOME_MAX_NAME_LENGTH = 25
