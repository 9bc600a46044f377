/*
 * Timeout payload pairing the AppOptions reason with the captured bitmap; either may be null.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import android.graphics.Bitmap

data class DSMScanTimeOutData(
    val reason: DSMScanTimeOutReason?,
    val docImage: Bitmap? = null,
)
