/*
 * Visual states an input view can be put into, default through disabled.
 */
package com.dravilor.mobile.view.input

enum class State {
    DEFAULT,
    PROGRESS,
    SUCCESS,
    WARNING,
    ERROR,
    DISABLED
}
