/*
 * Keeps a list of homes for a Compose screen and lets the user load, edit and delete them. Each
 * public method launches a coroutine in viewModelScope and collects a use-case flow, reporting
 * failures through showError from BaseComposeViewModel. All three methods read and replace the
 * cached myHomesList, which is the source for every Loaded state this class publishes. A load
 * fills the cache, an update changes it before the server answers, and a delete removes an item
 * only after the server confirms.
 */
package com.dravilor.mobile.screen.myhome.myHomeList

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyHomeListViewModel @Inject constructor(
    private val getMyHomeListUseCase: GetMyHomeListUseCase,
    private val updateMyHomeUseCase: UpdateMyHomeUseCase,
    private val deleteMyHomeUseCase: DeleteMyHomeUseCase,
    private val prefs: Prefs,
    analyticsManager: AnalyticsManager,
) : BaseComposeViewModel(analyticsManager) {

    /**
     * Screen state starts as Loading, so the UI shows a spinner until the first result arrives.
     */
    private val _myHomeListState = MutableStateFlow<MyHomeListUiState>(MyHomeListUiState.Loading)
    val myHomeListState: StateFlow<MyHomeListUiState> = _myHomeListState

    /**
     * Set back to false only when a load succeeds; a failed load leaves the value unchanged.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()

    /**
     * Cached copy of the last list. Update and delete change this cache and publish it, so they
     * need an earlier successful getMyHomes to have items to work on.
     */
    private var myHomesList: List<MyHomeDataModel> = listOf()

    fun getMyHomes() {
        viewModelScope.launch {
            _myHomeListState.value = MyHomeListUiState.Loading
            // The flow may emit more than once, and each emission replaces the cache and the
            // state.
            getMyHomeListUseCase.invoke(Unit).collect { result ->
                result.exceptionOrNull()?.let { exception ->
                    showError(exception)
                    // A null exception message becomes an empty string, so the Error state always
                    // carries text.
                    _myHomeListState.value = MyHomeListUiState.Error(exception.message ?: "")
                }

                result.getOrNull()?.let {
                    _isRefreshing.emit(false)
                    myHomesList = it
                    // An empty result gives Empty instead of Loaded with an empty list.
                    if (myHomesList.isEmpty()) {
                        _myHomeListState.value = MyHomeListUiState.Empty
                    } else {
                        _myHomeListState.value = MyHomeListUiState.Loaded(myHomesList)
                    }
                }
            }
        }
    }

    fun updateMyHome(myHome: MyHomeDataModel) {
        // Optimistic update: the list changes before the server answers. The matching item takes
        // the new model with isErrorUpdating cleared, and stays without meta if the model has none.
        myHomesList = myHomesList.map {
            if (it.id == myHome.id) {
                // Meta comes from the model passed in, not from the cached item, so any edits made
                // by the caller are kept.
                val meta = myHome.meta?.copy(
                    isErrorUpdating = false,
                )
                myHome.copy(meta = meta)
            } else {
                it
            }
        }
        _myHomeListState.value = MyHomeListUiState.Loaded(myHomesList)
        viewModelScope.launch {
            // The request is built from the same model, and a home with no meta is sent with
            // isBalanceHidden false.
            updateMyHomeUseCase.invoke(
                UpdateMyHomeUseCaseParam(
                    homeId = myHome.id,
                    name = myHome.name,
                    isBalanceHidden = myHome.meta?.isBalanceHidden.orFalse(),
                ),
            ).collect {
                // A failure (the use case turns stateItem "error" into one) counts as a rejection.
                // The item is rebuilt from the passed-in model with the balance flag inverted and
                // isErrorUpdating set to true.
                if (it.isFailure || it.getOrNull()?.stateItem == "error") {
                    // Server rejected the change: flip the balance visibility back
                    myHomesList = myHomesList.map { item ->
                        if (item.id == myHome.id) {
                            // For example, a model sent with isBalanceHidden true comes back as
                            // false, with isErrorUpdating true. A model without meta keeps null
                            // meta.
                            val meta = myHome.meta?.copy(
                                isBalanceHidden = !myHome.meta?.isBalanceHidden.orFalse(),
                                isErrorUpdating = true,
                            )
                            myHome.copy(meta = meta)
                        } else {
                            item
                        }
                    }
                    _myHomeListState.value = MyHomeListUiState.Loaded(myHomesList)
                }

                // The error message is shown only for a real failure; a success with an error
                // stateItem changes the list but shows no message.
                it.exceptionOrNull()?.let { exception ->
                    showError(exception)
                }
            }
        }
    }

    fun deleteMyHome(myHomeDataModel: MyHomeDataModel) {
        viewModelScope.launch {
            // The screen shows Loading until the delete answers. Only a success or a failure
            // publishes a new state.
            _myHomeListState.value = MyHomeListUiState.Loading
            deleteMyHomeUseCase.invoke(myHomeDataModel.id).collect {
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    // Removal is by id. For example, deleting one of three homes publishes Loaded
                    // with two, and deleting the last home publishes Empty.
                    myHomesList = myHomesList.filter {
                        it.id != myHomeDataModel.id
                    }
                    if (myHomesList.isEmpty()) {
                        _myHomeListState.value = MyHomeListUiState.Empty
                    } else {
                        _myHomeListState.value = MyHomeListUiState.Loaded(myHomesList)
                    }
                }
                it.exceptionOrNull()?.let { err ->
                    _myHomeListState.value = MyHomeListUiState.Loaded(myHomesList)
                    showError(err)
                }
            }
        }
    }
}
