/*
 * Navigation destinations form one serializable sealed hierarchy, so each screen is its own type;
 * screens without arguments are data objects, and screens that need input carry it as constructor
 * fields encoded with kotlinx.serialization.
 */
package com.dravilor.ui.nav

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class Routes {

    @Serializable
    data object AuthPhoneScreen: Routes()

    @Serializable
    data object PinCodeScreen: Routes()

    @Serializable
    data class EnterPasswordScreen(
        val sessionId: String,
        val fullName: String?
    ): Routes()

    @Serializable
    data class OtpSubmitScreen(
        val sessionId: String,
        val authenticatorType: String,
        val codeSentTo: String,
        val scenario: OtpScenario
    ): Routes() {
        @Parcelize
        @Serializable
        enum class OtpScenario(val value: String): Parcelable {
            SUBMIT_PHONE("submit_phone"),
            RESET_PASSWORD("reset_password"),
            RECREATE_USER("recreate_user")
        }
    }

    @Serializable
    data class CreatePasswordScreen(
        val isRecovery: Boolean
    ): Routes()

    @Serializable
    data class RepeatPasswordScreen(
        val sessionId: String,
        val previousPassword: String,
        val isRecovery: Boolean
    ): Routes()

    @Serializable
    data object ChangeApiLevelScreen: Routes()
}
