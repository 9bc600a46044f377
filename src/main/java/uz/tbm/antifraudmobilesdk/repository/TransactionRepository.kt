/*
 * Runs the two transaction requests through BaseRepository.call and turns each ApiResponse into a
 * kotlin.Result. Both successes and failures are logged, and each failure carries a
 * NetworkException built by toPublicError.
 */
package uz.tbm.antifraudmobilesdk.repository

import kotlin.Result
import uz.tbm.antifraudmobilesdk.network.TransactionService
import uz.tbm.antifraudmobilesdk.network.request.TransactionVerificationRequest
import uz.tbm.antifraudmobilesdk.utils.Logger

internal class TransactionRepository(
    private val transactionService: TransactionService
) : BaseRepository() {

    companion object {
        private const val TAG = "TransactionRepository"
    }

    suspend fun makeOperation(applicationId: String): Result<String> {
        val response = call { transactionService.refreshSessionId(applicationId) }
        val successBody = response.data
        // A successful status with a null body is also treated as failure, because there is no
        // string to return.
        if (response.isSuccessful && successBody != null) {
            Logger.i(TAG, "Transaction request finished")
            return Result.success(successBody)
        } else {
            Logger.e(TAG, "Transaction request is failed", response.toPublicError())
            return Result.failure(response.toPublicError())
        }
    }

    /**
     * Unlike makeOperation, only the success flag is checked here, so an empty or missing body
     * still succeeds and the response data is ignored.
     */
    suspend fun verifyOperation(body: TransactionVerificationRequest): Result<Unit> {
        val response = call { transactionService.verifyOperation(body) }
        if (response.isSuccessful) {
            Logger.i(TAG, "Transaction request finished")
            return Result.success(Unit)
        } else {
            Logger.e(TAG, "Transaction request is failed", response.toPublicError())
            return Result.failure(response.toPublicError())
        }
    }
}
