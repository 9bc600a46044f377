/*
 * Service kinds that FilterDialog toggles and reports to its Listener.
 */
package com.dravilor.mobile.screen.other.branches.dialog

enum class FilterType {
    UZCARD,
    VISA,
    EXCHANGE,
    CASH_IN,
    CASH_OUT
}
