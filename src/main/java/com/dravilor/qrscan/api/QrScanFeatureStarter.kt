/*
 * Entry point that other modules call to open the QR scan feature from a Context.
 */
package com.dravilor.qrscan.api

import android.content.Context

interface QrScanFeatureStarter {
    fun startFeature(context: Context)
}
