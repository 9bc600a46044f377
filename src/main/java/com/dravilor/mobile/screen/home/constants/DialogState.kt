/*
 * Two constants, NONE at ordinal zero and SHOW at one.
 */
package com.dravilor.mobile.screen.home.constants

enum class DialogState {
    NONE,
    SHOW
}
