/*
 * Input phases of PIN entry. PinCodeViewState holds this as nullable and leaves it null by
 * default.
 */
package com.dravilor.pin.screen

internal enum class PinInputState {
    INPUT,
    CREATE,
    CONFIRM
}
