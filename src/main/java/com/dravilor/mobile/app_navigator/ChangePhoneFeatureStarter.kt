/*
 * Single-method contract for starting the change-phone feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface ChangePhoneFeatureStarter {
    fun startFeature(context: Context)
}
