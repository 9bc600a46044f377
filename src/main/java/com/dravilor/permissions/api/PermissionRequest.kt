/*
 * Permissions to request, plus optional denied-alert and info dialog data, both null unless
 * overridden.
 */
package com.dravilor.permissions.api

abstract class PermissionRequest {

    open val deniedAlertDialogData: PermissionAlertData? = null

    open val infoDialogData: PermissionInfoData? = null

    abstract val permissions: Array<String>
}
