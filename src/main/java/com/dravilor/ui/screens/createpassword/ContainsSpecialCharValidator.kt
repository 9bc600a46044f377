/*
 * Passes only when every character is an ASCII letter, digit or listed symbol; the empty string
 * passes, "pass word" fails.
 */
package com.dravilor.ui.screens.createpassword

import com.dravilor.auth.impl.R
import com.dravilor.common.validator.BaseValidator

class ContainsSpecialCharValidator : BaseValidator(R.string.password_screen_forbidden_symbol_check_title) {
    private val allowedPattern = Regex("^[A-Za-z0-9!@#$%^&*()\\-_=+{}\\[\\]|\\\\:;\"'<>,.?/~]*$")
    override fun isValid(value: String): Boolean {
        return value.matches(allowedPattern)
    }
}
