/*
 * Serializable config payload whose only field, read from the offer_file key, becomes null when
 * that key is absent.
 */
package iyb.alfainvest.insurance_app.remote.configInfo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigInfoData(
    @SerialName("offer_file")
    val offerFile: ConfigInfoOfferFile? = null
)
