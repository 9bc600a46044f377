/*
 * Three swipe directions, one of which, Both, allows either way.
 */
package com.dravilor.uikit.composables.swipebox

enum class SwipeDirection {
    StartToEnd,
    EndToStart,
    Both;
}
