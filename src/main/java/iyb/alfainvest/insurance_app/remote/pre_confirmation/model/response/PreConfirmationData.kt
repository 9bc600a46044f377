/*
 * Payload fields returned for a pre-confirmation.
 */
package iyb.alfainvest.insurance_app.remote.pre_confirmation.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so keys missing from the JSON decode to null
 * instead of failing.
 */
@Serializable
data class PreConfirmationData(
    @SerialName("insurance_id")
    val insuranceId: Int? = null,
    @SerialName("send_to")
    val sendTo: String? = null
)
