/*
 * Accepts a password holding at least one digit or listed special character; "abc!" passes, "abc"
 * fails.
 */
package com.dravilor.ui.screens.createpassword

import com.dravilor.auth.impl.R
import com.dravilor.common.validator.BaseValidator

class ContainsNumberOrSpecialCharValidator : BaseValidator(R.string.password_screen_non_letter_check_title) {
    private val specialChars = "!@#$%^&*()-_=+{}[]|\\:;\"'<>,.?/~"
    override fun isValid(value: String): Boolean {
        // isDigit also counts non-ASCII digits.
        return value.any { it.isDigit() or (it in specialChars) }
    }
}
