/*
 * Wraps each call to the antifraud SDK wrapper in a Result, so exceptions become failures instead
 * of propagating. Most failures are also reported to analytics as a TelecomAntifraudError event
 * tagged with the calling method's name. Only verifySms has a time limit, and isInitialized passes
 * straight through without wrapping.
 */
package com.dravilor.antifraud.impl

import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.withTimeoutOrNull

class AntifraudTelecomManagerImpl(
    private val sdk: AntifraudTelecomSdkWrapper,
    private val analytics: AnalyticsManager,
) : AntifraudTelecomManager {

    override fun isInitialized(): Boolean {
        return sdk.isInitialized()
    }

    override suspend fun getClientInstanceId(): Result<String> {
        return runCatching { sdk.getClientInstanceId() }
            .onFailure { trackAntifraudError("getClientInstanceId", it) }
    }

    override suspend fun initialize(): Result<Unit> = runCatching {
        sdk.initialize()
    }.onFailure { trackAntifraudError("initialize", it) }

    /**
     * If the SDK call runs past 5000 ms, withTimeoutOrNull yields null and the elvis turns it into
     * a failure; that timeout path skips onFailure, so it sends no analytics event.
     */
    override suspend fun verifySms(phone: String, code: String): Result<Unit> = withTimeoutOrNull(SDK_TIMEOUT_MILLIS) {
        runCatching {
            sdk.verifySmsCode(phone, code)
        }.onFailure { trackAntifraudError("verifySms", it) }
    } ?: Result.failure(Exception("Antifraud time-out exceeded"))

    override suspend fun makeOperation(): Result<Unit> = runCatching {
        sdk.makeOperation()
    }.onFailure { trackAntifraudError("makeOperation", it) }

    override suspend fun detectFraud(code: String): Result<Unit> = runCatching {
        sdk.detectFraud(code)
    }.onFailure { trackAntifraudError("detectFraud", it) }

    override suspend fun logout(): Result<Unit> = runCatching {
        sdk.logout()
    }.onFailure { trackAntifraudError("logout", it) }

    override suspend fun confirmFace(document: String, birthDate: String): Result<Unit> {
        return runCatching {
            sdk.confirmFace(document, birthDate)
        }
    }

    /**
     * Builds one-entry metadata keyed by the method name, with the error message as its value,
     * falling back when the message is null.
     */
    private fun trackAntifraudError(methodName: String, error: Throwable) {
        val event = AnalyticsManager.Event.TelecomAntifraudError
        val metaData = hashMapOf(methodName to (error.message ?: ""))
        analytics.trackEvent(event, metaData)
    }

    private companion object {
        const val SDK_TIMEOUT_MILLIS = 5000L
    }
}
