/*
 * Holds four sample CardImage compositions, each created once when the object is first loaded and
 * reused on every later call. All four use a 50 dp size. They differ in the PaymentSourceState
 * passed (Active twice, then Inactive, then Blocked), in isSelected and, in one case, in the
 * drawable they supply. They share no state and need no call order.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas showing CardImage in its different states.
@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$CardImageKt` {
    /**
     * composableLambdaInstance wraps the block under a fixed integer key, and the false argument
     * leaves it untracked. The cast exposes the Composer-plus-Int calling shape that composable
     * lambdas take. Each key in this object differs from the others.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2080618672,
            false,
        ) @Composable {
            // Leaves isSelected at CardImage's own default, while the other three samples set it
            // explicitly.
            CardImage(
                modifier = Modifier.size(50.dp),
                cardName = "",
                cardStatus =
                    PaymentSourceState.Active,
            )
        } as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -57465664,
            false,
        ) @Composable {
            // Matches lambda_1 except that isSelected is true, so the two can be set side by side
            // to compare selected and unselected.
            CardImage(
                modifier = Modifier.size(50.dp),
                cardName = "",
                cardStatus =
                    PaymentSourceState.Active,
                isSelected = true,
            )
        } as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2089007761,
            false,
        ) @Composable {
            // This is the only sample that passes cardImage, pairing a drawable resource with the
            // Inactive state.
            CardImage(
                modifier = Modifier.size(50.dp),
                cardName = "",
                cardImage = R.drawable.ic_favorite_card,
                cardStatus =
                    PaymentSourceState.Inactive,
                isSelected = false,
            )
        } as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2055378252,
            false,
        ) @Composable {
            // Blocked and unselected, with no explicit image, so CardImage falls back to its
            // default artwork for this state.
            CardImage(
                modifier = Modifier.size(50.dp),
                cardName = "",
                cardStatus =
                    PaymentSourceState.Blocked,
                isSelected = false,
            )
        } as Function2<Composer, Int, Unit>
}
