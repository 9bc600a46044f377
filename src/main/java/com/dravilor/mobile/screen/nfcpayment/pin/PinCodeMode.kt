/*
 * Steps of the PIN screen, set by NfcPinViewModel as entry progresses.
 */
package com.dravilor.mobile.screen.nfcpayment.pin

enum class PinCodeMode {
    CREATE,
    CONFIRM,
    VALIDATE,
    ERROR,
    SUCCESS
}
