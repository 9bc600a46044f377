/*
 * Runs a PermissionRequest from a FragmentActivity; the String-and-Boolean callback defaults to
 * doing nothing.
 */
package com.dravilor.permissions.api

import androidx.fragment.app.FragmentActivity

interface PermissionManager {
    fun requestPermission(
        activity: FragmentActivity,
        request: PermissionRequest,
        onResult: (String, Boolean) -> Unit = { _, _ -> }
    )
}
