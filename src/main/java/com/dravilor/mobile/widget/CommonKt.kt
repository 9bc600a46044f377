/*
 * Helpers for the home-screen widgets. updateAllWidgets sends an update broadcast to each widget
 * provider class. Each pendingIntent function builds a PendingIntent that opens SplashActivity.
 * Apart from the login and home builders, each marks the intent so the target can be told apart:
 * the NFC builder sets the intent data, and the other four set an "opening_screen" extra. All the
 * builders share the same flags and use a random request code.
 */
@file:JvmName("CommonKt")

package com.dravilor.mobile.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import com.dravilor.mobile.widget.nfc.NFCWidget
import com.dravilor.mobile.widget.rates.RatesWidget
import com.dravilor.mobile.widget.uzcard.UzcardsWidget
import com.dravilor.mobile.widget.uzcard.UzcardsWidgetMini
import com.dravilor.mobile.widget.visa.VisasWidget
import com.aldavik.shared_pref.impl.PrefConstants

// обновление всех виджетов
fun updateAllWidgets(context: Context?) {

    // With a null context, nothing is sent.
    context?.let {

        // обновление виджета uzcards
        Intent(context, UzcardsWidget::class.java).also { intent ->
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // These are the ids of every placed instance of this provider. When none is placed,
            // the array is empty, but the broadcast is still sent.
            val ids: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, UzcardsWidget::class.java)
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            // This is an explicit broadcast to the provider class. AppWidgetProvider turns
            // ACTION_APPWIDGET_UPDATE plus the ids extra into an onUpdate call for those ids.
            context.sendBroadcast(intent)
        }

        // обновление виджета uzcards mini
        Intent(context, UzcardsWidgetMini::class.java).also { intent ->
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // The same ids-then-broadcast pattern repeats for each provider below. Each provider
            // gets its own intent and its own id lookup.
            val ids: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, UzcardsWidgetMini::class.java)
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }

        // обновление виджета visas
        Intent(context, VisasWidget::class.java).also { intent ->
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, VisasWidget::class.java)
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }

        // обновление виджета rates
        Intent(context, RatesWidget::class.java).also { intent ->
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, RatesWidget::class.java)
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }

        // обновление виджета nfc
        Intent(context, NFCWidget::class.java).also { intent ->
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, NFCWidget::class.java)
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }

    }

}

// PendingIntent для перехода на активити по NFC Shortcut виджета
fun pendingIntentNFC(context: Context?): PendingIntent {

    // The request code is 0 to 999; for example, Math.random() returning 0.4273 gives 427. The
    // same pattern is used in every builder below.
    val id = (Math.random() * 1000).toInt()
    val splashIntent = Intent(context, SplashActivity::class.java)
    // The NFC shortcut marker travels in the intent data, not in an "opening_screen" extra as in
    // the other builders.
    splashIntent.data =
        Uri.parse("nfcShortcutId")
    // NEW_TASK is needed because the activity starts from outside an activity task. CLEAR_TOP
    // removes activities above an existing SplashActivity, so the splash handles the new intent.
    splashIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    // CANCEL_CURRENT cancels any matching PendingIntent before this one is made. FLAG_IMMUTABLE
    // states the mutability that Android 12 and later require.
    return PendingIntent.getActivity(
        context,
        id,
        splashIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}

// PendingIntent для перехода на курсы валют
fun pendingIntentExchange(context: Context?): PendingIntent {

    val id = (Math.random() * 1000).toInt()
    val splashIntent = Intent(context, SplashActivity::class.java)
    // The "opening_screen" extra carries the screen code that the splash screen receives.
    splashIntent.putExtra("opening_screen", Constants.EXCHANGE_RATES_FRAGMENT)
    splashIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    return PendingIntent.getActivity(
        context,
        id,
        splashIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}

// PendingIntent для перехода на переводы Visa Direct
fun pendingIntentVisaDirect(context: Context?): PendingIntent {

    val id = (Math.random() * 1000).toInt()
    val splashIntent = Intent(context, SplashActivity::class.java)
    splashIntent.putExtra("opening_screen", PrefConstants.TRANSFERS_FRAGMENT_VISA_DIRECT)
    splashIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    return PendingIntent.getActivity(
        context,
        id,
        splashIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}

// PendingIntent для перехода на экран логина
fun pendingIntentLogin(context: Context?): PendingIntent {

    val id = (Math.random() * 1000).toInt()
    // There is no extra and no data, so this intent matches the one built by pendingIntentHome.
    val splashIntent = Intent(context, SplashActivity::class.java)
    splashIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    return PendingIntent.getActivity(
        context,
        id,
        splashIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}

// PendingIntent для перехода на главный экрана
fun pendingIntentHome(context: Context?): PendingIntent {

    val id = (Math.random() * 1000).toInt()
    val splashIntent = Intent(context, SplashActivity::class.java)
    splashIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    return PendingIntent.getActivity(
        context,
        id,
        splashIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}

// PendingIntent для перехода на переводы
fun pendingIntentTransfer(context: Context?): PendingIntent {

    val id = (Math.random() * 1000).toInt()
    val splashIntent = Intent(context, SplashActivity::class.java)
    splashIntent.putExtra("opening_screen", PrefConstants.TRANSFERS_FRAGMENT)
    splashIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    return PendingIntent.getActivity(
        context,
        id,
        splashIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}

// PendingIntent для перехода на получение наличных по QR
fun pendingIntentCashByQr(context: Context?): PendingIntent {

    val id = (Math.random() * 1000).toInt()
    val splashIntent = Intent(context, SplashActivity::class.java)
    // Here the screen code is the Int literal 8, not a named constant.
    splashIntent.putExtra("opening_screen", 8)
    splashIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    return PendingIntent.getActivity(
        context,
        id,
        splashIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}
