/*
 * Describes the camera permission request for payment screens by supplying the permission to ask
 * for and the alert data for a denial.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.permissions

import android.Manifest
import android.provider.Settings
import com.dravilor.mobile.R
import com.dravilor.permissions.api.PermissionAlertData
import com.dravilor.permissions.api.PermissionRequest

class CameraPermissionForPayment : PermissionRequest() {

    override val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * This alert data is used on denial and holds an error title, a camera-denied message and the
     * app-details settings action.
     */
    override val deniedAlertDialogData: PermissionAlertData =
        PermissionAlertData(
            R.string.error,
            R.string.camera_access_denied,
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
}
