/*
 * Grant outcome of the camera permission, with exactly two states: granted or denied.
 */
package com.dravilor.qrscan.impl.ui.screen.model

enum class CameraPermissionState {
    GRANTED,
    DENIED
}
