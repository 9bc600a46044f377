/*
 * Picks which verification screen to open from a MyIdConfig, and either returns the Intent or
 * launches it for a result. It also turns the finished activity's result code into listener
 * callbacks. Both createIntent and startActivityForResult pass the config to SdkConfig before
 * getIntent chooses the screen. handleActivityResult forwards to the shared dispatchResult in
 * MyIdResult.kt.
 */
package uz.myid.android.sdk.capture

import android.app.Activity
import android.content.Intent
import uz.myid.android.sdk.DateUtils
import uz.myid.android.sdk.InputValidator
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

open class MyIdClient {

    private fun getIntent(
        activity: Activity,
        config: MyIdConfig
    ): Intent {
        // The when has no else branch, so AUTH and FACE cover every entry type. AUTH opens the
        // identification screen when an sdk hash is present, or when the birth date is valid,
        // matches SdkConfig.dateFormat, formats to a non-empty string and the passport data is
        // valid; otherwise it falls back to the auth screen.
        return when (config.entryType) {
            MyIdEntryType.AUTH -> {
                if (InputValidator.isSdkHashPresent(config.sdkHash)) {
                    Intent(activity, IdentificationScreen::class.java)
                } else if (DateUtils.isValid(config.dateOfBirth) &&
                    DateUtils.matches(config.dateOfBirth, SdkConfig.dateFormat) &&
                    DateUtils.format(config.dateOfBirth).isNotEmpty() &&
                    InputValidator.isPassportDataValid(config.passportData)
                ) {
                    Intent(activity, IdentificationScreen::class.java)
                } else {
                    Intent(activity, AuthScreen::class.java)
                }
            }
            MyIdEntryType.FACE -> Intent(activity, FaceDetectionScreen::class.java)
        }
    }

    /**
     * Passes [config] to [SdkConfig] and returns the [Intent] that starts the
     * verification flow. The caller starts the activity itself.
     */
    fun createIntent(
        activity: Activity,
        config: MyIdConfig
    ): Intent {
        SdkConfig.validateConfig(config)
        return getIntent(activity, config)
    }

    /**
     * Maps an activity [resultCode] to a [MyIdResultListener] callback.
     */
    fun handleActivityResult(
        resultCode: Int,
        listener: MyIdResultListener
    ) {
        dispatchResult(resultCode, listener)
    }

    fun startActivityForResult(
        activity: Activity,
        requestCode: Int,
        config: MyIdConfig
    ) {
        // As in createIntent, the config reaches SdkConfig first, so if that call throws, no
        // activity is started.
        SdkConfig.validateConfig(config)
        activity.startActivityForResult(getIntent(activity, config), requestCode)
    }
}
