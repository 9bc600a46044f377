/*
 * Shows the system biometric prompt on an activity and reports the outcome through two callbacks,
 * and checks separately whether the device can authenticate with a given set of authenticators.
 * The prompt's text is resolved from BiometricsPromptText against the activity, and the callbacks
 * are delivered on the main thread executor.
 */
package com.callatia.biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dravilor.resource_manager.resolve

fun authenticateWithBiometrics(
    activity: FragmentActivity,
    biometricPromptText: BiometricsPromptText,
    onSuccess: () -> Unit,
    onFailure: (isRetry: Boolean) -> Unit
) {
    val ctx: Context = activity
    val biometricPrompt = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(ctx),
        object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess()
            }

            // The flag passed to onFailure tells the caller whether offering another attempt makes
            // sense. Lockout and no-enrolment codes give false, and cancellation or the negative
            // button give true. A rejected attempt does not call onAuthenticationFailed, so
            // neither callback fires and the prompt stays open.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onFailure(
                    when (errorCode) {
                        7 -> false  // Lockout
                        9 -> false  // Lockout permanent
                        11 -> false // No biometrics enrolled
                        else -> true // All other errors, user can retry
                    }
                )
            }
        }
    )

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(ctx.resolve(biometricPromptText.title))
        .setSubtitle(ctx.resolve(biometricPromptText.subtitle))
        .setNegativeButtonText(ctx.resolve(biometricPromptText.negativeButton))
        .apply {
            // The description is optional, so the builder leaves it unset when the text has none.
            if (biometricPromptText.description != null) {
                setDescription(ctx.resolve(biometricPromptText.description))
            }
        }
        .build()

    biometricPrompt.authenticate(promptInfo)
}

fun isBiometricAvailable(
    context: Context,
    authenticators: Int = BiometricManager.Authenticators.BIOMETRIC_STRONG
): Boolean {
    // This is true only for BIOMETRIC_SUCCESS. Any other status, such as no hardware or nothing
    // enrolled, gives false.
    return BiometricManager
        .from(context)
        .canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS
}
