/*
 * Holds a non-null session id and an existDocument flag that may be null.
 */
package uz.tbm.antifraudmobilesdk.network.response

data class VerifySMSCodeResponse(
    val sessionId: String, val existDocument: Boolean?
)
