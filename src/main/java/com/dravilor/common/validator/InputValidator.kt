/*
 * Shared contract, so single validators and chains are interchangeable.
 */
package com.dravilor.common.validator

interface InputValidator {
    fun validate(value: String): ValidationResult
}
