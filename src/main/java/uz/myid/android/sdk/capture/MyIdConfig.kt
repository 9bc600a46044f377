/*
 * Holds the settings of a MyID verification run as a MyIdConfig with read-only properties, filled
 * in through a mutable Builder that starts from fixed values and MyIdDefaults. Callers get a
 * Builder from builder(clientId), chain the with methods, and call build, which copies the
 * builder's current fields into the private constructor. Several setters normalize input on the
 * way in: minimum age, threshold, distance and organization phone are clamped or replaced, and
 * MyIdLocale is turned into a java.util.Locale. MyIdClient reads the resulting config to pick a
 * screen.
 */
package uz.myid.android.sdk.capture

import java.util.Locale
import uz.myid.android.sdk.MyIdDefaults
import uz.myid.android.sdk.capture.model.MyIdEnvironment
import uz.myid.android.sdk.capture.model.MyIdCameraSelector
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdImageFormat
import uz.myid.android.sdk.capture.model.MyIdLocale
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.model.MyIdResidency
import uz.myid.android.sdk.capture.model.MyIdCameraResolution
import uz.myid.android.sdk.capture.model.MyIdScreenOrientation

/**
 * Configuration required to start a MyID verification flow.
 *
 * Construct via [MyIdConfig.builder]; the builder supplies defaults for
 * every value that is not set explicitly.
 */
open class MyIdConfig(
    val clientId: String,

    val clientHash: String,

    /** Identifier paired with [clientHash]. */
    val clientHashId: String,

    val passportData: String,

    val dateOfBirth: String,

    /** Minimum age; [Builder.withMinAge] clamps it to at least 16. */
    val minAge: Int,

    /**
     * When set, the [MyIdEntryType.AUTH] entry opens the identification
     * screen directly.
     */
    val sdkHash: String,

    val externalId: String,

    /**
     * Face matching threshold in the range `[0.5, 0.99]`. Values outside
     * fall back to `0.55` when set through [Builder.withThreshold].
     */
    val threshold: Float,

    val buildMode: MyIdEnvironment,

    /** Entry point of the flow ([MyIdEntryType.AUTH] or [MyIdEntryType.FACE]). */
    val entryType: MyIdEntryType,

    val residency: MyIdResidency,

    /** Locale used for the SDK's messages. */
    val locale: Locale,

    val cameraShape: MyIdCameraShape,

    val cameraSelector: MyIdCameraSelector,

    val resolution: MyIdCameraResolution,

    val imageFormat: MyIdImageFormat,

    val screenOrientation: MyIdScreenOrientation,

    /** Organization logo and phone number. */
    val organizationDetails: MyIdOrganizationDetails,

    val reCaptcha: Boolean,

    /**
     * Face proximity gate in `[0.0, 1.0]`; values outside fall back to the
     * default when set through [Builder.withDistance].
     */
    val distance: Float
) {

    /**
     * Arguments must follow the primary constructor order exactly; most are Strings or Floats, so
     * swapping two of the same type would still compile and silently misassign.
     */
    private constructor(builder: Builder) : this(
        builder.clientId,
        builder.clientHash,
        builder.clientHashId,
        builder.passportData,
        builder.dateOfBirth,
        builder.minAge,
        builder.sdkHash,
        builder.externalId,
        builder.threshold,
        builder.buildMode,
        builder.entryType,
        builder.residency,
        builder.locale,
        builder.cameraShape,
        builder.cameraSelector,
        builder.resolution,
        builder.imageFormat,
        builder.screenOrientation,
        builder.organizationDetails,
        builder.reCaptcha,
        builder.distance
    )

    /**
     * The fields are public vars, so assigning them directly skips the clamping done by the with
     * methods. Only clientId must be given, and each build call snapshots the current values, so
     * one builder can produce several configs.
     */
    open class Builder(val clientId: String) {
        var clientHash: String = ""
        var clientHashId: String = ""
        var passportData: String = ""
        var dateOfBirth: String = ""
        var minAge: Int = 16
        var sdkHash: String = ""
        var externalId: String = ""
        var threshold: Float = 0.55f

        var buildMode: MyIdEnvironment = MyIdDefaults.defaultBuildMode()
        var entryType: MyIdEntryType = MyIdDefaults.defaultEntryType()
        var residency: MyIdResidency = MyIdDefaults.defaultResidency()
        var locale: Locale = MyIdDefaults.defaultLocale()
        var cameraShape: MyIdCameraShape = MyIdDefaults.defaultCameraShape()
        var cameraSelector: MyIdCameraSelector = MyIdDefaults.defaultCameraSelector()
        var resolution: MyIdCameraResolution = MyIdDefaults.defaultResolution()
        var imageFormat: MyIdImageFormat = MyIdDefaults.defaultImageFormat()
        var screenOrientation: MyIdScreenOrientation = MyIdDefaults.defaultScreenOrientation()
        var organizationDetails: MyIdOrganizationDetails = MyIdDefaults.defaultOrganizationDetails()
        var reCaptcha: Boolean = true
        var distance: Float = MyIdDefaults.defaultDistance()

        fun withClientHash(clientHash: String, clientHashId: String): Builder = apply {
            this.clientHash = clientHash
            this.clientHashId = clientHashId
        }

        fun withBirthDate(value: String): Builder = apply { dateOfBirth = value }
        fun withPassportData(value: String): Builder = apply { passportData = value }
        // Values below 16 are raised to it, so withMinAge(12) gives 16 while withMinAge(21) stays
        // 21.
        fun withMinAge(value: Int): Builder = apply { minAge = if (value < 16) 16 else value }
        fun withSdkHash(value: String): Builder = apply { sdkHash = value }
        fun withExternalId(value: String): Builder = apply { externalId = value }
        fun withBuildMode(value: MyIdEnvironment): Builder = apply { buildMode = value }
        // Same effect as withBuildMode; both names set buildMode.
        fun withEnvironment(value: MyIdEnvironment): Builder = withBuildMode(value)
        fun withEntryType(value: MyIdEntryType): Builder = apply { entryType = value }
        fun withResidency(value: MyIdResidency): Builder = apply { residency = value }
        fun withLocale(value: Locale): Builder = apply { locale = value }
        // The when covers every MyIdLocale and maps each one to a language-only Locale, except
        // UzbekCyrillic, which also sets the Cyrl script so it stays distinct from plain Uzbek.
        fun withLocale(value: MyIdLocale): Builder = withLocale(
            when (value) {
                MyIdLocale.Uzbek -> Locale("uz")
                MyIdLocale.UzbekCyrillic -> Locale.Builder().setLanguage("uz").setScript("Cyrl").build()
                MyIdLocale.Karakalpak -> Locale("kaa")
                MyIdLocale.Tajik -> Locale("tg")
                MyIdLocale.English -> Locale("en")
                MyIdLocale.Russian -> Locale("ru")
            }
        )
        fun withCameraShape(value: MyIdCameraShape): Builder = apply { cameraShape = value }
        fun withCameraSelector(value: MyIdCameraSelector): Builder = apply { cameraSelector = value }
        fun withResolution(value: MyIdCameraResolution): Builder = apply { resolution = value }
        fun withImageFormat(value: MyIdImageFormat): Builder = apply { imageFormat = value }
        fun withScreenOrientation(value: MyIdScreenOrientation): Builder = apply { screenOrientation = value }
        fun withOrganizationDetails(value: MyIdOrganizationDetails): Builder = apply {
            // A null phone stays null and an empty one is replaced by the default organization's
            // phone, while the logo is passed through as given; a new MyIdOrganizationDetails is
            // built from these and stored.
            val phone = value.phoneNumber?.ifEmpty { MyIdDefaults.organizationDetails.phoneNumber }
            organizationDetails = MyIdOrganizationDetails(phone, value.logo)
        }

        fun withReCaptcha(value: Boolean): Builder = apply { reCaptcha = value }

        fun withDistance(value: Float): Builder = apply {
            // The range is inclusive at both ends, and NaN fails the range check, so NaN and 1.5
            // both fall back to MyIdDefaults.distance.
            distance = if (value in 0.0f..1.0f) value else MyIdDefaults.distance
        }

        /**
         * Threshold must be in `[0.5, 0.99]`; values outside the range fall
         * back to `0.55`, and the result is rounded to two decimal places.
         */
        fun withThreshold(value: Float): Builder = apply {
            // Worked examples: 0.777f scales to about 77.7000001, rint gives 78, and 0.78 is
            // stored. rint rounds halves to even, so 0.625f gives 62.5, then 62, then 0.62. NaN
            // fails the range check and yields 0.55.
            threshold = if (value in 0.5f..0.99f) {
                val rounded = Math.rint(value.toDouble() * 100.0) / 100.0
                rounded.toFloat()
            } else {
                0.55f
            }
        }

        // Goes through the private constructor. The public primary constructor still accepts raw
        // values without any clamping.
        fun build(): MyIdConfig = MyIdConfig(this)
    }

    companion object {
        fun builder(clientId: String): Builder = Builder(clientId)
    }
}
