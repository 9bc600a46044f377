/*
 * A password rule that passes when the value is at most 50 characters long.
 */
package com.dravilor.ui.screens.createpassword

import com.dravilor.auth.impl.R
import com.dravilor.common.validator.BaseValidator

class MaxLengthValidator : BaseValidator(R.string.password_screen_symbol_count_limit_check_title) {
    override fun isValid(value: String): Boolean {
        return value.length <= 50
    }
}
