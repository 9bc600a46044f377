/*
 * Applies the same cleanup to the second-name field. Text with a double space or a dot is
 * rewritten in place with the cursor moved to the end. Only text without them is stored as the
 * second name, with its error cleared.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.util.MyTextWatcher
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.bindSecondNameInput(
    binding: WesternUnionRecipientFragmentBinding,
    fragment: WesternUnionRecipientInfoFragment
) {
    binding.secondNameInput.setTextChangedListener(
        object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                if ((text.contains("  ")) || (text.contains("."))) {
                    binding.secondNameInput.setText(
                        text.replace("  ", " ").replace(".", "")
                    )
                    // Moves the cursor to the end so typing continues after the rewritten text.
                    binding.secondNameInput.setCursorToEnd()
                } else {
                    fragment.recipientInformationViewModel.setSecondName(text)
                    fragment.recipientInformationViewModel.setErrorStateToNone(ErrorState.SECONDNAME)
                }
                
            }
        },
        this
    )
}
