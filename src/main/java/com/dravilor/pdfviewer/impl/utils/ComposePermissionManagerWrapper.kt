/*
 * requestPermission passes the held activity, the request and onResult straight to
 * PermissionManager and adds nothing of its own; onResult receives the String and Boolean the
 * manager reports.
 */
package com.dravilor.pdfviewer.impl.utils

import androidx.fragment.app.FragmentActivity
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.permissions.api.PermissionRequest

/**
 * Binds the activity once so screens pass only the request.
 */
class ComposePermissionManagerWrapper(
    val permissionManager: PermissionManager,
    val activity: FragmentActivity,
) {
    fun requestPermission(request: PermissionRequest, onResult: (String, Boolean) -> Unit) {
        permissionManager.requestPermission(activity, request, onResult)
    }
}
