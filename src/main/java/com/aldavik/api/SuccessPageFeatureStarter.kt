/*
 * Starts the feature from a Context, passing its layout as a raw string.
 */
package com.aldavik.api

import android.content.Context

interface SuccessPageFeatureStarter {

    fun startFeature(context: Context, layoutJsonData: String)

}
