/*
 * Handles text changes for the number field, choosing the length limit from the isPhone state and
 * keeping the Compose text and the view model's number in step for accepted input.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.compose.runtime.MutableState

class PhoneNumberInputChange(
    private val isPhone: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val viewModel: P2PViewModel
) : (String) -> Unit {

    // Input is accepted only while it fits the digit count of the active mask.
    override fun invoke(input: String) {
        if (isPhone.value) {
            // With spaces removed, the mask is 3+2+3+2+2 = 12 characters, so a 13-character input
            // is ignored and both stored values stay unchanged.
            if (input.length <= "### ## ### ## ##".replace(" ", "").length) {
                text.value = input
                viewModel.changeNumber(input)
            }
        } else {
            // The card mask comes to 16 characters once its spaces are removed.
            if (input.length <= "#### #### #### ####".replace(" ", "").length) {
                text.value = input
                viewModel.changeNumber(input)
            }
        }
    }
}
