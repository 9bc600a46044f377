package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.runtime.MutableState

internal class AddMyHomeNameChangeListener(
    private val text: MutableState<String>,
    private val viewModel: AddMyHomeViewModel
): (String) -> Unit {
    override fun invoke(value: String) {
        // Only the trimmed length counts toward the limit, and input over it is dropped entirely.
        if (value.trim().length <= MY_HOME_MAX_NAME_LENGTH) {
            text.value = value
            viewModel.changeMyHomeName(value)
        }
    }
}
