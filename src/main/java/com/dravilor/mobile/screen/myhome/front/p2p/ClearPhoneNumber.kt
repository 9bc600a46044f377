/*
 * Empties both the Compose text state and the view model's number, resetting the phone field.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.compose.runtime.MutableState

class ClearPhoneNumber(
    private val text: MutableState<String>,
    private val viewModel: P2PViewModel
) : () -> Unit {

    override fun invoke() {
        text.value = ""
        viewModel.changeNumber("")
    }
}
