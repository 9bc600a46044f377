/*
 * Six constants, NONE first at ordinal zero and CLEARED last at five.
 */
package com.dravilor.mobile.screen.home.constants

enum class InputState {
    NONE,
    SENDER_CHANGED,
    RECEIVER_CHANGED,
    FORCE_RECEIVER_CHANGED,
    FORCE_SENDER_CHANGED,
    CLEARED
}
