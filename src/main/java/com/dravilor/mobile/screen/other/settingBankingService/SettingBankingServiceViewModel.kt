/*
 * Loads the user's banking services once, splits them into active and disabled lists, and exposes
 * them as state flows for a settings screen. Two private mutable lists hold the working state.
 * Toggling with updateService or reordering with changeItemPosition changes those lists, and
 * reOrganizeBankingService then republishes them. saveBankingService turns both lists into
 * settings models, sends them through the user-config use case and then queues a saved event.
 * Loading errors go to the event queue.
 */
package com.dravilor.mobile.screen.other.settingBankingService

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCase
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class SettingBankingServiceViewModel @Inject constructor(
    private val getBankingServiceUseCase: GetBankingServiceUseCase, private val userConfigUseCase: UserConfigUseCase
) : ViewModel() {

    private val _activeServices = MutableStateFlow<List<BankServiceItemModel>>(emptyList())
    val activeServices = _activeServices.asStateFlow()

    private val _disabledServices = MutableStateFlow<List<BankServiceItemModel>>(emptyList())
    val disabledServices = _disabledServices.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Working copies that toggles, reorders and saves read and change; the flows only receive
     * snapshots of them.
     */
    private var myBankingServiceActive: MutableList<BankServiceItemModel> = mutableListOf()
    private var myBankingServiceDisabled: MutableList<BankServiceItemModel> = mutableListOf()

    val eventsQueue = EventQueue()

    init {
        loadBankingService()
    }

    private fun loadBankingService() {
        _isLoading.value = true
        viewModelScope.launch {
            // Only the first emitted result is handled.
            getBankingServiceUseCase(Unit).first { result ->
                _isLoading.value = false
                result.onSuccess {
                    // Loading keeps each item's own position; the active flow is sorted by it on
                    // publish.
                    myBankingServiceActive = it.filter { it.isActive }.toMutableList()
                    myBankingServiceDisabled = it.filter { !it.isActive }.toMutableList()
                    reOrganizeBankingService()
                }
                // A failure becomes a HandleErrorEvent, and loading was already cleared above
                // either way.
                result.exceptionOrNull()?.let { ex -> offerEvent(BankingServiceSettingEvents.HandleErrorEvent(ex)) }
                // Returning true makes first stop after the first emission.
                true
            }
        }
    }

    fun updateService(service: BankServiceItemModel) {
        // The index is looked up in the disabled list before any removal. If the service is not
        // there, indexOf returns -1, and the loop below renumbers every remaining active item.
        val disableItemIndex = myBankingServiceDisabled.indexOf(service)
        if (!service.isActive) {
            myBankingServiceDisabled.removeAll { it.code == service.code }
            // The service is appended at the end: with 3 active items it gets position 3 and sorts
            // last.
            myBankingServiceActive.add(service.copy(position = myBankingServiceActive.size, isActive = true))
            reOrganizeBankingService()
        } else {
            // Removal matches by code, not by full equality.
            myBankingServiceActive.removeAll { it.code == service.code }
            myBankingServiceActive.forEachIndexed { index, item ->
                if (index >= disableItemIndex) {
                    // Positions become list indexes, so removing the middle of positions 0,1,2
                    // leaves 0,1.
                    item.position = index
                }
            }
            // Disabled items carry position -1.
            myBankingServiceDisabled.add(service.copy(position = -1, isActive = false))
            reOrganizeBankingService()
        }
    }

    private fun reOrganizeBankingService() {
        // Disabled items are published as copies, and active items as a new list sorted by
        // position.
        _disabledServices.value = myBankingServiceDisabled.map { it.copy() }
        _activeServices.value = myBankingServiceActive.sortedBy { it.position }
    }

    private fun offerEvent(event: Event) {
        eventsQueue.offerEvent(viewModelScope, event)
    }

    fun saveBankingService() {
        _isLoading.value = true
        viewModelScope.launch {
            val params = mutableListOf<BankingServiceSettingsModel>()
            myBankingServiceActive.forEach {
                params.add(BankingServiceSettingsModel(it.code, it.position, true))
            }
            myBankingServiceDisabled.forEach {
                // Disabled entries are saved with position -1 and their current isActive flag.
                params.add(BankingServiceSettingsModel(it.code, -1, it.isActive))
            }
            // collect() runs the save flow to completion before the saved event is queued.
            userConfigUseCase.setBankingServiceSettings(params).collect()
            offerEvent(BankingServiceSettingEvents.SettingSavedEvent)
        }
    }

    fun changeItemPosition(fromPosition: Int, toPosition: Int) {
        // The two position values are swapped, then the items themselves, so list order and
        // positions stay in step. Moving 0 to 2 with positions 0 and 2 leaves the moved item at
        // index 2 with position 2. Both indexes must be inside the active list.
        val position = myBankingServiceActive[fromPosition].position
        myBankingServiceActive[fromPosition].position = myBankingServiceActive[toPosition].position
        myBankingServiceActive[toPosition].position = position
        Collections.swap(myBankingServiceActive, fromPosition, toPosition)
        reOrganizeBankingService()
    }

}
