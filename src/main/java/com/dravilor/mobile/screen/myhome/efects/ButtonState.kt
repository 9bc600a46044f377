/*
 * Two-state flag that pressClickEffect switches between as pointers go down and up.
 */
package com.dravilor.mobile.screen.myhome.efects

enum class ButtonState {
    Pressed, Idle
}
