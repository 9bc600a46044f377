/*
 * A password rule that passes once the value has at least 8 characters.
 */
package com.dravilor.ui.screens.createpassword

import com.dravilor.auth.impl.R
import com.dravilor.common.validator.BaseValidator

class MinLengthValidator : BaseValidator(R.string.password_screen_symbol_count_check_title) {
    override fun isValid(value: String): Boolean {
        return value.length >= 8
    }
}
