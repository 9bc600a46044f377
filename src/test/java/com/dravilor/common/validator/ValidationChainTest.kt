/*
 * Checks that ValidationChain runs its validators in order, returns the first Error without
 * calling later ones, and yields Success when it holds no validators.
 */
package com.dravilor.common.validator

import org.junit.Assert.assertEquals
import org.junit.Test

class ValidationChainTest {

    @Test
    fun stopsAtTheFirstError() {
        var laterRan = false
        val chain = ValidationChain(
            object : InputValidator {
                override fun validate(value: String) = ValidationResult.Success
            },
            object : InputValidator {
                override fun validate(value: String) = ValidationResult.Error(1)
            },
            object : InputValidator {
                // Records that it ran, so the assertion below proves the chain stopped after
                // Error(1).
                override fun validate(value: String): ValidationResult {
                    laterRan = true
                    return ValidationResult.Error(2)
                }
            },
        )

        assertEquals(ValidationResult.Error(1), chain.validate("x"))
        assertEquals(false, laterRan)
        // With no validators nothing can fail, so the result is Success.
        assertEquals(ValidationResult.Success, ValidationChain().validate("x"))
    }
}
