/*
 * Defines one-shot card list events; the only case wraps a failure Throwable.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui.model

sealed interface CardListSideEffect {
    data class OnError(val e: Throwable) : CardListSideEffect
}
