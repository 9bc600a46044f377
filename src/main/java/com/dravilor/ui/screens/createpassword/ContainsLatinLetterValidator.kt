/*
 * Accepts a password holding at least one ASCII Latin letter of either case; "a1" passes, "Ä1"
 * fails.
 */
package com.dravilor.ui.screens.createpassword

import com.dravilor.auth.impl.R
import com.dravilor.common.validator.BaseValidator

class ContainsLatinLetterValidator : BaseValidator(R.string.password_screen_capital_lowercase_letter_check_title)   {
    override fun isValid(value: String): Boolean {
        return value.any { it.isLetter() && it in 'A'..'Z' || it in 'a'..'z' }
    }
}
