/*
 * Pairs a nullable body with its status code; success needs a 2xx code and no error.
 */
package uz.tbm.antifraudmobilesdk.network.model

data class ApiResponse<T>(
    val data: T?,
    val code: Int,
    val error: ApiError? = null,
    val message: String? = null
) {
    val isSuccessful: Boolean
        get() = code in 200..299 && error == null
}
