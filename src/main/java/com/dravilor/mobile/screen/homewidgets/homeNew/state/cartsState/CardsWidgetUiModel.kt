/*
 * Sealed states for the cards widget: loaded cards, loading, empty, or an error carrying its
 * message text.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.cartsState

import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

sealed interface CardsWidgetUiModel {

    /**
     * Each card is wrapped in UserCardState, parameterized with IpakMiniCardParams.
     */
    data class CardsLoadedState(val data: List<UserCardState<IpakMiniCardParams>>) : CardsWidgetUiModel
    object CardsLoading : CardsWidgetUiModel
    object CardsEmptyState : CardsWidgetUiModel
    data class CardsErrorState(val message: String) : CardsWidgetUiModel

}
