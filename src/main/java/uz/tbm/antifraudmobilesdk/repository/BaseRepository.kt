/*
 * Wraps suspending Retrofit calls so callers get an ApiResponse instead of exceptions. apiResponse
 * runs the call and sorts the outcome into a Result. call flattens that Result into an
 * ApiResponse, and toPublicError turns a failed ApiResponse into a NetworkException. Coroutine
 * cancellation passes through, and every other exception becomes an error response.
 */
package uz.tbm.antifraudmobilesdk.repository

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import uz.tbm.antifraudmobilesdk.model.NetworkException
import uz.tbm.antifraudmobilesdk.network.model.ApiError
import uz.tbm.antifraudmobilesdk.network.model.ApiResponse
import uz.tbm.antifraudmobilesdk.network.model.Result
import uz.tbm.antifraudmobilesdk.utils.Logger
import uz.tbm.antifraudmobilesdk.utils.convertTo

internal open class BaseRepository {

    companion object {
        private const val TAG = "BaseRestRepository"
    }

    /**
     * Success keeps the body and status code, and Error keeps the code, parsed ApiError and
     * message. Any other Result form yields no data and code 0.
     */
    suspend fun <T : Any> call(networkCall: suspend () -> Response<T>): ApiResponse<T> {
        return with(apiResponse(networkCall)) {
            when (this) {
                is Result.Success -> ApiResponse(data, code)
                is Result.Error -> ApiResponse(null, code, error, message)
                else -> ApiResponse(null, 0)
            }
        }
    }

    private suspend fun <T : Any> apiResponse(call: suspend () -> Response<T>): Result<T?> {
        // Declared outside try so the catch block can still report the status when the exception
        // comes after the response arrived, for example while reading the error body.
        var statusCode: Int? = null
        return try {
            val response: Response<T> = call.invoke()
            statusCode = response.code()

            if (response.isSuccessful) {
                Result.Success(response.body(), statusCode)
            } else {
                // Reading the error body is blocking I/O
                val json = withContext(Dispatchers.IO) {
                    response.errorBody()?.string()
                }
                // A missing error body, or one whose conversion throws JsonSyntaxException, leaves
                // apiError null instead of failing the whole call.
                val apiError = json?.let {
                    try {
                        convertTo(it, ApiError::class.java)
                    } catch (_: JsonSyntaxException) {
                        null
                    }
                }
                Result.Error(statusCode, apiError, response.message())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(TAG, "Request failed with error (${statusCode}): $e")
            // When the call throws before any response exists, statusCode is still null and code
            // 500 is reported. For example, a connection failure yields 500 with the exception
            // text as the message.
            Result.Error(
                statusCode ?: 500,
                null,
                "Request failed with error: $e"
            )
        }
    }

    /**
     * message falls back to an empty string; serverMessage comes only from the parsed ApiError.
     */
    fun <T : Any> ApiResponse<T>.toPublicError(): NetworkException {
        return NetworkException(
            code = this.code,
            message = this.message ?: "",
            serverMessage = this.error?.message
        )
    }
}
