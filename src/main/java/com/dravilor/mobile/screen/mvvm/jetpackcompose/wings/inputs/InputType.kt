/*
 * Closed set of input kinds that the mapper picks from per field; each text variant carries the
 * regex and hint taken from that field's validation model.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs

import androidx.compose.ui.text.input.KeyboardType

sealed class InputType {
    /**
     * Chosen for InputTypeModel.NONE and any FieldType besides INPUT or PICKER.
     */
    object Nothing : InputType()
    data class TextField(
        val keyboardType: KeyboardType,
        val hint: String,
        val regex: String,
    ) : InputType()

    data class PhoneTextField(
        val mask: String,
        val regex: String,
        val hint: String,
    ) : InputType()

    data class AmountTextField(
        val defaultAmounts: List<Long>,
        val regex: String,
        val hint: String,
    ) : InputType()

    data class OptionPicker(
        val options: List<String>,
        val selectedOption: String,
    ) : InputType()
}
