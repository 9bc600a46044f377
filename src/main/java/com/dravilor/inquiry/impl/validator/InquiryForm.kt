/*
 * Identifies the form fields that validation errors can be attached to.
 */
package com.dravilor.inquiry.impl.validator

sealed interface InquiryForm {
    data object FromDate : InquiryForm

    data object ToDate : InquiryForm

    data object Card : InquiryForm
}
