/*
 * Immutable screen state. A fresh instance starts with camera permission denied, scanning in its
 * initial state and the torch off.
 */
package com.dravilor.qrscan.impl.ui.screen

import com.dravilor.qrscan.impl.ui.screen.model.CameraPermissionState
import com.dravilor.qrscan.impl.ui.screen.model.QrScanState

internal data class QrScanScreenState(
    val cameraPermissionState: CameraPermissionState = CameraPermissionState.DENIED,
    val qrScanState: QrScanState = QrScanState.Initial,
    val isTorchEnabled: Boolean = false,
)
