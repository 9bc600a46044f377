/*
 * Declares one request method each for camera, contacts, phone calls and fine location; the answer
 * reaches the caller through the MyPermissionListener, not as a return value.
 */
package com.dravilor.mobile.util.permissions

import androidx.fragment.app.FragmentActivity

interface MyPermissionChecker {

    fun checkCameraPermission(activity: FragmentActivity, listener: MyPermissionListener)

    fun checkContactsPermission(activity: FragmentActivity, listener: MyPermissionListener)

    fun checkCallPhonePermission(activity: FragmentActivity, listener: MyPermissionListener)

    fun checkFineLocationPermission(activity: FragmentActivity, listener: MyPermissionListener)
}
