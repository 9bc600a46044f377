/*
 * Links a form field to an optional string resource for its message.
 */
package com.dravilor.inquiry.impl.validator

data class ValidationError(
    val form: InquiryForm,
    val message: Int? = null,
)
