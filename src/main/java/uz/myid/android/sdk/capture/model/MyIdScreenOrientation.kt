package uz.myid.android.sdk.capture.model

import android.content.pm.ActivityInfo

/**
 * Orientation the identification screens are locked to; FULL follows the device sensor.
 */
enum class MyIdScreenOrientation(val activityOrientation: Int) {
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    FULL(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
}
