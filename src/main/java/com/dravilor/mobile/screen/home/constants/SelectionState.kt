/*
 * Three constants ALL, SELECTED, UNSELECTED, with ordinals zero through two.
 */
package com.dravilor.mobile.screen.home.constants

enum class SelectionState {
    ALL,
    SELECTED,
    UNSELECTED
}
