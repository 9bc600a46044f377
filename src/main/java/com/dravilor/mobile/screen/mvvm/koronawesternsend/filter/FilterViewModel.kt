/*
 * Holds the filter screen's choices as StateFlows: four boolean flags that flip on each call, and
 * two date strings that start at the same fixed label and return to it on reset. Each private
 * MutableStateFlow is exposed read-only, so only these methods change the values. Collectors
 * receive the current value as soon as they subscribe.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FilterViewModel @Inject constructor() : ViewModel() {

    private val _createState = MutableStateFlow(false)
    val createState: StateFlow<Boolean> = _createState.asStateFlow()

    private val _reversedState = MutableStateFlow(false)
    val reversedState: StateFlow<Boolean> = _reversedState.asStateFlow()

    private val _acceptState = MutableStateFlow(false)
    val acceptState: StateFlow<Boolean> = _acceptState.asStateFlow()

    private val _completeState = MutableStateFlow(false)
    val completeState: StateFlow<Boolean> = _completeState.asStateFlow()

    private val _fromDateState = MutableStateFlow("Выбериту дату")
    val fromDataeState: StateFlow<String> = _fromDateState.asStateFlow()

    private val _toDateState = MutableStateFlow("Выбериту дату")
    val toDateState: StateFlow<String> = _toDateState.asStateFlow()

    /**
     * Toggles rather than sets, so a second call puts the flag back to false; the other three flag
     * setters work the same way.
     */
    fun setCreatedState() {
        viewModelScope.launch {
            _createState.value = !_createState.value
        }
    }

    fun setReversedState() {
        viewModelScope.launch {
            _reversedState.value = !_reversedState.value
        }
    }

    fun setAcceptedState() {
        viewModelScope.launch {
            _acceptState.value =  !_acceptState.value
        }
    }

    fun setCompletedState() {
        viewModelScope.launch {
            _completeState.value =  !_completeState.value
        }
    }

    /**
     * Stores the text exactly as given, without parsing it or checking that it is a date.
     */
    fun setFromDateState(fromDate: String) {
        viewModelScope.launch {
            _fromDateState.value =  fromDate
        }
    }

    fun setToDateState(toDate: String) {
        viewModelScope.launch {
            _toDateState.value =  toDate
        }
    }

    /**
     * Assigns all six flows directly instead of through launch, so the reset values are in place
     * as soon as this returns; both dates go back to the initial label.
     */
    fun resetFilter() {
        _createState.value = false
        _reversedState.value = false
        _acceptState.value = false
        _completeState.value = false
        _fromDateState.value = "Выбериту дату"
        _toDateState.value = "Выбериту дату"
    }
}
