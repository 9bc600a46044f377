/*
 * Holds the confirmation fields decoded by kotlinx.serialization; every field is nullable with a
 * null default, so missing keys still decode.
 */
package iyb.alfainvest.insurance_app.remote.confirmation.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationInfoData(
    @SerialName("application_number")
    val applicationNumber: Int? = null,
    val link: String? = null,
    val number: String? = null,
    val seria: String? = null,
)
