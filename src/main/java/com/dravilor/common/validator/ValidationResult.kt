/*
 * A Success singleton, or an Error carrying a string resource id.
 */
package com.dravilor.common.validator

import androidx.annotation.StringRes

sealed class ValidationResult {
    object Success : ValidationResult()
    data class Error(@StringRes val errorRes: Int) : ValidationResult()
}
