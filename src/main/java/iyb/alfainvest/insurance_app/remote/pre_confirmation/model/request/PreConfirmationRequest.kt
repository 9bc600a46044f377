/*
 * Request body naming which card and which insurance to pre-confirm.
 */
package iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so callers must supply both; keys are serialized in snake_case.
 */
@Serializable
data class PreConfirmationRequest(
    @SerialName("card_id")
    val cardId: String,
    @SerialName("insurance_id")
    val insuranceId: Int
)
