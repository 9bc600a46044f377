/*
 * Runs a two-step identification: on creation it starts a session and keeps the returned key, then
 * confirmIdentification sends that key with the user's code. Both steps set one shared loading
 * flag and send failures to one shared error flow; start results and confirmation success go out
 * on separate flows. confirmIdentification should follow a successful start, since until then
 * identificationKey keeps its initial value.
 */
package com.dravilor.mobile.screen.softIdentification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmParams
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCase
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCase
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import com.dravilor.mobile.domain.prefs.Prefs
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SoftIdentificationViewModel @Inject constructor(
    private val softIdentificationUseCase: IdentificationConfirmUseCase,
    private val identificationStartUseCase: IdentificationStartUseCase,
    private val prefs: Prefs,
) : ViewModel() {

    /**
     * Has no replay, so only collectors subscribed at emit time receive each start model.
     */
    private val _identification: MutableSharedFlow<IdentificationStartModel> = MutableSharedFlow()
    val identification: SharedFlow<IdentificationStartModel> = _identification.asSharedFlow()

    private val _isLoanLoading = MutableStateFlow(false)
    val isLoanLoading: StateFlow<Boolean> =
        _isLoanLoading.asStateFlow()

    private val _onProcessSuccess = MutableSharedFlow<Boolean>()
    val onProcessSuccess: SharedFlow<Boolean> =
        _onProcessSuccess.asSharedFlow()

    private val _onProcessError = MutableSharedFlow<Throwable>()
    val onProcessError: SharedFlow<Throwable> =
        _onProcessError.asSharedFlow()

    /**
     * Written by startIdentification and read by confirmIdentification.
     */
    private var identificationKey = ""

    init {
        startIdentification()
    }

    fun startIdentification() {
        viewModelScope.launch {
            _isLoanLoading.value = true
            // The loading flag is cleared on every result from the flow, whether success or
            // failure.
            identificationStartUseCase(null).collect {
                _isLoanLoading.value = false
                it.getOrNull()?.let { model ->
                    _identification.emit(model)
                    // Set after emit returns, and emit can suspend until subscribers take the
                    // model.
                    identificationKey = model.key
                }
                it.exceptionOrNull()?.let { emit ->
                    _onProcessError.emit(emit)
                }
            }
        }
    }

    fun confirmIdentification(code: String) {
        viewModelScope.launch {
            _isLoanLoading.value = true
            softIdentificationUseCase(IdentificationConfirmParams(identificationKey, code, null))
                .collect {
                    _isLoanLoading.value = false
                    // A failed result sends nothing here; its exception goes to onProcessError
                    // below.
                    if (it.isSuccess) {
                        _onProcessSuccess.emit(true)
                    }
                    it.exceptionOrNull()?.let { emit ->
                        _onProcessError.emit(emit)
                    }
                }

        }
    }

    /**
     * Any stored language other than the two constants, including an unknown one, falls back to
     * Russian.
     */
    fun getMyIdLocale(): Locale = when (prefs.getLanguage()) {
        LANGUAGE_EN -> Locale(LANGUAGE_EN)
        LANGUAGE_UZ -> Locale(LANGUAGE_UZ)
        else -> Locale("ru")
    }
}

const val LANGUAGE_EN = "en"
const val LANGUAGE_UZ = "uz"
