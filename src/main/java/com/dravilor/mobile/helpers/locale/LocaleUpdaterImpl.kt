/*
 * Implements LocaleUpdater by delegating to the activity extension applyLocaleChange, imported
 * under an alias so the call does not resolve to this override's own name.
 */
package com.dravilor.mobile.helpers.locale

import android.app.Activity
import android.content.Context
import com.dravilor.mobile.ext.applyLocaleChange as applyActivityLocaleChange
import com.dravilor.utils.locale.LocaleUpdater
import javax.inject.Inject

class LocaleUpdaterImpl @Inject constructor() : LocaleUpdater {
    override fun applyLocaleChange(activity: Activity, newContext: Context) {
        activity.applyActivityLocaleChange(newContext)
    }
}
