/*
 * Holds the state of an identity-input screen as a StateFlow. Creation fetches settings through
 * MyIdClient and derives a Decision from MyIdOptions. UI events supply passport and birth-date
 * text, which is revalidated on every change. Settings load asynchronously in viewModelScope,
 * Reset repeats that load, and each settings update also writes to MyIdStore.
 */
package uz.myid.android.sdk.ui.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.capture.model.MyIdResidency
import uz.myid.android.sdk.capture.model.internal.MyIdInternalException
import uz.myid.android.sdk.data.network.MyIdClient
import uz.myid.android.sdk.a.b.DateValidator
import uz.myid.android.sdk.util.validation.InputValidator

class VerificationViewModel : ViewModel() {
    /**
     * Created on first use, which is the loadSettings call made from init.
     */
    private val client by lazy { MyIdClient() }

    private val mutableState = MutableStateFlow(VerificationState())
    private val stateFlow = mutableState.asStateFlow()

    init {
        loadSettings()
    }

    /**
     * Events not matched below are ignored; ResidencyChanged only revalidates the stored input
     * with the new flag.
     */
    fun onEvent(event: VerificationEvent) {
        when (event) {
            is VerificationEvent.PassportChanged -> onPassportChanged(event.passportData, event.isResident)
            is VerificationEvent.DateOfBirthChanged -> onDateOfBirthChanged(event.dateOfBirth, event.isResident)
            is VerificationEvent.ResidencyChanged -> validate(event.isResident)
            VerificationEvent.Reset -> loadSettings()
            else -> Unit
        }
    }

    fun getState(): StateFlow<VerificationState> = stateFlow

    private fun loadSettings() {
        // Settings is null here, so state shows loading with decision Unknown and any earlier
        // error is cleared before the request starts.
        updateSettings(isLoading = true)
        viewModelScope.launch {
            try {
                updateSettings(settings = client.getSettings())
            } catch (e: MyIdInternalException) {
                updateSettings(error = e)
            }
        }
    }

    private fun updateSettings(
        isLoading: Boolean = false,
        error: MyIdInternalException? = null,
        settings: Any? = null
    ) {
        // Runs on every update, so the loading and error paths store null settings too.
        MyIdStore.setSettings(settings)
        mutableState.update { state ->
            // Stays unknown until settings are available
            val decision = when {
                settings == null -> Decision.Unknown
                // Checks run against MyIdOptions, not screen state, and in order; a passing hash
                // check yields Deny before date or passport are examined.
                InputValidator.isSdkHashValid(MyIdOptions.sdkHash) -> Decision.Deny
                // Deny needs all four checks to pass; a valid date with a failing passport check
                // falls through to Allow.
                DateValidator.isFormatValid(MyIdOptions.dateOfBirth) &&
                    DateValidator.isDateValid(MyIdOptions.dateOfBirth) &&
                    DateValidator.format(MyIdOptions.dateOfBirth).isNotEmpty() &&
                    InputValidator.isPassportValid(
                        MyIdOptions.passportData,
                        MyIdOptions.residency == MyIdResidency.Resident
                    ) -> Decision.Deny
                else -> Decision.Allow
            }
            // isLoading and error are replaced on each call, never kept from the previous state.
            state.copy(isLoading = isLoading, error = error, decision = decision)
        }
    }

    private fun validate(isResident: Boolean) {
        // Reads the stored fields, so new text must be written into state first, as both change
        // handlers do.
        mutableState.update { state ->
            val isValid = InputValidator.isPassportValid(state.passportData, isResident) &&
                DateValidator.isFormatValid(state.dateOfBirth) &&
                DateValidator.isDateValid(state.dateOfBirth)
            state.copy(isValid = isValid)
        }
    }

    private fun onDateOfBirthChanged(dateOfBirth: String, isResident: Boolean) {
        mutableState.update { it.copy(dateOfBirth = dateOfBirth) }
        validate(isResident)
    }

    private fun onPassportChanged(passportData: String, isResident: Boolean) {
        mutableState.update { it.copy(passportData = passportData) }
        validate(isResident)
    }
}
