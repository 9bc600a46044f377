/*
 * Immutable fraud-check result: string identifiers, phone and timestamps plus non-nullable flags
 * for integrity token, activity, SMS, verification and SIM match.
 */
package uz.tbm.antifraudmobilesdk.network.response

data class CheckFraudResponse(
    val requestId: String,
    val clientId: String,
    val phone: String,
    val validIntegrityToken: Boolean,
    val isActive: Boolean,
    val codeUsable: Boolean,
    val smsSent: Boolean,
    val validStatus: Boolean,
    val verified: Boolean,
    val deviceSimMatch: Boolean,
    val createdDate: String,
    val lastModifiedDate: String
)
