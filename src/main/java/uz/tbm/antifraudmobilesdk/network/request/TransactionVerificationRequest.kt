/*
 * Body for confirming an operation by SMS code within a session; only integrityToken may be null.
 */
package uz.tbm.antifraudmobilesdk.network.request

data class TransactionVerificationRequest(
    val applicationId: String,
    val sessionId: String,
    val smsCode: String,
    val integrityToken: String?
)
