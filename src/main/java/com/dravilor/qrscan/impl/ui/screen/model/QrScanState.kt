/*
 * Four screen states for the QR scanner, each a stateless singleton compared by type.
 */
package com.dravilor.qrscan.impl.ui.screen.model

sealed interface QrScanState {
    data object Initial : QrScanState
    data object Disabled : QrScanState
    data object Error : QrScanState
    data object Loading : QrScanState
}
