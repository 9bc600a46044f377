/*
 * Immutable data classes that carry a job request: identity fields, a birth date, an OAuth2 id, a
 * residency flag and a nested device description. Nothing is computed; all values are fixed at
 * construction, optional fields default to null and threshold defaults to 0.55f.
 */
package uz.myid.android.sdk.data.request

/**
 * Both pinfl and passportData are optional, so construction never requires either one; birthDate,
 * device, oauth2Id and resident have no defaults.
 */
data class JobRequest(
    val pinfl: String? = null,
    val passportData: String? = null,
    val birthDate: String,
    val sdkHash: String? = null,
    val device: Device,
    val threshold: Float = 0.55f,
    val oauth2Id: String,
    val externalId: String? = null,
    val resident: Boolean
) {
    /**
     * The property named device holds the nested DeviceInfo, not another Device.
     */
    data class Device(
        val uuid: String,
        val device: DeviceInfo,
        val platform: String,
        val settings: Settings
    ) {
        data class DeviceInfo(
            val model: String,
            val emulator: Boolean,
            val manufacturer: String,
            val sdkVersion: String
        ) {
            // Printed under the name "Device", like the enclosing type
            override fun toString(): String =
                "Device(model=$model, emulator=$emulator, manufacturer=$manufacturer, sdkVersion=$sdkVersion)"
        }

        /**
         * Groups boolean environment flags, string values, operator names and a sensor event
         * count; rcToken is the only field with a default.
         */
        data class Settings(
            val root: Boolean,
            val gms: Boolean,
            val emulator: Boolean,
            val bluestacks: Boolean,
            val roKernel: String,
            val roSecure: String,
            val simOperatorName: String,
            val networkOperatorName: String,
            val sensorEventChangedCount: Int,
            val rcToken: String? = null
        )
    }
}
