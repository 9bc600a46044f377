/*
 * Swaps a stored legacy token for a new token pair before a request goes out, then lets the
 * request proceed either way. A mutex and a second shouldSwapToken check inside it make concurrent
 * requests wait for one swap instead of each starting their own. The legacy token is cleared only
 * after a successful swap.
 */
package com.dravilor.network.interceptor

import com.dravilor.error_handler.api.ApiException
import com.dravilor.network.manager.IpakLegacyTokenManager
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Response

internal class IpakLegacyTokenUpdateInterceptor(
    private val ipakLegacyTokenManager: IpakLegacyTokenManager,
    private val sessionManager: SessionManager,
) : Interceptor {

    /**
     * Shared by every request through this interceptor instance; runBlocking holds the calling
     * OkHttp thread until the lock is free.
     */
    private val mutex = Mutex()

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (ipakLegacyTokenManager.shouldSwapToken()) {
            runBlocking {
                mutex.withLock {
                    if (!ipakLegacyTokenManager.shouldSwapToken()) {
                        // Token already swapped from other thread
                        return@withLock chain.proceed(chain.request())
                    }

                    // setTokenSwapped runs only if the swap did not throw, so a failure leaves the
                    // legacy token in place and the next request tries again.
                    try {
                        ipakLegacyTokenManager.swapLegacyToken()
                        ipakLegacyTokenManager.setTokenSwapped()
                    } catch (e: Exception) {
                        handleRefreshException(e)
                    }
                    chain.proceed(chain.request())
                }
            }
        } else {
            chain.proceed(chain.request())
        }
    }

    private fun handleRefreshException(e: Exception) {
        e.printStackTrace()
        // Only an unauthorized error ends the session; any other error is just logged, and the
        // request still goes out.
        if (e is ApiException.UnauthorizedException) {
            sessionManager.logout(
                reason = LogoutReason.FORCED_FROM_BACKEND
            )
        }
    }
}
