/*
 * One input's state; the mapper starts it empty and error-free, setting isAmountValue only for
 * AmountTextField.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs

data class InputForm(
    val key: String,
    val value: String,
    val title: String,
    val isRequired: Boolean,
    val isAmountValue: Boolean,
    val inputType: InputType,
    val isError: Boolean,
    val errorText: String,
)
