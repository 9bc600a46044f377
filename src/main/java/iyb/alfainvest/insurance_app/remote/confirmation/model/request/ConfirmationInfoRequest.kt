/*
 * Serializable request body pairing a card id and code with a numeric insurance id, written under
 * snake_case keys.
 */
package iyb.alfainvest.insurance_app.remote.confirmation.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationInfoRequest(
    @SerialName("card_id")
    val cardId: String,
    @SerialName("code")
    val code: String,
    @SerialName("insurance_id")
    val insuranceId: Int
)
