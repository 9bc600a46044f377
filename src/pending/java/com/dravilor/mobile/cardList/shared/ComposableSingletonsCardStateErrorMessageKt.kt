/*
 * Builds five sample CardStateErrorMessage compositions, one for each MessageStateCards variant:
 * ErrorMessage, WarningMessage, RedMessage, BlueMessage and YellowMessage. Every variant wraps the
 * same string resource, so any difference between samples comes only from how
 * CardStateErrorMessage handles the variant type. Each lambda is created once with the object and
 * holds no state of its own.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas showing CardStateErrorMessage for each message kind.
@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$CardStateErrorMessageKt` {
    /**
     * This is a keyed, untracked composable lambda, cast to the Composer-plus-Int function shape.
     * The integer keys of the five samples differ from one another.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1237054864,
            false,
        ) @Composable {
            // Only the wrapper class changes from sample to sample. If the resource were changed
            // in just one place, that sample would differ in text as well as in variant.
            CardStateErrorMessage(
                text = MessageStateCards.ErrorMessage(R.string.card_debet_card),
            )
        } as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1083626372,
            false,
        ) @Composable {
            CardStateErrorMessage(
                text = MessageStateCards.WarningMessage(R.string.card_debet_card),
            )
        } as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1569425305,
            false,
        ) @Composable {
            // RedMessage, BlueMessage and YellowMessage follow the same pattern. Adding a new
            // MessageStateCards variant means adding another lambda here with its own distinct
            // key.
            CardStateErrorMessage(
                text = MessageStateCards.RedMessage(R.string.card_debet_card),
            )
        } as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2106318970,
            false,
        ) @Composable {
            CardStateErrorMessage(
                text = MessageStateCards.BlueMessage(R.string.card_debet_card),
            )
        } as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1939568084,
            false,
        ) @Composable {
            CardStateErrorMessage(
                text = MessageStateCards.YellowMessage(R.string.card_debet_card),
            )
        } as Function2<Composer, Int, Unit>
}
