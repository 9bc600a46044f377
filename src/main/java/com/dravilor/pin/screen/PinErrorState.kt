/*
 * Error kinds for PIN entry. NONE, the default in PinCodeViewState, means no error.
 */
package com.dravilor.pin.screen

internal enum class PinErrorState {
    TOO_MANY_ATTEMPTS,
    INCORRECT,
    PIN_CODES_DO_NOT_MATCH,
    NONE
}
