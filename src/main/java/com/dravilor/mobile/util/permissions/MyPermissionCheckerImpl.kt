/*
 * Each of the four public methods passes one Android permission string to check, and the methods
 * differ only in that string. check wraps the permission in a one-element PermissionRequest and
 * hands it, with the activity, to the injected PermissionManager. The manager's callback then maps
 * a grant to onAllow and anything else to onDeny(false).
 */
package com.dravilor.mobile.util.permissions

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.permissions.api.PermissionRequest

/**
 * Asks through the app's PermissionManager and tells the listener once the permission is granted or
 * declined.
 */
class MyPermissionCheckerImpl(
    private val permissionManager: PermissionManager,
) : MyPermissionChecker {

    override fun checkCameraPermission(activity: FragmentActivity, listener: MyPermissionListener) =
        check(activity, Manifest.permission.CAMERA, listener)

    override fun checkContactsPermission(activity: FragmentActivity, listener: MyPermissionListener) =
        check(activity, Manifest.permission.READ_CONTACTS, listener)

    override fun checkCallPhonePermission(activity: FragmentActivity, listener: MyPermissionListener) =
        check(activity, Manifest.permission.CALL_PHONE, listener)

    override fun checkFineLocationPermission(activity: FragmentActivity, listener: MyPermissionListener) =
        check(activity, Manifest.permission.ACCESS_FINE_LOCATION, listener)

    /**
     * Each call builds a fresh request, so repeated checks do not share state here.
     */
    private fun check(activity: FragmentActivity, permission: String, listener: MyPermissionListener) {
        val request = object : PermissionRequest() {
            override val permissions: Array<String> = arrayOf(permission)
        }
        // The callback's first argument is ignored, and every denial is reported as onDeny(false);
        // with the listener's default onDeny(Boolean), that ends in the no-argument onDeny().
        permissionManager.requestPermission(activity, request) { _, isGranted ->
            if (isGranted) listener.onAllow() else listener.onDeny(false)
        }
    }
}
