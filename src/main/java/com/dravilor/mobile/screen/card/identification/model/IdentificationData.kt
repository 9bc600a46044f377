/*
 * Payload of IdentificationResponse; here the application id is a nullable Int, not a String.
 */
package com.dravilor.mobile.screen.card.identification.model

data class IdentificationData(
        val application_id:Int?
)
