/*
 * Lazy-list row that hands off entirely to PUBGHistoryLoadingComponent, so the history list can
 * show its loading placeholder inside LazyItemScope.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.components.PUBGHistoryLoadingComponent

@Composable
fun LazyItemScope.PUBGHistoryLoadingItem() {
    PUBGHistoryLoadingComponent()
}
