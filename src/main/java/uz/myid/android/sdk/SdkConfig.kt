package uz.myid.android.sdk

import android.content.Context
import androidx.camera.core.AspectRatio
import java.util.Locale
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.model.MyIdCameraResolution
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.model.MyIdResidency
import uz.myid.android.sdk.capture.model.MyIdScreenOrientation

/**
 * The configuration of the running flow, as the screens read it, and the outcome they leave for
 * MyIdClient.handleActivityResult. MyIdClient fills it from a [MyIdConfig] before a flow starts.
 */
object SdkConfig {
    /** Form of the birth dates the flow takes. */
    const val dateFormat: String = "dd.MM.yyyy"

    var clientId: String = ""
    var clientHash: String = ""
    var clientHashId: String = ""
    var locale: Locale = MyIdDefaults.defaultLocale()
    var cameraShape: MyIdCameraShape = MyIdDefaults.cameraShape
    var organizationDetails: MyIdOrganizationDetails = MyIdDefaults.organizationDetails
    var residentType: MyIdResidency = MyIdDefaults.residency
    // Chosen by the user on the auth screen when residentType is UserDefined.
    var isNonResident: Boolean = false
    var pinfl: String? = null
    var birthDate: String? = null
    private var orientation: MyIdScreenOrientation = MyIdDefaults.screenOrientation
    private var resolution: MyIdCameraResolution = MyIdCameraResolution.LOW
    // The face screen starts in the success state instead of idle.
    var startWithSuccessState: Boolean = false
    // Advice text that replaces the built-in advice; while set, rejected photos end the flow.
    var adviceOverride: String = ""

    var result: MyIdResult? = null
    var exception: MyIdException? = null

    // The screens store their error under these names; handleActivityResult reads [exception].
    var error: MyIdException?
        get() = exception
        set(value) {
            exception = value
        }
    var resultException: MyIdException?
        get() = exception
        set(value) {
            exception = value
        }

    /** The ActivityInfo orientation the screens lock to. */
    fun screenOrientation(): Int = orientation.activityOrientation

    /**
     * The photo's aspect ratio: 4:3 at LOW resolution; at HIGH, 16:9 when the screen is at least
     * that long, else 4:3.
     */
    fun captureAspectRatio(context: Context): Int {
        if (resolution == MyIdCameraResolution.LOW) return AspectRatio.RATIO_4_3
        val metrics = context.resources.displayMetrics
        val long = maxOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        val short = minOf(metrics.widthPixels, metrics.heightPixels).coerceAtLeast(1)
        return if (long / short >= 16f / 9f) AspectRatio.RATIO_16_9 else AspectRatio.RATIO_4_3
    }

    /**
     * Takes [config] for the next flow and drops the outcome of the previous one. A config without
     * a client id can't start a flow.
     */
    fun validateConfig(config: MyIdConfig) {
        require(config.clientId.isNotBlank()) { "clientId is empty" }
        clientId = config.clientId
        clientHash = config.clientHash
        clientHashId = config.clientHashId
        locale = config.locale
        cameraShape = config.cameraShape
        organizationDetails = config.organizationDetails
        residentType = config.residency
        isNonResident = config.residency == MyIdResidency.NonResident
        pinfl = config.passportData
        birthDate = config.dateOfBirth
        orientation = config.screenOrientation
        resolution = config.resolution
        result = null
        exception = null
    }
}
