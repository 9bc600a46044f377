/*
 * Screen state: card entries, two Loading placeholders by default, and dialog actions.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui.model

data class CardListState(
    val cardsState: List<UserCardState> = List(2) { UserCardState.Loading },
    val cardDialogActions: List<CardListDialogActionsModel> = emptyList()
)
