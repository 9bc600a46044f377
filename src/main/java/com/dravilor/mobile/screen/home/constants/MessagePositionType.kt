/*
 * Three constants in order TOP, MIDDLE, BOTTOM, ordinals zero to two.
 */
package com.dravilor.mobile.screen.home.constants

enum class MessagePositionType {
    TOP,
    MIDDLE,
    BOTTOM
}
