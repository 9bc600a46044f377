/*
 * Holds vehicle details decoded with kotlinx.serialization; every property defaults to null, so a
 * missing key decodes as null instead of failing.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

/**
 * The nested tech passport type must also be serializable for this annotation to compile.
 */
@Serializable
data class PaymentHistoryVehicleInfo(
    val bodyNumber: String? = null,
    val engineNumber: String? = null,
    val govNumber: String? = null,
    val issueYear: Int? = null,
    val modelCustomName: String? = null,
    val regionId: Int? = null,
    val techPassport: PaymentHistoryTechPassportInfo? = null,
    val typeId: Int? = null,
)
