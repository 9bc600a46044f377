/*
 * Opens the success-page activity and hands it the layout JSON as a string extra under the
 * layout_data key.
 */
package com.aldavik.impl.di.component.featureapi

import android.content.Context
import android.content.Intent
import com.aldavik.api.SuccessPageFeatureStarter
import com.aldavik.impl.ui.IpakSuccessActivity
import javax.inject.Inject

internal class SuccessPageFeatureStarterImpl @Inject constructor() :
    SuccessPageFeatureStarter {

    override fun startFeature(
        context: Context,
        layoutJsonData: String
    ) {
        // The JSON is passed unparsed, so the reading side must use the same IntentKeys key.
        val intent = Intent(context, IpakSuccessActivity::class.java)
        intent.putExtra(
            IntentKeys.LayoutData.key,
            layoutJsonData
        )
        context.startActivity(intent)
    }
}
