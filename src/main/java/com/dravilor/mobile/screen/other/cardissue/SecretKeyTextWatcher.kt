/*
 * Removes every space from the secret key field by rewriting its text, and rewrites only when a
 * space is present.
 */
package com.dravilor.mobile.screen.other.cardissue

import com.dravilor.app.databinding.FragmentCardIssueBinding
import com.dravilor.mobile.util.MyTextWatcher

class SecretKeyTextWatcher(private val binding: FragmentCardIssueBinding) : MyTextWatcher() {
    override fun onTextChanged(text: String) {
        if (text.contains(" ")) {
            binding.inputSecretKey.setText(text.replace(" ",""))
        }
    }
}
