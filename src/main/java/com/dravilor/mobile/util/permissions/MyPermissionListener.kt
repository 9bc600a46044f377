package com.dravilor.mobile.util.permissions

interface MyPermissionListener {

    fun onAllow()

    fun onDeny() {
    }

    /**
     * Told whether the system dialog will not be shown again; by default a denial is a denial.
     */
    fun onDeny(isPermanentlyDenied: Boolean) {
        onDeny()
    }
}
