/*
 * Each suspend method hands the library a callback through await and returns once the library
 * reports a Result; isInitialized is the one synchronous call.
 */
package com.dravilor.antifraud.impl

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import uz.tbm.antifraudmobilesdk.AntiFraudLibrary

/**
 * Turns the library's callbacks into suspend calls: a failed Result is thrown, so
 * AntifraudTelecomManagerImpl's runCatching gets it.
 */
class AntifraudTelecomSdkWrapper(
    private val library: AntiFraudLibrary,
) {

    fun isInitialized(): Boolean = library.isInitialized()

    suspend fun initialize() = await<Unit> { library.initialize(it) }

    suspend fun getClientInstanceId(): String = await { library.getClientInstanceId(it) }

    suspend fun verifySmsCode(phone: String, code: String) = await<Unit> { library.verifySmsCode(phone, code, it) }

    suspend fun makeOperation() = await<Unit> { library.makeOperation(it) }

    suspend fun detectFraud(code: String) = await<Unit> { library.detectFraud(code, it) }

    suspend fun logout() = await<Unit> { library.logout(it) }

    suspend fun confirmFace(document: String, birthDate: String) =
        await<Unit> { library.confirmFace(document, birthDate, it) }

    /**
     * The continuation is resumed only while still active, so a callback arriving after
     * cancellation, or a second callback, is dropped instead of resuming twice; getOrThrow then
     * returns the value or rethrows the failure in the caller.
     */
    private suspend fun <T> await(call: ((Result<T>) -> Unit) -> Unit): T =
        suspendCancellableCoroutine<Result<T>> { continuation ->
            call { result -> if (continuation.isActive) continuation.resume(result) }
        }.getOrThrow()
}
