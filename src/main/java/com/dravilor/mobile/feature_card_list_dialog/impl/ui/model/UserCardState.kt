/*
 * A card slot is either a Loading placeholder with no id or a loaded row carrying its card id.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui.model

import com.dravilor.mobile.cardList.shared.PaymentSourceItemParams

sealed class UserCardState(val cardId: Long?) {
    data object Loading : UserCardState(null)
    data class Loaded(val data: PaymentSourceItemParams) : UserCardState(data.cardId)
}
