/*
 * Runs several validators on one value in constructor order and stops at the first failure.
 */
package com.dravilor.common.validator

class ValidationChain(vararg val validators: InputValidator) : InputValidator {

    override fun validate(value: String): ValidationResult {
        validators.forEach { validator ->
            val validationResult = validator.validate(value)
            when (validationResult) {
                is ValidationResult.Error -> {
                    // Later validators never run after this, and an empty chain falls through to
                    // Success.
                    return validationResult
                }
                ValidationResult.Success -> {}
            }
        }
        return ValidationResult.Success
    }
}
