/*
 * Manages the main-screen widget settings. A config stream is split into shown and hidden widgets,
 * the user edits two working lists, and a save sends the lists back. Loading starts from init, and
 * each emission from the config use case rebuilds both lists. After that, updateService and
 * changeItemPosition change the lists in place, and reOrganizeWidgetConfig republishes them to the
 * StateFlows the screen observes. saveWidgetConfigService reads the same working lists and reports
 * a successful save through eventsQueue.
 */
package com.dravilor.mobile.screen.other.settingMainWidget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCase
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.other.settingMainWidget.model.MainWidgetUiSettings
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.ResUtil

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainWidgetSettingViewModel @Inject constructor(
    private val getMainScreenConfigsUseCase: GetMainScreenConfigsUseCase,
    private val userConfigUseCase: UserConfigUseCase,
    private val resUtil: ResUtil,
) : ViewModel() {

    private val _activeServices = MutableStateFlow(listOf<MainWidgetUiSettings>())
    val activeServices: StateFlow<List<MainWidgetUiSettings>> = _activeServices.asStateFlow()
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _disabledServices = MutableStateFlow(listOf<MainWidgetUiSettings>())
    val disabledServices: StateFlow<List<MainWidgetUiSettings>> = _disabledServices.asStateFlow()

    /**
     * These working lists belong to the view model: the edit methods change them in place, and the
     * public flows only receive copies or sorted snapshots of them.
     */
    private var mainWidgetConfigActive = mutableListOf<MainWidgetUiSettings>()
    private var mainWidgetConfigDisabled = mutableListOf<MainWidgetUiSettings>()
    val eventsQueue: EventQueue = EventQueue()

    init {
        getMainWidgetConfig()
    }

    private fun getMainWidgetConfig() {
        _isLoading.value = true
        viewModelScope.launch {
            getMainScreenConfigsUseCase.invoke(Unit).collect {
                // Loading is cleared on the first emission; later emissions rebuild both lists
                // again and drop any unsaved edits.
                _isLoading.value = false
                // Widgets flagged isDisabled go into neither list, so they never appear on this
                // screen and saveWidgetConfigService never sends them.
                mainWidgetConfigActive = it.filter { it.isActive && !it.isDisabled }.map {
                    MainWidgetUiSettings(
                        getTitleByKey(it.key), it.key, it.position, it.isActive, it.isDisabled
                    )
                }.toMutableList()
                mainWidgetConfigDisabled = it.filter { !it.isActive && !it.isDisabled }.map {
                    MainWidgetUiSettings(
                        getTitleByKey(it.key), it.key, it.position, it.isActive, it.isDisabled
                    )
                }.toMutableList()
                reOrganizeWidgetConfig()
            }
        }
    }

    /**
     * A key not matched below falls back to the raw key as its title.
     */
    private fun getTitleByKey(key: String): String {
        return when (key) {
            HomeWidget.MY_HOME.type -> resUtil.getString(R.string.my_home)
            HomeWidget.BANKING_SERVICE.type -> resUtil.getString(R.string.bank_service)
            HomeWidget.MOBILE_PAYMENT.type -> resUtil.getString(R.string.mobile_payment)
            HomeWidget.USEFUL.type -> resUtil.getString(R.string.useful)
            HomeWidget.FAVORITE.type -> resUtil.getString(R.string.favorites)
            HomeWidget.HISTORY_OPERATION.type -> resUtil.getString(R.string.transaction_history)
            HomeWidget.USER_CARD.type -> resUtil.getString(R.string.my_cards)
            HomeWidget.USER_ACCOUNT.type -> resUtil.getString(R.string.my_accounts)
            HomeWidget.PERSONAL_ACCOUNT.type -> resUtil.getString(R.string.communal_payment)
            else -> key
        }
    }

    fun updateService(service: MainWidgetUiSettings) {
        if (!service.isActive) {
            mainWidgetConfigDisabled.removeAll { it.key == service.key }
            // position = size is read before add, so with three shown widgets at 0..2 the newly
            // shown one gets 3 and goes last.
            mainWidgetConfigActive.apply { add(service.copy(position = size, isActive = true)) }
            reOrganizeWidgetConfig()
            return
        }
        mainWidgetConfigActive.removeAll { it.key == service.key }
        // The rest are numbered again in the order they are shown, so none of them moves.
        mainWidgetConfigActive.sortBy { it.position }
        mainWidgetConfigActive.forEachIndexed { index, mainWidgetUiSettings ->
            mainWidgetUiSettings.position = index
        }
        // Hidden widgets carry position -1, the same value saveWidgetConfigService writes for
        // them.
        mainWidgetConfigDisabled.add(service.copy(position = -1, isActive = false))
        reOrganizeWidgetConfig()
    }

    private fun reOrganizeWidgetConfig() {
        // Each hidden entry is copied, and the shown list is sorted into a new list, so both flows
        // get new list instances rather than the working lists themselves.
        mainWidgetConfigDisabled.map { it.copy() }.let {
            _disabledServices.value = it
        }
        mainWidgetConfigActive.sortedBy { it.position }.let {
            _activeServices.value = it
        }
    }

    private fun offerEvent(event: Event) {
        eventsQueue.offerEvent(viewModelScope, event)
    }

    fun saveWidgetConfigService() {
        viewModelScope.launch {
            val list = mutableListOf<MainScreenWidgetConfigModel>()
            mainWidgetConfigActive.forEach {
                list.add(
                    MainScreenWidgetConfigModel(
                        it.key, it.position, isActive = true, isDisabled = it.isDisabled
                    )
                )
            }
            mainWidgetConfigDisabled.forEach {
                list.add(
                    MainScreenWidgetConfigModel(
                        it.key, -1, isActive = it.isActive, isDisabled = it.isDisabled
                    )
                )
            }

            // Only Success raises SettingSavedEvent; Loading and every other state are ignored, so
            // a failed save produces no event.
            userConfigUseCase.setMainWidgetSettings(list).collect {
                when (it) {
                    is ResultHandlerState.Loading -> {}
                    is ResultHandlerState.Success -> offerEvent(MainWidgetSettingEvent.SettingSavedEvent)
                    else -> {}
                }
            }
        }
    }

    /**
     * The arguments are indices into mainWidgetConfigActive. The stored position values and the
     * entries are both swapped: with positions 0,1,2, moving 0 to 2 gives the first entry position
     * 2 and the third position 0, then swaps them, so each slot keeps the position value it had.
     */
    fun changeItemPosition(fromPosition: Int, toPosition: Int) {
        val position = mainWidgetConfigActive[fromPosition].position
        mainWidgetConfigActive[fromPosition].position = mainWidgetConfigActive[toPosition].position
        mainWidgetConfigActive[toPosition].position = position
        Collections.swap(mainWidgetConfigActive, fromPosition, toPosition)
        reOrganizeWidgetConfig()
    }
}
