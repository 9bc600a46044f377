package com.dravilor.pin.screen

/**
 * Chooses which pin flow the screen runs.
 */
enum class PinCodeScreenMode {
    AUTH, // pin code for auth
    EDIT, // change pin code
    CREATE,
    UNBLOCK
}
