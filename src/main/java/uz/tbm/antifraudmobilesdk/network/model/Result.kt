/*
 * Success holds data and its code; Error, typed Result<Nothing>, fits any Result<T> through
 * covariance.
 */
package uz.tbm.antifraudmobilesdk.network.model

sealed class Result<out T> {

    data class Success<out T>(
        val data: T,
        val code: Int
    ) : Result<T>()

    data class Error(val code: Int, val error: ApiError?, val message: String?) :
        Result<Nothing>()
}
