package com.dravilor.mobile.screen.home

import com.dravilor.permissions.api.PermissionRequest

class MainScreenNotificationPermissionRequest : PermissionRequest() {
    /**
     * Both permissions are requested together in one request.
     */
    override val permissions: Array<String> =
        arrayOf("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION")
}
