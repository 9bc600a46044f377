/*
 * Two-value state for a button: pressed or idle.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.change

enum class ButtonState {
    Pressed,
    Idle
}
