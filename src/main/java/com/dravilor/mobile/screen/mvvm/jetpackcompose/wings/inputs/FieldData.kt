/*
 * Groups one header and its input forms under a key; toUiFieldData builds it.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs

data class FieldData(
    val key: String,
    val header: HeaderData,
    val inputForms: List<InputForm>,
)
