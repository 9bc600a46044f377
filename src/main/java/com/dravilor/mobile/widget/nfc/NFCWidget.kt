/*
 * Widget provider for the NFC shortcut. Its initializer injects prefs and resUtil. onUpdate then
 * hands each widget id, together with both dependencies, to updateAppWidget, which draws that
 * instance. onEnabled and onDisabled do nothing.
 */
package com.dravilor.mobile.widget.nfc

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.ResUtil
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

class NFCWidget : AppWidgetProvider() {

    @Inject lateinit var prefs: Prefs
    @Inject lateinit var resUtil: ResUtil

    init {
        // Injection runs when the instance is created, so both lateinit fields are set before
        // onUpdate reads them.
        Injector.getAppComponent().inject(this)
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each id gets its own RemoteViews, built separately for that instance.
            updateAppWidget(context, appWidgetManager, appWidgetId, resUtil, prefs)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

}
