/*
 * Contract for keeping a nullable PIN, a mutable failed-attempt count, and flags for whether
 * biometrics are enabled or rejected.
 */
package com.dravilor.pinstorage.api

interface PinStorage {
    fun setBiometricsEnabled(enabled: Boolean)
    fun isBiometricsEnabled(): Boolean
    fun isBiometricsRejected(): Boolean
    var failedAttempts: Int
    fun getPin(): String?

    fun savePin(pin: String)
    fun resetFailedAttempts()
    fun setBiometricRejected()
    fun clear()
}
