package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.runtime.MutableState

internal class AddMyHomeNameChangeListener(
    private val text: MutableState<String>,
    private val viewModel: AddMyHomeViewModel
): (String) -> Unit {
    override fun invoke(value: String) {
        // Only the trimmed length counts toward 25, and input over the limit is dropped entirely.
        if (value.trim().length <= 25) {
            text.value = value
            viewModel.changeMyHomeName(value)
        }
    }
}
