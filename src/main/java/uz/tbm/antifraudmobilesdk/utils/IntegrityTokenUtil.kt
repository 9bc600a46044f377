/*
 * Gets Play Integrity tokens in two steps. prepareIntegrityTokenWithSuspend prepares a token
 * provider for the configured cloud project, and getToken asks that provider for a token bound to
 * a request hash. The provider from the first call is the input to the second. Each step suspends
 * on the Play task and turns any exception into a logged error and a null result, so callers must
 * handle null after either step.
 */
package uz.tbm.antifraudmobilesdk.utils

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import kotlinx.coroutines.tasks.await

/** Play Integrity tokens that bind a request hash to this app and device */
class IntegrityTokenUtil(context: Context) {

    private val integrityManager = IntegrityManagerFactory.createStandard(context.applicationContext)

    /**
     * Null when Play Integrity is not available (no Play services, no network); callers then send
     * the request without a token.
     */
    suspend fun prepareIntegrityTokenWithSuspend(): StandardIntegrityTokenProvider? =
        try {
            integrityManager.prepareIntegrityToken(
                PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(AppConstants.GOOGLE_CLOUD_PROJECT_NUMBER)
                    .build()
            ).await()
        } catch (e: Exception) {
            Logger.e(TAG, "Integrity token provider is not available", e)
            null
        }

    /**
     * Returns null after logging when the request or its await throws, and the error is not
     * rethrown.
     */
    suspend fun getToken(provider: StandardIntegrityTokenProvider, requestHash: String): String? =
        try {
            provider.request(
                StandardIntegrityTokenRequest.builder()
                    .setRequestHash(requestHash)
                    .build()
            ).await().token()
        } catch (e: Exception) {
            Logger.e(TAG, "Integrity token request failed", e)
            null
        }

    private companion object {
        const val TAG = "IntegrityTokenUtil"
    }
}
