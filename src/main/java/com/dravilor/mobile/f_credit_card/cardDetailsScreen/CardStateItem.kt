/*
 * Renders the card status row. A tap on the status logs an analytics event and then opens the card
 * info by setting a flag shared with the caller.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance.cardState.CardStateView
import com.aldavik.analytics.AnalyticsManager

import java.util.HashMap

internal class CardStateItem(
    private val onTrackEvent: (AnalyticsManager.Event, Map<String, String>) -> Unit,
    private val userCard: UserCard,
    private val showCardInfo: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        CardStateView(
            modifier = Modifier.padding(horizontal = 20.dp),
            onStateClick = {
                onTrackEvent(AnalyticsManager.Event.CardStatusLegendClick, HashMap())
                showCardInfo.value = true
            },
            userCard = userCard
        )
    }
}
