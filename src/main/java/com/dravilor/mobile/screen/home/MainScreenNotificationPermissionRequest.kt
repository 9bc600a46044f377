package com.dravilor.mobile.screen.home

import com.dravilor.permissions.api.PermissionRequest

class MainScreenNotificationPermissionRequest : PermissionRequest() {
    /**
     * The notification permission is requested in one request.
     */
    override val permissions: Array<String> =
        arrayOf("android.permission.POST_NOTIFICATIONS")
}
