/*
 * Opens QrScanActivity by building an explicit Intent aimed at that class and starting it from the
 * given context.
 */
package com.dravilor.qrscan.impl

import android.content.Context
import android.content.Intent
import com.dravilor.qrscan.api.QrScanFeatureStarter
import com.dravilor.qrscan.impl.ui.activity.QrScanActivity
import javax.inject.Inject

class QrScanFeatureStarterImpl @Inject constructor() : QrScanFeatureStarter {

    override fun startFeature(context: Context) {
        context.startActivity(featureIntent(context))
    }

    /**
     * Split out from startFeature so the same explicit intent can be obtained without launching
     * it.
     */
    fun featureIntent(context: Context): Intent = Intent(context, QrScanActivity::class.java)
}
