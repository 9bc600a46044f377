package com.dravilor.mobile.util

import android.content.Context
import android.os.Build
import java.io.File

/**
 * A device counts as rooted when its system was signed with test keys or an su binary is found in
 * one of the usual places.
 */
class RootUtil(private val context: Context) {

    fun isDeviceRooted(): Boolean = isSignedWithTestKeys() || hasSuBinary()

    private fun isSignedWithTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasSuBinary(): Boolean = SU_PATHS.any { File(it).exists() }

    private companion object {
        val SU_PATHS = listOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
    }
}
