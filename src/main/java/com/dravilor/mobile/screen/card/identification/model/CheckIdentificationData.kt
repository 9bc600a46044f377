/*
 * Payload of CheckIdentificationResponse: a nullable String application id and a nullable Int
 * product id.
 */
package com.dravilor.mobile.screen.card.identification.model

data class CheckIdentificationData(
    val application_id: String?,
    val product_id: Int?
)
