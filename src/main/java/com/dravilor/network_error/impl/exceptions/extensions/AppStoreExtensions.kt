/*
 * Opens this app's store listing: Huawei AppGallery only when the maker is Huawei and the
 * AppGallery package is installed, otherwise Google Play. It first tries the store app itself
 * through a package-bound market URI. If no activity handles that, it opens the matching web page
 * in whatever app can view it.
 */
package com.dravilor.network_error.impl.exceptions.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

private const val HUAWEI = "HUAWEI"
private const val GOOGLE_PLAY_PACKAGE = "com.android.vending"
private const val HUAWEI_APPGALLERY_PACKAGE = "com.huawei.appmarket"
private const val GOOGLE_PLAY_URI_PREFIX = "market://details?id="
private const val HUAWEI_APPGALLERY_URI_PREFIX = "appmarket://details?id="
private const val GOOGLE_PLAY_WEB_URL = "https://play.google.com/store/apps/details?id="
private const val HUAWEI_APPGALLERY_WEB_URL = "https://appgallery.huawei.com/#/app/"

internal fun Context.startAppStoreActivity() {
    // Both checks must pass, so a Huawei phone without AppGallery goes to Google Play, and its web
    // fallback also uses the Play URL.
    val isHuawei = isHuaweiDevice() && isAppGalleryInstalled(this)

    val intent = Intent(Intent.ACTION_VIEW).apply {
        if (isHuawei) {
            data = Uri.parse(HUAWEI_APPGALLERY_URI_PREFIX + packageName)
            setPackage(HUAWEI_APPGALLERY_PACKAGE)
        } else {
            data = Uri.parse(GOOGLE_PLAY_URI_PREFIX + packageName)
            setPackage(GOOGLE_PLAY_PACKAGE)
        }
        // Needed because the receiver may be a non-activity context, such as the application
        // context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        val webUrl = if (isHuawei) {
            HUAWEI_APPGALLERY_WEB_URL + packageName
        } else {
            GOOGLE_PLAY_WEB_URL + packageName
        }
        Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { startActivity(it) }
    }
}

private fun isHuaweiDevice(): Boolean {
    return Build.MANUFACTURER.equals(HUAWEI, ignoreCase = true)
}

private fun isAppGalleryInstalled(context: Context): Boolean {
    return try {
        context.packageManager.getPackageInfo(HUAWEI_APPGALLERY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
