/*
 * Face data as base64 text; document and birthDate may be null, applicationId may not.
 */
package uz.tbm.antifraudmobilesdk.network.request

data class FaceAuthRequest(
    val base64: String,
    val document: String?,
    val birthDate: String?,
    val applicationId: String
)
