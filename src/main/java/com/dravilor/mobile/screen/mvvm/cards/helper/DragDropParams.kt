/*
 * Immutable record of one card's id, status and kind flags, compared by value as a data class.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus

data class DragDropParams(
    val id: Long,
    val status: UserCardStatus,
    val isLocalCard: Boolean,
    val isForeignCard: Boolean,
    val isWallet: Boolean,
    val isAtto: Boolean,
)
