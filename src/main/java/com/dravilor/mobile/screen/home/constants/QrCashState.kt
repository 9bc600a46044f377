/*
 * Two constants; DEFUALT is declared first, with ordinal zero.
 */
package com.dravilor.mobile.screen.home.constants

enum class QrCashState {
    DEFUALT,
    CUSTOM_AMOUNT
}
