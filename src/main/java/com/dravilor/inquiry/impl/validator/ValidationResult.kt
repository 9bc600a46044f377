/*
 * Read-only queries over the collected errors, where an empty list means valid.
 */
package com.dravilor.inquiry.impl.validator

data class ValidationResult(val errors: List<ValidationError> = emptyList()) {

    val isValid: Boolean
        inline get() = errors.isEmpty()

    /**
     * Returns null both when the field has no error and when its first error has no message, and
     * hasErrorMessage can separate these two cases.
     */
    fun getError(form: InquiryForm) = errors.find { it.form == form }?.message

    fun hasErrorMessage(form: InquiryForm) = errors.any { it.form == form && it.message != null }

    inline operator fun get(form: InquiryForm) = getError(form)
}
