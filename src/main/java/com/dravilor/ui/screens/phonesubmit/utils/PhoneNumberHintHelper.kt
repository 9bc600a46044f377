package com.dravilor.ui.screens.phonesubmit.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber

/**
 * Compared against the installed GMS version code; any lower version makes the phone hint request
 * skip.
 */
private const val MIN_GMS_VERSION = 203300000L

/**
 * Checks whether Google Play Services is installed and reports a successful connection result.
 */
private fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS

/**
 * Returns the installed GMS (com.google.android.gms) version code, or -1 if it cannot be read.
 */
private fun Context.getGmsVersionCode(): Long {
    // Any failure reading package info, including GMS not being installed, is logged and turned
    // into -1, which is below the minimum.
    return try {
        val info = packageManager.getPackageInfo("com.google.android.gms", 0)
        // longVersionCode exists only from API 28; older releases expose only the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
    } catch (e: Exception) {
        Timber.e(e, "Failed to get GMS version code")
        -1L
    }
}

private fun Context.isGmsVersionSufficient(): Boolean = getGmsVersionCode() >= MIN_GMS_VERSION

/**
 * Runs [block] only if Google Play Services is available and sufficiently up-to-date.
 * Executes [onUnavailable] otherwise.
 *
 * @return the result of [block], or `null` if GMS is unavailable/outdated.
 */
private inline fun <T> Context.safeGmsCall(
    crossinline onUnavailable: () -> Unit = {},
    block: () -> T
): T? {
    // Both checks must pass for block to run; otherwise onUnavailable runs and the result is null.
    return if (isGooglePlayServicesAvailable() && isGmsVersionSufficient()) {
        block()
    } else {
        Timber.w("GMS check", "Google Play Services unavailable or outdated — skipping call")
        onUnavailable()
        null
    }
}

/**
 * Requests a phone number hint using Google Play Services' [GetPhoneNumberHintIntentRequest].
 *
 * The resulting [IntentSenderRequest] is launched via the provided [launcher].
 *
 * ⚠️ If the device lacks GMS or has an outdated version, the function aborts gracefully.
 *
 * @param activity Activity used to obtain the [SignInClient]
 * @param launcher the Activity result launcher for handling the phone hint result
 */
fun requestPhoneNumberHintIfAvailable(
    activity: Activity,
    launcher: ActivityResultLauncher<IntentSenderRequest>
) {
    // Returns before any Play Services client is created, so the launcher is never started and no
    // result arrives.
    if (!activity.isGooglePlayServicesAvailable() || !activity.isGmsVersionSufficient()) {
        Timber.w("GMS check", "Google Play Services unavailable or outdated — skipping call")
        Timber.w("GoogleApiPhoneHint", "Skipping phone hint — GMS unavailable or outdated.")
        return
    }

    val request = GetPhoneNumberHintIntentRequest.builder().build()

    // The hint intent arrives asynchronously; the launch happens in the success listener after
    // this function has returned.
    Identity.getSignInClient(activity)
        .getPhoneNumberHintIntent(request)
        .addOnSuccessListener { pendingIntent: PendingIntent ->
            try {
                // A launch failure is logged and not rethrown, so the caller gets no callback.
                launcher.launch(
                    IntentSenderRequest.Builder(pendingIntent).build()
                )
            } catch (e: Exception) {
                Timber.tag("GoogleApiPhoneHint").e(e, "Failed to launch phone hint intent")
            }
        }
        .addOnFailureListener { e ->
            Timber.tag("GoogleApiPhoneHint").e(e, "Failed to get phone hint intent")
        }
}
