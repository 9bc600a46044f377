/*
 * Builds and pushes the view of one NFC widget instance. It picks the image by the current
 * language and sets a tap action that opens the NFC shortcut.
 */
@file:JvmName("NFCWidgetKt")

package com.dravilor.mobile.widget.nfc

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.dravilor.mobile.R
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.widget.pendingIntentNFC
import com.aldavik.shared_pref.api.Prefs

internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    resUtil: ResUtil,
    prefs: Prefs
) {

    val views: RemoteViews = RemoteViews(context.packageName, R.layout.n_f_c_widget)
    // The drawable name is built from the language; for example, "en" gives "svg_nfc_en". The
    // resource must exist under that name.
    views.setImageViewResource(R.id.nfc_image, resUtil.getDrawableId("svg_nfc_${prefs.language}"))
    views.setOnClickPendingIntent(R.id.nfc_image, pendingIntentNFC(context))

    // This replaces the whole view of that instance with these RemoteViews.
    appWidgetManager.updateAppWidget(appWidgetId, views)

}
