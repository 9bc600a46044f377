/*
 * Holds the fallback settings of a flow as fixed values, each of which is also reachable through a
 * default function. Each function returns its matching property, except defaultLocale, which
 * builds a java.util.Locale for Uzbek instead of returning the MyIdLocale property.
 */
package uz.myid.android.sdk

import java.util.Locale
import uz.myid.android.sdk.capture.model.MyIdCameraResolution
import uz.myid.android.sdk.capture.model.MyIdCameraSelector
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdEnvironment
import uz.myid.android.sdk.capture.model.MyIdImageFormat
import uz.myid.android.sdk.capture.model.MyIdLocale
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.model.MyIdResidency
import uz.myid.android.sdk.capture.model.MyIdScreenOrientation

/**
 * Values a flow starts with when its configuration leaves them unset. MyIdOptions reads the
 * properties, MyIdConfig.Builder the default* functions; both give the same values.
 */
object MyIdDefaults {
    val distance: Float = 0.65f
    /**
     * UserDefined would let the user choose; this default fixes the user as a resident.
     */
    val residency: MyIdResidency = MyIdResidency.Resident
    val environment: MyIdEnvironment = MyIdEnvironment.Production
    val entryType: MyIdEntryType = MyIdEntryType.AUTH
    val locale: MyIdLocale = MyIdLocale.Uzbek
    val cameraShape: MyIdCameraShape = MyIdCameraShape.Circle
    val cameraSelector: MyIdCameraSelector = MyIdCameraSelector.FRONT
    /**
     * With LOW, SdkConfig.captureAspectRatio returns 4:3 without looking at the screen size.
     */
    val cameraResolution: MyIdCameraResolution = MyIdCameraResolution.LOW
    val imageFormat: MyIdImageFormat = MyIdImageFormat.PNG
    /**
     * PORTRAIT maps to ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, the value
     * SdkConfig.screenOrientation reports until a config sets another.
     */
    val screenOrientation: MyIdScreenOrientation = MyIdScreenOrientation.PORTRAIT
    /**
     * Both fields are null, so there is no phone number for the call row and no logo.
     */
    val organizationDetails: MyIdOrganizationDetails = MyIdOrganizationDetails()

    fun defaultDistance(): Float = distance
    fun defaultResidency(): MyIdResidency = residency
    /**
     * Despite its name, this returns the environment default, Production.
     */
    fun defaultBuildMode(): MyIdEnvironment = environment
    fun defaultEntryType(): MyIdEntryType = entryType
    // Uzbek (Latin script), the language the SDK's messages fall back to.
    fun defaultLocale(): Locale = Locale("uz")
    fun defaultCameraShape(): MyIdCameraShape = cameraShape
    fun defaultCameraSelector(): MyIdCameraSelector = cameraSelector
    fun defaultResolution(): MyIdCameraResolution = cameraResolution
    fun defaultImageFormat(): MyIdImageFormat = imageFormat
    fun defaultScreenOrientation(): MyIdScreenOrientation = screenOrientation
    fun defaultOrganizationDetails(): MyIdOrganizationDetails = organizationDetails
}
