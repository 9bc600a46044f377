/*
 * Lists the card-screen tabs, each with a fixed position starting at 0.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards.event

enum class CardTabs(val position: Int) {
    ALL(0),
    LOCAL_CARDS(1),
    FOREIGN_CARDS(2),
    WALLETS(3)
}
