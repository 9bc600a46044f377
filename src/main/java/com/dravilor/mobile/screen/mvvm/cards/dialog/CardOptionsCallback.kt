/*
 * Single-method callback that reports a chosen menu action and the card ID it applies to.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog

fun interface CardOptionsCallback {
    fun onCardOptionsClick(menuType: Int, cardId: Long)
}
