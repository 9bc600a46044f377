/*
 * Keeps seven composable lambdas as fields of one object, each drawing CashbackPaidComponent for a
 * single CashbackPaidComponentParam state with a fixed sample amount and empty click handlers.
 * Because the fields of a Kotlin object are set once when the object is first initialized, every
 * reader gets the same lambda instance rather than a new one per composition. The first five
 * fields differ only in the param subtype, while the last two share ShouldActivate and differ only
 * in shouldTopUp.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.paid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackPaidComponentParam

/**
 * The suppression covers the cast on each field, since the generic type of the
 * composableLambdaInstance result cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CashbackPaidComponentKt` {

    /**
     * Active state with the sample amount that the next four fields reuse, so only the param
     * subtype changes between them.
     */
    internal val lambda_1 = composableLambdaInstance(
        1633910576,
        false,
        @Composable {
            // All three click callbacks are empty lambdas, so tapping any action in this rendering
            // has no effect.
            CashbackPaidComponent(
                params = CashbackPaidComponentParam.Active(maxCashback = "51 756 UZS"),
                onFirstClick = { },
                onSecondClick = { },
                onThirdClick = { },
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Suspended state, otherwise identical to the field above.
     */
    internal val lambda_2 = composableLambdaInstance(
        1662548513,
        false,
        @Composable {
            CashbackPaidComponent(
                params = CashbackPaidComponentParam.Suspended(maxCashback = "51 756 UZS"),
                onFirstClick = { },
                onSecondClick = { },
                onThirdClick = { },
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * DebitOnly state with the same amount and no-op handlers.
     */
    internal val lambda_3 = composableLambdaInstance(
        -102693442,
        false,
        @Composable {
            CashbackPaidComponent(
                params = CashbackPaidComponentParam.DebitOnly(maxCashback = "51 756 UZS"),
                onFirstClick = { },
                onSecondClick = { },
                onThirdClick = { },
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Dormant state with the same amount and no-op handlers.
     */
    internal val lambda_4 = composableLambdaInstance(
        524180071,
        false,
        @Composable {
            CashbackPaidComponent(
                params = CashbackPaidComponentParam.Dormant(maxCashback = "51 756 UZS"),
                onFirstClick = { },
                onSecondClick = { },
                onThirdClick = { },
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Closed state, the last of the five fields that share one amount string.
     */
    internal val lambda_5 = composableLambdaInstance(
        -926872554,
        false,
        @Composable {
            CashbackPaidComponent(
                params = CashbackPaidComponentParam.Closed(maxCashback = "51 756 UZS"),
                onFirstClick = { },
                onSecondClick = { },
                onThirdClick = { },
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * ShouldActivate with a zero amount and shouldTopUp false; the next field flips only that
     * flag.
     */
    internal val lambda_6 = composableLambdaInstance(
        -1990104592,
        false,
        @Composable {
            CashbackPaidComponent(
                params = CashbackPaidComponentParam.ShouldActivate(maxCashback = "0 UZS", shouldTopUp = false),
                onFirstClick = { },
                onSecondClick = { },
                onThirdClick = { },
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Same as the field above except shouldTopUp is true, so the two renderings differ in that
     * flag alone.
     */
    internal val lambda_7 = composableLambdaInstance(
        -1315178086,
        false,
        @Composable {
            CashbackPaidComponent(
                params = CashbackPaidComponentParam.ShouldActivate(maxCashback = "0 UZS", shouldTopUp = true),
                onFirstClick = { },
                onSecondClick = { },
                onThirdClick = { },
            )
        }
    ) as Function2<Composer, Int, Unit>
}
