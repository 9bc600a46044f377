/*
 * Backs the create-password screen. Each password edit is stored in a StateFlow and checked by
 * validator chains, which set the checklist rows, the inline input error and whether the submit
 * button is enabled. Navigation leaves through a one-shot side-effect SharedFlow, and submitting
 * also records an analytics event chosen by the recovery flag set through init.
 */
package com.dravilor.ui.screens.createpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.common.validator.BaseValidator
import com.dravilor.common.validator.ValidationChain
import com.dravilor.common.validator.ValidationResult
import com.dravilor.uikit.composables.IpakCheckListItemData
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatePasswordViewModel @Inject constructor(
    val analyticsManager: AnalyticsManager
) : ViewModel() {
    /**
     * Picks between the recovery and the regular analytics event in onSubmitClicked. It stays
     * false unless init is called first.
     */
    private var isRecovery = false
    private val _state = MutableStateFlow(CreatePasswordState())
    val state: StateFlow<CreatePasswordState> = _state

    /**
     * Created with no replay or buffer, so an effect emitted while nothing is collecting is
     * dropped, not delivered later.
     */
    private val _sideEffectFlow = MutableSharedFlow<CreatePasswordSideEffect>()
    val sideEffectFlow: SharedFlow<CreatePasswordSideEffect> get() = _sideEffectFlow

    private val checkListValidatorChain: ValidationChain = ValidationChain(
        MinLengthValidator(),
        ContainsLatinLetterValidator(),
        ContainsNumberOrSpecialCharValidator()
    )

    /**
     * Only failures from these rules appear as the inline field error.
     */
    private val inputErrorValidatorChain: ValidationChain = ValidationChain(
        MaxLengthValidator(),
        ContainsSpecialCharValidator()
    )

    /**
     * Nests both chains, so the submit button needs the checklist rules and the input rules to
     * pass.
     */
    private val combinedValidatorChain: ValidationChain = ValidationChain(
        checkListValidatorChain,
        inputErrorValidatorChain
    )

    /**
     * Fills the checklist before any typing by checking its validators against an empty password.
     */
    init {
        _state.update {
            it.copy(checkListItemData = generateCheckListData())
        }
    }

    fun init(isRecovery: Boolean) {
        this.isRecovery = isRecovery
    }

    fun onPasswordChange(newPassword: String) {
        _state.value = state.value.copy(password = newPassword)
        // Validation runs after the password is stored, so the checklist, error and button state
        // all match the new text.
        validateForm(newPassword)
    }

    fun onSubmitClicked() {
        val event = if (isRecovery) {
            AnalyticsManager.Event.RegistrationForgetPasswordCreate
        } else {
            AnalyticsManager.Event.RegistrationPasswordCreate
        }
        analyticsManager.trackEvent(event)
        viewModelScope.launch {
            // Sends whatever password is in state when the event is emitted, which is the latest
            // text passed to onPasswordChange.
            _sideEffectFlow.emit(CreatePasswordSideEffect.NavigateToNextStep(_state.value.password))
        }
    }

    fun onBackPressed() {
        _state.update { it.copy(showNavigateBackDialog = true) }
    }

    fun onDismissDialog() {
        _state.update {
            it.copy(showNavigateBackDialog = false)
        }
    }

    fun onAcceptNavigateBackDialog() {
        // Hides the dialog before NavigateBack is emitted, so it isn't left on screen.
        onDismissDialog()

        viewModelScope.launch {
            _sideEffectFlow.emit(CreatePasswordSideEffect.NavigateBack)
        }
    }

    private fun validateForm(value: String) {
        val checkList = generateCheckListData(value)
        // A 60-character password fails MaxLengthValidator, so this chain gives the field an error
        // resource and the submit button stays disabled, even when every checklist row is checked.
        val inputError = when (val result = inputErrorValidatorChain.validate(value)) {
            is ValidationResult.Error -> result.errorRes
            ValidationResult.Success -> null
        }
        val isValid = combinedValidatorChain.validate(value) is ValidationResult.Success

        _state.update {
            it.copy(
                checkListItemData = checkList,
                inputError = inputError,
                isSubmitButtonEnabled = isValid,
            )
        }
    }


    private fun generateCheckListData(value: String = ""): List<IpakCheckListItemData> {
        // Keeps only BaseValidator entries, because each row takes its title from the validator's
        // errorRes.
        val validators = checkListValidatorChain.validators
            .filterIsInstance<BaseValidator>()

        return validators.map { validator ->
            val isValid = validator.validate(value) is ValidationResult.Success
            IpakCheckListItemData(
                titleResId = validator.errorRes,
                checked = isValid
            )
        }
    }

}
