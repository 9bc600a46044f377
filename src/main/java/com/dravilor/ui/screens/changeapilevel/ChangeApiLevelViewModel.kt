/*
 * Keeps an editable copy of the stored host and API level, starting from the values in prefs.
 * Three mutable flows feed one combined state, so every edit recomputes the selected index, URL
 * validity and whether anything differs from the starting values. Saving writes back only the
 * values that changed, then emits a side effect asking for the app to be recreated. Back
 * navigation is also sent as a side effect.
 */
package com.dravilor.ui.screens.changeapilevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldavik.shared_pref.api.Prefs
import com.aldavik.shared_pref.impl.PrefConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeApiLevelViewModel @Inject constructor(
    private val prefs: Prefs
): ViewModel() {

    /**
     * Read once at creation: buttonEnabled compares against these values and onDismiss resets to
     * them, not to the live prefs.
     */
    private val initialHost = prefs.host
    private val initialApiLevel = prefs.apiLevel?:""
    private val levels: List<String> =  PrefConstants.API_LEVELS

    private val _host = MutableStateFlow(initialHost)
    private val _apiLevel = MutableStateFlow(initialApiLevel)
    private val _showHostDialog = MutableStateFlow(false)

    val state: StateFlow<ChangeApiLevelState> = combine(_host, _apiLevel, _showHostDialog) { host, api, showDialog ->
        ChangeApiLevelState(
            baseUrl = host,
            apiLevels = levels,
            selectedIndex = levels.indexOf(api).coerceAtLeast(0),
            buttonEnabled = api != initialApiLevel || host != initialHost,
            showHostDialog = showDialog,
            isUrlValid = isValidUrl(host)
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ChangeApiLevelState()
    )

    private val _sideEffectFlow = MutableSharedFlow<ChangeApiLevelSideEffect>()
    val sideEffectFlow: SharedFlow<ChangeApiLevelSideEffect> = _sideEffectFlow

    fun onSelectApiLevel(index: Int) {
        // Out-of-range indices are ignored instead of throwing.
        val api = levels.getOrNull(index)?: return
        _apiLevel.value = api
    }

    fun onNavigateBack() {
        viewModelScope.launch {
            _sideEffectFlow.emit(ChangeApiLevelSideEffect.OnNavigateBack)
        }
    }

    fun onSave() {
        val host = state.value.baseUrl
            if (host != prefs.host) {
                prefs.host = host
            }
            // The level is taken from selectedIndex, so a starting level that is not in the list
            // maps to levels[0]. That value then differs from prefs and is written.
            val api = levels.getOrNull(state.value.selectedIndex)
            if (api != null && api != prefs.apiLevel) {
                prefs.apiLevel = api
            }
        viewModelScope.launch {
            _sideEffectFlow.emit(ChangeApiLevelSideEffect.OnRecreateApp)
        }
    }

    fun onHostClick() {
        _showHostDialog.value = true
    }

    fun onDismiss() {
        _showHostDialog.value = false
        // Discards the edit by restoring initialHost.
        _host.value = initialHost
    }

    fun onHostChange(newHost: String) {
        _host.value = newHost
    }

    fun onHostSave() {
        if (isValidUrl(_host.value)) {
            _showHostDialog.value = false
        }
    }

    companion object {
        // http(s) scheme, host, optional port and path, ending with a slash
        private val regex = Regex("^(https?:\\/\\/)([a-zA-Z0-9.-]+)(:[0-9]+)?(\\/[^\\s]*)?\\/$")
        private fun isValidUrl(url: String): Boolean {
            return regex.matches(url)
        }
    }

}
