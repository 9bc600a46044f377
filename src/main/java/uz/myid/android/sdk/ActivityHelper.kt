/*
 * Groups the set-up calls of the SDK activities: applying the configured locale to the activity's
 * resources, keeping the screen on, darkening the status bar icons, and registering result
 * launchers for a permission request or a started activity. setup runs only the locale and
 * status-bar steps, so a camera screen must also call configureWindow. Both register functions
 * wrap registerForActivityResult, which must be called before the activity reaches the started
 * state, so call them during creation.
 */
package uz.myid.android.sdk

import android.app.Activity
import android.content.res.Configuration
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat

/**
 * Set-up shared by the MyID screens.
 */
object ActivityHelper {

    /** Resources follow the configured SDK language. */
    @Suppress("DEPRECATION")
    fun prepareActivity(activity: Activity) {
        // A copy is edited so the live configuration of the resources is changed only through
        // updateConfiguration below.
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(SdkConfig.locale)
        // Views already inflated keep their texts, so this has to run before the layout is set for
        // the locale to show.
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }

    /** The screen stays on while the camera runs. */
    fun configureWindow(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Dark status bar icons over the light screens. */
    fun configureScreen(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }

    /**
     * Does not add the keep-screen-on flag; that stays a separate call.
     */
    fun setup(activity: Activity) {
        prepareActivity(activity)
        configureScreen(activity)
    }

    /**
     * The callback gets true when the permission is granted; launch the returned launcher with the
     * permission name.
     */
    fun registerPermissionLauncher(
        activity: ComponentActivity,
        callback: ActivityResultCallback<Boolean>
    ): ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission(), callback)

    fun registerLauncher(
        activity: ComponentActivity,
        callback: ActivityResultCallback<ActivityResult>
    ): ActivityResultLauncher<android.content.Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
}
