/*
 * Describes the camera permission request: the permission to ask for and what to show once it is
 * denied.
 */
package com.dravilor.qrscan.impl.utils

import android.Manifest
import android.provider.Settings
import com.dravilor.permissions.api.PermissionAlertData
import com.dravilor.permissions.api.PermissionRequest
import com.dravilor.qrscan.impl.R

class CameraPermissionRequest : PermissionRequest() {

    override val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Error title, denial message and the app-details settings action, passed in that order.
     */
    override val deniedAlertDialogData: PermissionAlertData = PermissionAlertData(
        R.string.error,
        R.string.camera_access_denied,
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    )
}
