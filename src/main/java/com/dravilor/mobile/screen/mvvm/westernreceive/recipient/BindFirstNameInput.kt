/*
 * Strips double spaces and dots from the first-name field and hands clean text to the recipient
 * view model as the first name, clearing its first-name error.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.util.MyTextWatcher
import kotlinx.coroutines.CoroutineScope

/**
 * проверка полей на двойные пробелы и точки
 */
fun CoroutineScope.bindFirstNameInput(
    binding: WesternUnionRecipientFragmentBinding,
    fragment: WesternUnionRecipientInfoFragment
) {
    binding.firstNameInput.setTextChangedListener(
        textWatcher = object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                if ((text.contains("  ")) || (text.contains("."))) {
                    // Collapses double spaces and drops every dot, so "A..nna  M" becomes "Anna
                    // M"; one pass turns four spaces into two.
                    binding.firstNameInput.setText(
                        text.replace("  ", " ").replace(".", "")
                    )
                    binding.firstNameInput.setCursorToEnd()
                } else {
                    // The view model receives the text only here, when no correction was needed on
                    // this change.
                    fragment.recipientInformationViewModel.setFirstName(text)
                    fragment.recipientInformationViewModel.setErrorStateToNone(ErrorState.FIRSTNAME)
                }
            }
        },
        lifecycleScope = this
    )
}
