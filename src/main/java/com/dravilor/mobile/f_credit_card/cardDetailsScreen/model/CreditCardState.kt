/*
 * Closed set of states for a credit card details view. Each variant carries only the preformatted
 * strings and click callbacks that its case needs, so a `when` over it can be exhaustive.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.model

sealed interface CreditCardState {
    data object Loading : CreditCardState
    data object Processing : CreditCardState

    /**
     * Lambda fields count in data-class equality by reference, so rebuilding a lambda makes an
     * otherwise equal state unequal.
     */
    data class CanRequest(
        val onGetLimit: () -> Unit
    ) : CreditCardState

    data class Paid(
        val creditLimit: String,
        val spent: String,
        val progress: Float,
        val billingDate: String
    ) : CreditCardState

    data class InGracePeriod(
        val creditLimit: String,
        val spent: String,
        val progress: Float,
        val paymentDueDate: String,
        val minimalPayment: String,
        val minPaymentDone: Boolean,
        val totalPayment: String,
        val onMinPaymentClick: () -> Unit,
        val onMaxPaymentClick: () -> Unit
    ) : CreditCardState

    data object NoN : CreditCardState

    data object NotApproved : CreditCardState

    /**
     * Unlike InGracePeriod, this carries no limit, spent or progress values.
     */
    data class Overdue(
        val totalPayment: String,
        val minimalPayment: String,
        val minPaymentDone: Boolean,
        val onMinPaymentClick: () -> Unit,
        val onMaxPaymentClick: () -> Unit
    ) : CreditCardState

    /**
     * Holds a plain message string rather than an exception.
     */
    data class Error(
        val message: String
    ) : CreditCardState
}
