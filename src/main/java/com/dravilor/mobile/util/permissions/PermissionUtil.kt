/*
 * Wraps a single runtime permission request through Dexter and forwards the outcome to a
 * MyPermissionListener. Each call builds a fresh Dexter request and starts it with check().
 * Granted maps to onAllow, and denied maps to onDeny with the permanent-denial flag.
 */
package com.dravilor.mobile.util.permissions

import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionUtil {
    /**
     * A null listener still runs the request, but its result is silently dropped.
     */
    fun checkPermission(activity: Activity?, permission: String, listener: MyPermissionListener?) {
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        listener?.onAllow()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // When the flag is true, the system dialog will not appear again, so a
                        // caller would have to send the user elsewhere.
                        listener?.onDeny(response.isPermanentlyDenied)
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                        // Continuing at once skips any custom rationale UI. Without this call,
                        // Dexter waits and the request never finishes.
                        token.continuePermissionRequest()
                    }

                })
                .check()
    }
}
