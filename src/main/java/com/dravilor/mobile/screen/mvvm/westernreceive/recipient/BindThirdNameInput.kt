/*
 * Cleans the third-name field like the other name inputs and stores clean text as the third name,
 * clearing the MIDDLENAME error. It also ties the third-name checkbox to whether this field is
 * empty.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.util.MyTextWatcher
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.bindThirdNameInput(
    binding: WesternUnionRecipientFragmentBinding,
    fragment: WesternUnionRecipientInfoFragment
) {
    binding.thirdNameInput.setTextChangedListener(
        object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                // When the Spain-format checkbox is checked, the third-name checkbox is left as it
                // is. Otherwise it can be toggled only while the field is empty, so typing any
                // character disables it.
                if (!binding.spainFormatCheckbox.isChecked()) {
                    binding.thirdNameCheckbox.isEnabled = text.isEmpty()
                }
                if ((text.contains("  ")) || (text.contains("."))) {
                    binding.thirdNameInput.setText(
                        text.replace("  ", " ").replace(".", "")
                    )
                    binding.thirdNameInput.setCursorToEnd()
                } else {
                    fragment.recipientInformationViewModel.setThirdName(text)
                    fragment.recipientInformationViewModel.setErrorStateToNone(ErrorState.MIDDLENAME)
                }
            }
        },
        lifecycleScope = this
    )
}
