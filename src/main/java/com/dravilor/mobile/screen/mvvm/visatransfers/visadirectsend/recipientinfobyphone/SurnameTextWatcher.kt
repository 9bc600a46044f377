/*
 * Reacts to each surname edit by cleaning the text, switching the check button on or off, and
 * passing the text to the view model.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import com.dravilor.mobile.util.MyTextWatcher

class SurnameTextWatcher(private val fragment: VisaAliasRecipientInfoFragment) : MyTextWatcher() {


    override fun onTextChanged(text: String) {
        // Collapse double spaces and apostrophes and strip dots from the surname
        if (text.contains("  ") || text.contains(".") || text.contains("''")) {
            // The early return keeps uncleaned text from reaching the button or view model; for
            // example "Ann..  Lee" becomes "Ann.. Lee" and then "Ann Lee".
            fragment.binding.receiverSurNameInput.setText(
                text.replace("  ", " ")
                    .replace(".", "")
                    .replace("''", "'")
            )
            fragment.binding.receiverSurNameInput.setCursorToEnd()
            return
        }
        if (text.isEmpty()) {
            fragment.binding.checkNumberButton.disable()
        } else {
            fragment.binding.checkNumberButton.enable()
        }
        // Reached only for text without double spaces, dots or double apostrophes.
        fragment.viewModel.setLastName(text)
    }

}
