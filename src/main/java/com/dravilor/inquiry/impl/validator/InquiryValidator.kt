/*
 * Checks the turnover and remainder inquiry states and collects one error for each invalid field
 * into a ValidationResult.
 */
package com.dravilor.inquiry.impl.validator

import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.PaymentSourceState
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.Yesterday
import com.dravilor.uikit.R as UIKitR

data object InquiryValidator {

    /**
     * Each when block records at most one error for its date, namely its first matching branch; an
     * error without a message only marks the field as missing.
     */
    fun validate(input: TurnoverSlice.State): ValidationResult {
        val errors = mutableListOf<ValidationError>()
        val fromDate = input.dateState?.fromDate
        val toDate = input.dateState?.toDate

        if (input.paymentSourceState !is PaymentSourceState.Loaded) {
            errors += ValidationError(InquiryForm.Card)
        }

        when {
            fromDate == null -> {
                errors += ValidationError(InquiryForm.FromDate)
            }

            // This branch only raises the error, and the to-date check below still compares
            // against this fromDate.
            fromDate.after(Yesterday) -> {
                errors += ValidationError(
                    form = InquiryForm.FromDate,
                    message = R.string.from_date_error
                )
            }
        }

        when {
            toDate == null -> {
                errors += ValidationError(InquiryForm.ToDate)
            }

            toDate.after(Yesterday) -> {
                errors += ValidationError(
                    form = InquiryForm.ToDate,
                    message = UIKitR.string.date_max_limit_error
                )
            }

            // This branch is reached only if toDate is not after Yesterday, so a toDate on the 5th
            // with a fromDate on the 10th gets to_date_error.
            fromDate != null && toDate.before(fromDate) -> {
                errors += ValidationError(
                    form = InquiryForm.ToDate,
                    message = R.string.to_date_error
                )
            }
        }

        return ValidationResult(errors)
    }

    /**
     * For this state only the payment source matters, so the result is valid once it is Loaded.
     */
    fun validate(input: RemainingSlice.State): ValidationResult {
        val errors = mutableListOf<ValidationError>()

        if (input.paymentSourceState !is PaymentSourceState.Loaded) {
            errors += ValidationError(InquiryForm.Card)
        }

        return ValidationResult(errors)
    }
}
