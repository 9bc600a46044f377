/*
 * Receives Firebase Cloud Messaging tokens and messages. A new token goes to the auth use case and
 * to the analytics manager. Each message without the uninstall-tracking key is first scanned for a
 * wallet value for the HCE use case. It then either posts a clear_cache event on the event bus or,
 * if it has a notification payload, becomes a system notification. onMessageReceived stores the
 * click action in a field that sendNotification reads afterwards. The count field gives each shown
 * notification its own id and request code.
 */
package com.dravilor.mobile.service.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.usecase.hce.HCEUseCase
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Channel id that is deleted on Android O and later before the current channel is created, so only
 * the channel named by the string resource remains.
 */
private const val OLD_DEFAULT_CHANEL_NAME = "fcm_default_channel"

class MyFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var mPrefs: Prefs

    @Inject
    lateinit var mIntentUtil: IntentUtil

    @Inject
    lateinit var mAuthUseCase: AuthUseCase

    @Inject
    lateinit var mEventBus: EventBus

    @Inject
    lateinit var mSchedulerProvider: SchedulerProvider

    @Inject
    lateinit var communicationUseCase: CommunicationUseCase

    @Inject
    lateinit var hceUseCase: HCEUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Used as both the notification id and the PendingIntent request code, then incremented, so a
     * new push neither replaces an earlier notification nor overwrites its intent under
     * FLAG_UPDATE_CURRENT; the value is kept per service instance.
     */
    private var count = 0

    init {
        // Fills the injected fields as the service object is built, before any callback reads
        // them.
        Injector.appComponent.inject(this)
    }

    /**
     * Written by onMessageReceived before sendNotification reads it; when there is no notification
     * or no click action it holds the text "null", because toString on a null value returns that.
     */
    private var click_action = ""

    override fun onNewToken(token: String) {
        mAuthUseCase.sendPushToken(token)

        analyticsManager.updateServerUninstallToken(applicationContext, token)

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Messages carrying this key get no wallet check, no event and no notification.
        if (!remoteMessage.data.containsKey("af-uinstall-tracking")) {
            // Check if message contains a notification payload.
            val notification = remoteMessage.notification
            click_action = notification?.clickAction.toString()
            val row = remoteMessage.data
            // Runs before the type check, so clear_cache messages are scanned as well.
            checkAndSendHceNotificationBody(row)

            if (remoteMessage.data["type"] == "clear_cache") {
                mEventBus.post("clear_cache")
            } else {
                // Data-only messages with no notification payload show nothing.
                notification?.let { sendNotification(it.title, notification.body, remoteMessage.data) }
            }
        }
    }

    private fun sendNotification(
        messageTitle: String?,
        messageBody: String?,
        row: Map<String, String>
    ) {
        val type: String? = row["type"]
        val id: String? = row["id"]
        val push_type: String? = row["push_type"]
        val notifications_count: String? = row["notification_count"]
        val dlink: String? = row["deeplink"]

        // This event is posted even when pushes of this type are turned off or no notification is
        // shown.
        if (type == "credit_app") {
            mEventBus.post("reload_loan_products")
        }

        val intent: Intent =
            mIntentUtil.getPushIntentExceptChat(type, id, click_action, messageTitle, messageBody, push_type, dlink)

        // A notification is shown only when the type is present and enabled in prefs; a missing
        // type shows nothing.
        if (type != null && mPrefs.getPushEnabled(type)) {
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    baseContext, count, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val channelId: String = getString(R.string.default_notification_channel_id)
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId).setContentTitle(messageTitle).setContentText(messageBody)
                    .setAutoCancel(true).setSound(defaultSoundUri).setDefaults(3) // vibration and sound
                    .setContentIntent(pendingIntent).setPriority(Notification.PRIORITY_HIGH)
            // toInt throws NumberFormatException for a count that is not an integer, which ends
            // this call before notify.
            notifications_count?.let { notificationBuilder.setNumber(it.toInt()) }
            // Credit pushes get an extra action button that opens the same intent as tapping the
            // notification.
            if (type == "credit") {
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.addAction(
                    R.mipmap.ic_launcher, getString(
                        R.string.pay_credit
                    ), pendingIntent
                )
            }
            notificationBuilder.setSmallIcon(R.drawable.small_icon)
            notificationBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.green))
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher
                )
            )
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; on older versions the builder's sound, defaults
            // and priority apply instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val oldChannel = notificationManager.notificationChannels.find { it.id == OLD_DEFAULT_CHANEL_NAME }
                oldChannel?.let { notificationManager.deleteNotificationChannel(it.id) }
                val channel = NotificationChannel(
                    channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH
                )
                channel.setSound(
                    defaultSoundUri, AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
                notificationManager.createNotificationChannel(channel)
            }
            // The first push shown uses id 0 and the next uses 1, so earlier notifications stay
            // visible.
            notificationManager.notify(count, notificationBuilder.build())
            count++
        }
    }

    /**
     * Runs only once a wallet exists, and forwards just the first data value that has either
     * prefix; other matches are dropped.
     */
    private fun checkAndSendHceNotificationBody(map: Map<String, String>) {
        if (hceUseCase.isWalletCreated()) {
            map.values.find { it.startsWith("D8WLT") || it.startsWith("VTS") }?.let {
                hceUseCase.sendPushNotificationBody(it)
            }
        }
    }
}
