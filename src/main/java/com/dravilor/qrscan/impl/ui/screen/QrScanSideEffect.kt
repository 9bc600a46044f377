/*
 * Events kept apart from the screen state: navigating to a deeplink string, an error carrying its
 * Throwable, and OnScanQr.
 */
package com.dravilor.qrscan.impl.ui.screen

internal sealed interface QrScanSideEffect {
    data class NavigateToDeeplink(val deeplink: String) : QrScanSideEffect

    data class OnError(val error: Throwable) : QrScanSideEffect

    data object OnScanQr : QrScanSideEffect
}
