/*
 * Groups the recipients screen's callbacks into one value: back navigation, selection, favorite
 * clicks, query changes, refresh, loading more, and deletion.
 */
package com.dravilor.mobile.screen.mvi.recipient

import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel

data class RecipientActions(
    val onBackClicked: () -> Unit,
    val onRecipientSelected: (ReceiverDataItemModel) -> Unit,
    val onFavoriteClicked: (ReceiverDataItemModel) -> Unit,
    val onQueryChanged: (String) -> Unit,
    val onRefresh: () -> Unit,
    val onLoadMore: () -> Unit,
    val onDeleteClick: (ReceiverDataItemModel) -> Unit,
)
