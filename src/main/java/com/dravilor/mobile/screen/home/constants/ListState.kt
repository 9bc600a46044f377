/*
 * Two constants; NORMAL is declared first, so its ordinal is zero.
 */
package com.dravilor.mobile.screen.home.constants

enum class ListState {
    NORMAL,
    EDIT
}
