/*
 * Attaches a bearer token to outgoing requests. The token is refreshed first if it has expired,
 * and again if the server answers with code 104, after which the request is retried once.
 * Concurrent callers share one refresh through ongoingRefreshJob: the first caller to find it null
 * or completed installs a new deferred and refreshes under tokenMutex, while the others await that
 * deferred. A refresh failing with ApiException.UnauthorizedException logs the session out.
 */
package com.dravilor.network.interceptor

import com.dravilor.error_handler.api.ApiException
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

class IpakAuthInterceptor(
    private val accessTokenManager: AccessTokenManager,
    private val sessionManager: SessionManager,
) : Interceptor {

    /**
     * Null or completed means no refresh is running, so the next caller to lock the interceptor
     * starts one.
     */
    @Volatile private var ongoingRefreshJob: CompletableDeferred<Unit>? = null
    private val tokenMutex = Mutex()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (accessTokenManager.isAccessTokenExpired()) runBlocking {
            // Only the caller that starts a new refresh job refreshes; others wait for it
            val shouldRefresh = synchronized(this@IpakAuthInterceptor) {
                val job = ongoingRefreshJob
                // The check and replacement happen inside one synchronized block. Of two threads
                // arriving together, only the first sees null or a completed job and refreshes;
                // the second sees the new, incomplete deferred and waits on it.
                if (job?.isCompleted != false) {
                    ongoingRefreshJob = CompletableDeferred()
                }
                job?.isCompleted != false
            }
            if (shouldRefresh) {
                try {
                    tokenMutex.withLock {
                        accessTokenManager.refreshAndGet()
                    }
                    ongoingRefreshJob?.complete(Unit)
                } catch (e: Exception) {
                    ongoingRefreshJob?.completeExceptionally(e)
                    handleRefreshException(e)
                }
            } else {
                try {
                    // A failed refresh is only logged here, and the request still goes out with
                    // whatever token() returns.
                    ongoingRefreshJob?.await()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        val token = accessTokenManager.token()
        val newRequest = if (token != null) {
            request.addAccessToken(token)
        } else {
            request
        }

        val response: Response = try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        // The retry path runs only for code 104, taken from the HTTP status or, on a 2xx, from the
        // JSON body's code field.
        val responseCode = response.parseResponseCode()
        if (responseCode != UNAUTHORIZED_CODE) return response

        val shouldRefresh = runBlocking {
            val shouldRefresh = synchronized(this@IpakAuthInterceptor) {
                val job = ongoingRefreshJob
                if (job?.isCompleted != false) {
                    ongoingRefreshJob = CompletableDeferred()
                }
                job?.isCompleted != false
            }
            if (shouldRefresh) {
                try {
                    tokenMutex.withLock {
                        accessTokenManager.refreshAndGet()
                    }
                    ongoingRefreshJob?.complete(Unit)
                    true
                } catch (e: Exception) {
                    ongoingRefreshJob?.completeExceptionally(e)
                    handleRefreshException(e)
                    false
                }
            } else {
                try {
                    ongoingRefreshJob?.await()
                    true
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
            }
        }

        // False means this refresh or the awaited one failed, so the 104 response is handed back
        // unclosed.
        if (!shouldRefresh) return response
        // The first response is closed before proceeding again, and the single retry's result is
        // returned as is.
        response.close()
        val newToken = accessTokenManager.token()
        val retryRequest = if (newToken != null) {
            request.addAccessToken(newToken)
        } else {
            request
        }
        return chain.proceed(retryRequest)
    }

    private fun Response.parseResponseCode(): Int {
        if (!isSuccessful) return code
        return try {
            // Peeking copies the body so the caller can still read the original; a non-JSON body
            // or a missing code field falls back to the HTTP status.
            val bodyString = peekBody(Long.MAX_VALUE).string()
            JSONObject(bodyString).getInt("code")
        } catch (e: Exception) {
            Timber.e(e)
            code
        }
    }

    private fun handleRefreshException(e: Exception) {
        if (e is ApiException.UnauthorizedException) {
            sessionManager.logout(LogoutReason.FORCED_FROM_BACKEND)
        }
    }

    private fun Request.addAccessToken(accessToken: String): Request = newBuilder()
        .addHeader(AUTH_HEADER_KEY, "$AUTH_HEADER_PREFIX $accessToken")
        .build()

    companion object {
        private const val AUTH_HEADER_KEY = "Authorization"
        private const val AUTH_HEADER_PREFIX = "Bearer"

        const val UNAUTHORIZED_CODE = 104
    }
}
