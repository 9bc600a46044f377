/*
 * Suspending antifraud telecom operations that each return a Result, where only
 * getClientInstanceId carries a value (a string) on success, while isInitialized is a plain
 * synchronous check.
 */
package com.dravilor.antifraud.api

interface AntifraudTelecomManager {
    suspend fun initialize(): Result<Unit>

    fun isInitialized(): Boolean

    suspend fun confirmFace(document: String, birthDate: String): Result<Unit>

    suspend fun makeOperation(): Result<Unit>

    suspend fun verifySms(phone: String, code: String): Result<Unit>

    suspend fun detectFraud(code: String): Result<Unit>

    suspend fun logout(): Result<Unit>

    suspend fun getClientInstanceId(): Result<String>
}
