/*
 * Immutable screen state whose defaults describe an untouched screen: nothing filled, no error,
 * and no input phase until pinInputState is set.
 */
package com.dravilor.pin.screen

internal data class PinCodeViewState(
    val filledPins: Int = 0,
    val buttonsState: ButtonsState = ButtonsState(),
    val dialogsState: DialogsState = DialogsState(),
    val pinInputState: PinInputState? = null,
    val pinError: PinErrorState = PinErrorState.NONE,
)
