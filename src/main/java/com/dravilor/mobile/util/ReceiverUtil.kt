/*
 * Holds a replaceable MyPermissionChecker reference and has no behaviour of its own.
 */
package com.dravilor.mobile.util

import com.dravilor.mobile.util.permissions.MyPermissionChecker

class ReceiverUtil(
    var permissionChecker: MyPermissionChecker
)
