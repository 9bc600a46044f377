/*
 * Turns a subclass's Boolean isValid check into a ValidationResult, reporting failure as Error
 * with the constructor's errorRes.
 */
package com.dravilor.common.validator

abstract class BaseValidator(val errorRes: Int) : InputValidator {

    override fun validate(value: String): ValidationResult {
        return when {
            isValid(value) -> {
                ValidationResult.Success
            }
            else -> ValidationResult.Error(errorRes)
        }
    }

    protected abstract fun isValid(value: String): Boolean
}
