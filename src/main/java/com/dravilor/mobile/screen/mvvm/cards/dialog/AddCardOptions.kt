/*
 * Names the three add-card actions; the sheet maps rows to them by ordinal.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog

enum class AddCardOptions {
    CARD_ACTION_ADD,
    CARD_ACTION_ORDER,
    CARD_ACTION_OPEN_VIRTUAL
}
