/*
 * Pairs a phone number with one non-nullable boolean result.
 */
package uz.tbm.antifraudmobilesdk.network.response

data class OperationResponse(
    val phoneNumber: String,
    val result: Boolean
)
