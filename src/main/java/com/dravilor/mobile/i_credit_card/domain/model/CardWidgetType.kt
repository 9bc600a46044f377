/*
 * Lists card widget kinds, each paired with a string that is its constant name in lower case, such
 * as PUBG_CASHBACK and "pubg_cashback".
 */
package com.dravilor.mobile.i_credit_card.domain.model

enum class CardWidgetType(val type: String) {
    CASHBACK("cashback"),
    PUBG_CASHBACK("pubg_cashback"),
    CREDIT_LIMIT("credit_limit"),
    ROW_BUTTONS("row_buttons"),
    ROW_BIG_BUTTONS("row_big_buttons"),
    LIST_TOGGLES("list_toggles"),
    LIST_ACTIONS("list_actions"),
    CARD_DETAILS("card_details"),
    VERTICAL_STACK("vertical_stack"),
    HORIZONTAL_STACK("horizontal_stack"),
}
