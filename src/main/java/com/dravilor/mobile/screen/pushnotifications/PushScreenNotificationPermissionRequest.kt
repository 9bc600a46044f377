/*
 * Describes the post-notification permission request: the permission to ask for and the alert data
 * used when it is denied. The settings screen in that alert is chosen by API level, because the
 * per-app notification settings screen exists only from Android O.
 */
package com.dravilor.mobile.screen.pushnotifications

import android.Manifest
import android.os.Build
import android.provider.Settings
import com.dravilor.mobile.R
import com.dravilor.permissions.api.PermissionAlertData
import com.dravilor.permissions.api.PermissionRequest

class PushScreenNotificationPermissionRequest : PermissionRequest() {
	private val settingsAction: String =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Settings.ACTION_APP_NOTIFICATION_SETTINGS
		} else {
			Settings.ACTION_APPLICATION_DETAILS_SETTINGS
		}

	override val permissions: Array<String> =
		arrayOf(Manifest.permission.POST_NOTIFICATIONS)

	override val deniedAlertDialogData: PermissionAlertData =
		PermissionAlertData(
			R.string.stay_updated,
			R.string.accept_permission_post_notification_message,
			settingsAction
		)
}
