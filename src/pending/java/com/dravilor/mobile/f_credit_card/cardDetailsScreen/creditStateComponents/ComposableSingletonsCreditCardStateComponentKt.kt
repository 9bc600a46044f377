/*
 * Holds eight ready-made composable lambdas. Each renders CreditCardStateComponent in its
 * collapsed form (isExpanded = false) with one fixed CreditCardState and empty callbacks. The
 * state object is built inside the lambda and passed straight into the component, so no state is
 * shared between lambdas and they can be invoked in any order. With @JvmField each lambda is
 * exposed as a field with no getter.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents

import androidx.compose.runtime.Composable
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState

// Preview content for every CreditCardState variant, all callbacks are no-ops.
internal object `ComposableSingletons$CreditCardStateComponentKt` {
    /**
     * Processing, like NotApproved and Loading below, is passed as a bare object with no fields.
     * Only the variant itself changes what the component shows.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.Processing
            )
        
    }

    /**
     * CanRequest carries its own onGetLimit callback, apart from onUpdate and creditCardInfoClick.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.CanRequest(onGetLimit = {})
            )
        
    }

    /**
     * Nothing besides the state differs from the Processing lambda, so any visual difference comes
     * from the component's handling of NotApproved.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.NotApproved
            )
        
    }

    /**
     * Amounts and the date reach the component as already formatted text. Progress is passed on
     * its own rather than worked out from them: 20000000 of 30000000 would be about 0.67, yet 0.5f
     * is given.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.Paid(
                    creditLimit = "30000000 UZS",
                    spent = "20000000 UZS",
                    progress = 0.5f,
                    billingDate = "15 июня 2024 г."
                )
            )
        
    }

    /**
     * minPaymentDone is false here, and the state's own payment callbacks are no-ops too.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.InGracePeriod(
                    creditLimit = "30 000 000 UZS",
                    spent = "5 000 000 UZS",
                    progress = 0.5f,
                    paymentDueDate = "2023-03-01",
                    minimalPayment = "5 000 UZS",
                    totalPayment = "4 000 000 UZS",
                    onMinPaymentClick = {},
                    onMaxPaymentClick = {},
                    minPaymentDone = false,
                )
            
            )
        
    }

    /**
     * Overdue takes no limit, spent or progress values, only the two payment amounts, the done
     * flag and its two payment callbacks.
     */
    @JvmField
    val lambda_6: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.Overdue(
                    totalPayment = "5 000 000 UZS",
                    minimalPayment = "500 000 UZS",
                    minPaymentDone = false,
                    onMinPaymentClick = {},
                    onMaxPaymentClick = {},
                )
            
            )
        
    }

    /**
     * Loading here is a state variant; the component takes no separate loading flag.
     */
    @JvmField
    val lambda_7: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.Loading
            )
        
    }

    /**
     * Error carries a message string, here the literal "Error", which is handed to the component
     * inside the state.
     */
    @JvmField
    val lambda_8: @Composable () -> Unit = {
            CreditCardStateComponent(
                isExpanded = false,
                creditCardInfoClick = {},
                onUpdate = {},
                creditState = CreditCardState.Error("Error")
            )
        
    }
}
