/*
 * Converts the domain's manual-fields model into UI form data. toUiFieldData is the only public
 * entry: it maps the header and every field. Each field's InputType is chosen first by FieldType,
 * then, for INPUT, by InputTypeModel. Every InputForm starts with an empty value, no error and
 * empty error text.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs

import androidx.compose.ui.text.input.KeyboardType

import com.dravilor.mobile.domain.usecase.wings.model.FieldType
import com.dravilor.mobile.domain.usecase.wings.model.HeaderModel
import com.dravilor.mobile.domain.usecase.wings.model.InputTypeModel
import com.dravilor.mobile.domain.usecase.wings.model.ManualFieldModel
import com.dravilor.mobile.domain.usecase.wings.model.ManualFieldsDataModel

fun ManualFieldsDataModel.toUiFieldData(): FieldData {
    return FieldData(
        key = this.key,
        header = this.header.toUiHeaderData(),
        inputForms = this.fields.map { it.toUiInputForm() },
    )
}


private fun HeaderModel.toUiHeaderData(): HeaderData {
    return HeaderData(
        title = this.title,
        subTitle = this.subTitle,
    )
}

private fun ManualFieldModel.toUiInputForm(): InputForm {
    // Computed once so that isAmountValue and inputType always agree.
    val inputType = this.getInputType()
    return InputForm(
        key = this.key,
        value = "",
        isAmountValue = inputType is InputType.AmountTextField,
        inputType = inputType,
        title = this.label,
        isRequired = this.isRequired,
        isError = false,
        errorText = "",
    )
}

private fun ManualFieldModel.getInputType(): InputType {
    // INPUT goes on to toUiInputType; PICKER keeps the options list with nothing selected; any
    // other FieldType yields Nothing.
    return when (this.type) {
        FieldType.INPUT -> this.toUiInputType()
        FieldType.PICKER -> InputType.OptionPicker(
            options = this.options,
            selectedOption = "",
        )

        else -> InputType.Nothing
    }
}

private fun ManualFieldModel.toUiInputType(): InputType {

    // This when has no else branch, so it must cover every InputTypeModel; TEXT and NUMBER differ
    // only in keyboard type.
    return when (this.inputType) {
        InputTypeModel.TEXT -> InputType.TextField(
            keyboardType = KeyboardType.Text,
            hint = this.validation.hint,
            regex = this.validation.pattern,
        )

        InputTypeModel.AMOUNT -> InputType.AmountTextField(
            defaultAmounts = this.defaultAmounts,
            regex = this.validation.pattern,
            hint = this.validation.hint,
        )

        InputTypeModel.PHONE -> InputType.PhoneTextField(
            mask = this.mask,
            regex = this.validation.pattern,
            hint = this.validation.hint,
        )

        InputTypeModel.NUMBER -> InputType.TextField(
            keyboardType = KeyboardType.Number,
            hint = this.validation.hint,
            regex = this.validation.pattern,
        )

        InputTypeModel.NONE -> InputType.Nothing
    }

}
