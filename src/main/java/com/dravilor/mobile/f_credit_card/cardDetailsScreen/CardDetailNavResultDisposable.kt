/*
 * Detaches the result observer from the back stack entry's lifecycle when the owning effect leaves
 * composition.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry

class CardDetailNavResultDisposable(
    private val backStackEntry: NavBackStackEntry,
    private val observer: CardDetailNavResultObserver,
) : DisposableEffectResult {
    override fun dispose() {
        backStackEntry.lifecycle.removeObserver(observer)
    }
}
