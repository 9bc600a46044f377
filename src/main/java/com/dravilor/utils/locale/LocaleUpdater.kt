/*
 * Contract for applying a locale change to an activity with a new context.
 */
package com.dravilor.utils.locale

import android.app.Activity
import android.content.Context

interface LocaleUpdater {

    fun applyLocaleChange(activity: Activity, newContext: Context)
}
