package com.dravilor.pinstorage.api

/**
 * isBiometricsRejected is read-only here and changes only through setBiometricRejected().
 */
interface PinStorage {
    var isBiometricsEnabled: Boolean
    val isBiometricsRejected: Boolean
    var failedAttempts: Int
    val pin: String

    fun savePin(pin: String)
    fun resetFailedAttempts()
    fun setBiometricRejected()
    fun clear()
}
