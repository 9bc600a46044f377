/*
 * Offer file entry of the config payload, with four string fields that each default to null when
 * their key is missing.
 */
package iyb.alfainvest.insurance_app.remote.configInfo.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigInfoOfferFile(
    val description: String? = null,
    val id: String? = null,
    val link: String? = null,
    val name: String? = null
)
