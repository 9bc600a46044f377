/*
 * Body for SMS code verification during account setup; only integrityToken may be null.
 */
package uz.tbm.antifraudmobilesdk.network.request

data class SmsCodeVerifyRequest(
    val phone: String,
    val applicationId: String,
    val integrityToken: String?,
    val smsCode: String
)
