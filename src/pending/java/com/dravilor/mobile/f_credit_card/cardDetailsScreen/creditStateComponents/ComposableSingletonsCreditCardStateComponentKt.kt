package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents

import androidx.compose.runtime.Composable
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState

// Preview content for every CreditCardState variant, all callbacks are no-ops.
internal object `ComposableSingletons$CreditCardStateComponentKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.Processing
            )
        
    }

    /**
     * CanRequest carries its own onRequest callback, apart from onClick and onToggle.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.CanRequest(onRequest = {})
            )
        
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.NotApproved
            )
        
    }

    /**
     * These amounts have no space separators, unlike InGracePeriod and Overdue, and the date is a
     * Russian long-form string; all are passed in as given.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.Paid(
                    limit = "30000000 UZS",
                    remained = "20000000 UZS",
                    progress = 0.5f,
                    date = "15 июня 2024 г."
                )
            )
        
    }

    /**
     * isElected is false here, and the state's own pay and info callbacks are no-ops too.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.InGracePeriod(
                    limit = "30 000 000 UZS",
                    remained = "5 000 000 UZS",
                    progress = 0.5f,
                    date = "2023-03-01",
                    monthlyPayments = "5 000 UZS",
                    perDayFine = "4 000 000 UZS",
                    onPayClick = {},
                    onInfoClick = {},
                    isElected = false,
                )
            
            )
        
    }

    @JvmField
    val lambda_6: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.Overdue(
                    overdueAmount = "5 000 000 UZS",
                    totalDebt = "500 000 UZS",
                    isElected = false,
                    onPayClick = {},
                    onInfoClick = {},
                )
            
            )
        
    }

    /**
     * Loading here is a state variant while isLoading stays false, so the two are separate inputs.
     */
    @JvmField
    val lambda_7: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.Loading
            )
        
    }

    /**
     * Error carries its message as a plain string.
     */
    @JvmField
    val lambda_8: @Composable () -> Unit = {
            CreditCardStateComponent(
                isLoading = false,
                onToggle = {},
                onClick = {},
                state = CreditCardState.Error("Error")
            )
        
    }
}
