/*
 * Drives a two-step identification: startIdentification fetches a start model for a session, hands
 * it to a collector and keeps its key, and confirmIdentification sends that key with a user code
 * and the same session id. Both steps set the shared loading flag before calling their use case,
 * clear it on each emitted result, and route failures to onProcessError. Confirmation depends on a
 * start result having been delivered first.
 */
package com.dravilor.i_soft_identification.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmParams
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCase
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCase
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uz.myid.android.sdk.capture.model.MyIdLocale

internal class SoftIdentificationViewModel @Inject constructor(
    private val softIdentificationUseCase: IdentificationConfirmUseCase,
    private val identificationStartUseCase: IdentificationStartUseCase,
    private val ipakLocaleManager: IpakLocaleManager,
) : ViewModel() {

    /**
     * Kept so retryIdentification and confirmIdentification reuse the session id of the last
     * start.
     */
    var sessionId: String? = null

    // Key returned by the start step, sent back on confirmation
    var identificationKey = ""
        set(value) {
            field = value
        }

    /**
     * Created with no replay, so a value emitted while nothing collects is dropped; hence the wait
     * before emitting.
     */
    private val _identification = MutableSharedFlow<IdentificationStartModel>()
    val identification = _identification.asSharedFlow()

    /**
     * Raised before each use case call and cleared on every result, successful or not.
     */
    private val _isLoanLoading = MutableStateFlow(false)
    val isLoanLoading = _isLoanLoading.asStateFlow()

    // Emits true when the confirmation succeeds
    private val _onProcessSuccess = MutableSharedFlow<Boolean>()
    val onProcessSuccess = _onProcessSuccess.asSharedFlow()

    private val _onProcessError = MutableSharedFlow<Throwable>()
    val onProcessError = _onProcessError.asSharedFlow()

    fun startIdentification(sessionId: String?) {
        this.sessionId = sessionId

        viewModelScope.launch {
            _isLoanLoading.value = true

            // Each emitted result clears the loading flag; a value is published as the model, an
            // exception goes to the error flow.
            identificationStartUseCase(sessionId).collect { data ->
                with(data) {
                    _isLoanLoading.value = false
                    getOrNull()?.let { model ->
                        // Wait for a collector so the model is not emitted into nothing.
                        _identification.subscriptionCount.first { it > 0 }
                        _identification.emit(model)
                        // The key is stored once a collector is present for the model.
                        identificationKey = model.key
                    }
                    exceptionOrNull()?.let { _onProcessError.emit(it) }
                }
            }
        }
    }

    /**
     * Launches a new start request; an earlier one still collecting is not cancelled.
     */
    fun retryIdentification() {
        startIdentification(sessionId)
    }

    fun confirmIdentification(code: String) {
        viewModelScope.launch {

            _isLoanLoading.value = true
            // Uses whatever key the last start stored, the empty string if none arrived yet.
            softIdentificationUseCase(
                IdentificationConfirmParams(identificationKey, code, sessionId)
            ).collect { data ->
                with(data) {
                    _isLoanLoading.value = false
                    getOrNull()?.let {
                        _onProcessSuccess.emit(true)
                    }
                    exceptionOrNull()?.let { _onProcessError.emit(it) }
                }
            }
        }
    }

    fun getMyIdLocale(): MyIdLocale {
        // Any language code other than the English or Uzbek ones falls back to Russian.
        return when (ipakLocaleManager.locale.language) {
            AppLanguage.ENGLISH.langCode -> MyIdLocale.English
            AppLanguage.UZBEK.langCode -> MyIdLocale.Uzbek
            else -> MyIdLocale.Russian
        }
    }
}
