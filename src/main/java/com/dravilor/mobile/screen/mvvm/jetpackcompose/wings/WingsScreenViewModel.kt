/*
 * Runs a loan application form screen. setData parses a JSON product once, builds editable field
 * groups from its manual fields and keeps the button flag in step with whether every required
 * input is non-empty. Edits go through onValueChange, which replaces whole group entries. On
 * button click, inputs are validated and flattened into a map keyed by group and input key. That
 * map is sent with the product's id, months and summed rate to the apply use case. Successes go
 * out on a shared flow; errors raise a soft identification event or the generic error display.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanParams
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCase
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.event.WingsScreenEvents
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.FieldData
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.InputForm
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.InputType
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.isValid
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.toUiFieldData
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.network.models.ApiResponseCodes

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WingsScreenViewModel @Inject constructor(
    private val appylyToLoanUseCase: ApplyToLoanUseCase,
    private val gson: Gson
) : BaseComposeViewModel() {

    /**
     * Set only by setData. While it is null, applyToLoan builds params with a null id and months
     * and a rate of 0.0.
     */
    private var loanProduct: CardsProductsDataItemModel? = null

    /**
     * Holds one entry per field group. Entries are replaced with copies instead of being mutated,
     * so snapshot readers see each change.
     */
    val inputFieldsList: SnapshotStateList<FieldData> = mutableStateListOf()

    /**
     * Has no replay, so a result emitted while nothing collects is not delivered later.
     */
    internal val _applyToLoanState = MutableSharedFlow<LoanAmountModel>()
    val applyToLoanState: SharedFlow<LoanAmountModel> = _applyToLoanState.asSharedFlow()

    private val _buttonEnabledState = MutableStateFlow(false)
    val buttonEnabledState: StateFlow<Boolean> = _buttonEnabledState.asStateFlow()

    val eventQueue = EventQueue()

    fun setData(data: String) {
        // Later calls keep the entered values and only recompute the button flag.
        if (loanProduct != null) {
            _buttonEnabledState.value = isAllInputsFilled()
            return
        }
        // Malformed JSON or a null result ends the call and leaves the list untouched.
        val item: CardsProductsDataItemModel = try {
            gson.fromJson(data, CardsProductsDataItemModel::class.java)
        } catch (e: Exception) {
            null
        } ?: return

        loanProduct = item

        inputFieldsList.clear()
        inputFieldsList.addAll(item.manualFields.map { it.toUiFieldData() })
        _buttonEnabledState.value = isAllInputsFilled()
    }

    fun onValueChange(parentKey: String, inputForm: InputForm) {

        // A text field value longer than 50 characters is ignored, so the field keeps its previous
        // value. Other input types have no length cap here.
        if (inputForm.inputType is InputType.TextField && inputForm.value.length > 50) return

        // parentKey is expected to name a group already in the list.
        val parentIndex = inputFieldsList.indexOfFirst { it.key == parentKey }

        val childIndex =
            inputFieldsList[parentIndex].inputForms.indexOfFirst { it.key == inputForm.key }
        // If no input matches the key, childIndex is -1 and the group is copied unchanged.
        inputFieldsList[parentIndex] =
            inputFieldsList[parentIndex].copy(inputForms = inputFieldsList[parentIndex].inputForms.mapIndexed { index, inputData ->
                if (index == childIndex) inputForm else inputData
            })

        _buttonEnabledState.value = isAllInputsFilled()
    }

    fun onButtonClick() {
        // validate rewrites every input's error flag and text first, so errors show even when
        // nothing is sent.
        validate()
        if (inputFieldsList.any { it.inputForms.any { it.isError } }) return

        applyToLoan(getEnteredDataAsMap())
    }

    private fun validate() {
        for (i in inputFieldsList.indices) {
            inputFieldsList[i] = inputFieldsList[i].copy(
                inputForms = inputFieldsList[i].inputForms.map {
                    val pair = it.isValid()
                    it.copy(isError = !pair.first, errorText = pair.second)
                }
            )
        }
    }

    /**
     * A group with no required inputs counts as filled, and an empty list also yields true.
     */
    private fun isAllInputsFilled(): Boolean = inputFieldsList.all { employmentFormData ->
        employmentFormData.inputForms.filter { inputData -> inputData.isRequired }
            .all { it.value.isNotEmpty() }
    }


    private fun getEnteredDataAsMap(): Map<String, Map<String, String>> {
        val enteredData: HashMap<String, Map<String, String>> = HashMap()
        // The first pass gives every group an empty map, so groups without inputs still appear in
        // the result.
        inputFieldsList.forEach { employmentFormData ->
            enteredData[employmentFormData.key] = HashMap()
        }
        inputFieldsList.forEach { employmentFormData ->
            employmentFormData.inputForms.forEach { inputData ->
                (enteredData[employmentFormData.key] as? HashMap<String, String>)?.let { data ->
                    data[inputData.key] =
                        when {
                            // The amount check comes before the phone check, so an input flagged
                            // as both is converted to cents.
                            inputData.isAmountValue -> inputData.value.getAmountInCents().toString()
                            inputData.inputType is InputType.PhoneTextField -> "${PHONE_NUMBER_PREFIX}${inputData.value}"
                            else -> inputData.value
                        }
                }
            }
        }
        return enteredData
    }

    private fun applyToLoan(manualFields: Map<String, Map<String, String>>) {
        // For example, percent 20 and addPercent 2 give "22.0". If either is missing, "0.0" is
        // sent.
        val percent = loanProduct?.percent?.toDouble()
        val addPercent = loanProduct?.addPercent?.toDouble()
        // The rate is only sent when both parts are known.
        val interestRate = if (percent != null && addPercent != null) percent + addPercent else 0.0

        val applyToLoanParams = ApplyToLoanParams(
            productId = loanProduct?.id,
            months = loanProduct?.maxMonths,
            percent = interestRate.toString(),
            branch = null,
            manualInputFields = manualFields,
        )

        viewModelScope.launch {
            showLoading(true)
            // Loading is hidden on each emitted result. A result can carry a value, an error or
            // both checks in turn.
            appylyToLoanUseCase(applyToLoanParams).collect { result ->
                showLoading(false)
                result.onSuccess {
                    _applyToLoanState.emit(it)
                }
                result.exceptionOrNull()?.let { handleError(it) }
            }
        }
    }

    fun onScreenResumed() {
        // Recomputes the flag in case inputs changed while the screen was away.
        _buttonEnabledState.value = isAllInputsFilled()

    }

    fun onSoftIdentificationButtonClick(isPositiveButtonClicked: Boolean) {
        // The button stays disabled after the positive button, otherwise it is enabled.
        _buttonEnabledState.value = !isPositiveButtonClicked
    }

    internal fun handleError(error: Throwable) {
        // Takes the soft identification path only when the cause's message parses as an integer
        // equal to that code.
        if (error.cause?.message?.toIntOrNull() == ApiResponseCodes.IDENTIFICATION_SOFT_REQUIRED.code) {
            eventQueue.offerEvent(viewModelScope, WingsScreenEvents.ShowSoftIdentification)
        } else {
            showError(error)
        }
    }

    companion object {
        /**
         * Prepended to phone inputs when the map is built, so "901234567" is sent as
         * "+998901234567".
         */
        const val PHONE_NUMBER_PREFIX = "+998"
    }
}
