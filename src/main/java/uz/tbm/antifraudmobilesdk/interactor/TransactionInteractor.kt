/*
 * Runs a two-step check: makeOperation gets a session id from the repository for the stored
 * application id and saves it, and verifyOperation later sends an SMS code with that session. The
 * steps share state only through PreferenceUtil, so verifyOperation fails until a makeOperation
 * call has succeeded. Verification hashes the code with both ids, requests an integrity token
 * using that hash, and hands the request to the repository.
 */
package uz.tbm.antifraudmobilesdk.interactor

import kotlin.Result
import kotlinx.coroutines.CancellationException
import uz.tbm.antifraudmobilesdk.model.AntiFraudError
import uz.tbm.antifraudmobilesdk.model.AntiFraudErrorCode
import uz.tbm.antifraudmobilesdk.network.request.TransactionVerificationRequest
import uz.tbm.antifraudmobilesdk.repository.TransactionRepository
import uz.tbm.antifraudmobilesdk.utils.HashSMSUtil
import uz.tbm.antifraudmobilesdk.utils.IntegrityTokenUtil
import uz.tbm.antifraudmobilesdk.utils.PreferenceUtil

internal class TransactionInteractor(
    private val transactionRepository: TransactionRepository,
    private val storeUtil: PreferenceUtil,
    private val integrityTokenUtil: IntegrityTokenUtil,
) {
    /**
     * Requires a stored application id. Stores the new session id only when the repository call
     * succeeds. A failed repository result is returned as a failure.
     */
    suspend fun makeOperation(): Result<Unit> {
        val key = storeUtil.applicationIdValue
            ?: return Result.failure(AntiFraudError(AntiFraudErrorCode.SDK_NO_APPLICATION_ID, "Application Id not Found"))
        val session = transactionRepository.makeOperation(key).getOrElse { return Result.failure(it) }
        // verifyOperation later reads this value and includes it in the hash.
        storeUtil.sessionIdValue = session
        return Result.success(Unit)
    }


    /**
     * Fails before any token or network work if an id is missing; the application id is checked
     * first, so with both missing the code is SDK_NO_APPLICATION_ID.
     */
    suspend fun verifyOperation(code: String): Result<Unit> {
        val key = storeUtil.applicationIdValue
            ?: return Result.failure(
                AntiFraudError(
                    AntiFraudErrorCode.SDK_NO_APPLICATION_ID,
                    "Application Id not Found"
                )
            )

        val sessionId = storeUtil.sessionIdValue
            ?: return Result.failure(
                AntiFraudError(
                    AntiFraudErrorCode.SDK_NO_SESSION_ID,
                    "Session Id not Found"
                )
            )

        return try {

            // A null provider skips token retrieval rather than failing.
            val provider = integrityTokenUtil.prepareIntegrityTokenWithSuspend()

            // Concatenation order is code, application id, session id; e.g. code "1234", key "A",
            // session "S" hash "1234AS".
            val calculatedHash =
                HashSMSUtil.md5(code + key + sessionId)

            val token =
                if (provider == null) {
                    null
                } else {
                    integrityTokenUtil.getToken(provider, calculatedHash)
                }

            // A null token from either branch is sent as "android".
            val request =
                TransactionVerificationRequest(
                    applicationId = key,
                    sessionId = sessionId,
                    smsCode = code,
                    integrityToken = token ?: "android",
                )

            transactionRepository.verifyOperation(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
