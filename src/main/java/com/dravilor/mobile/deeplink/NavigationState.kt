/*
 * Navigation states a deep link can select, passed by ordinal, so order matters.
 */
package com.dravilor.mobile.deeplink

enum class NavigationState {
    MAIN_BALANCE,
    SERVICES,
    PAYMENTS,
    EXCHANGE,
    OTHER
}
