/*
 * Body for the face confirmation endpoint; none of its three fields may be null.
 */
package uz.tbm.antifraudmobilesdk.network.request

data class ConfirmFaceRequest(
    val applicationId: String,
    val birthDate: String,
    val document: String
)
