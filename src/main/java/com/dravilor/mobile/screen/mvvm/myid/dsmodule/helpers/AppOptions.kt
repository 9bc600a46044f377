/*
 * Process-wide holder that the scan flow fills and getResult reads to build the success and
 * timeout payloads.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import android.graphics.Bitmap

object AppOptions {
    var frontBitmap: Bitmap? = null
    var capturedBitmap: Bitmap? = null
    var pinfl: String? = null
    var dob: String? = null
    var finalCheck: Boolean = false
    var reason: DSMScanTimeOutReason? = null

    /**
     * Resets all six fields to their declared defaults and drops both bitmap references.
     */
    fun deinitOptions() {
        frontBitmap = null
        capturedBitmap = null
        pinfl = null
        dob = null
        finalCheck = false
        reason = null
    }
}
