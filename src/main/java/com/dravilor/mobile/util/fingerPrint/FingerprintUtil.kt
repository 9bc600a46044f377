/*
 * Picks a biometric backend by platform version and funnels its results into one
 * FingerprintEventListener. On API 28 (P) and above it builds a BiometricAuth, and below that a
 * FingerprintAuth, each bound to its own cancellation signal and to the same three private
 * callbacks. initFingerprintSensor must run before any callback arrives, because it stores the
 * listener those callbacks use. stopAuth cancels the backend and then rebuilds it, so the next
 * session gets a new signal.
 */
package com.dravilor.mobile.util.fingerPrint

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.CancellationSignal

import androidx.biometric.BiometricManager

import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.fingerPrint.biometricAuth.BiometricAuth
import com.dravilor.mobile.util.fingerPrint.fingerprintAuth.FingerprintAuth

import javax.inject.Inject

class FingerprintUtil @Inject constructor(
    val resUtil: ResUtil,
    val context: Context,
    val biometricManager: BiometricManager
) {
    interface FingerprintEventListener {
        fun onFail(triesCount: Int)
        fun onSuccess()
        fun onTooManyTries()
        fun onError(error: String)
    }

    /**
     * The system service is looked up once, at construction, by its string name.
     */
    private val keyguardManager: KeyguardManager =
        context.getSystemService("keyguard") as KeyguardManager
    /**
     * Reset on every start, so the first failure of a session reports 1 and the third reports 3.
     */
    private var mTriesCount = 0
    /**
     * Set only by startAuth, so a callback that fires before the first start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFingerprintEventListener: FingerprintEventListener
    private lateinit var cancellationSignal: CancellationSignal
    private lateinit var cancellationSignalFingerprint: androidx.core.os.CancellationSignal
    private var biometric: BiometricAuth? = null
    private var fingerprintAuth: FingerprintAuth? = null

    init {
        initBiometric()
    }

    private fun initBiometric() {
        // Only one backend is built here, so on P and above fingerprintAuth stays null, and below
        // P biometric stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cancellationSignal = CancellationSignal()
            biometric = BiometricAuth(
                resUtil,
                onFailed = ::onAuthenticationFailed,
                onAuthenticationError = ::onAuthenticationError,
                onAuthenticationSucceeded = ::onAuthenticationSucceeded,
                cancellationSignal = cancellationSignal
            )
        } else {
            cancellationSignalFingerprint = androidx.core.os.CancellationSignal()
            fingerprintAuth = FingerprintAuth(
                onFailed = ::onAuthenticationFailed,
                onAuthenticationError = ::onAuthenticationError,
                onAuthenticationSucceeded = ::onAuthenticationSucceeded,
                cancellationSignal = cancellationSignalFingerprint
            )
        }
    }


    private fun startAuth(fingerprintEventListener: FingerprintEventListener) {
        mTriesCount = 0
        mFingerprintEventListener = fingerprintEventListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            biometric?.startAuth(context)
        } else {
            fingerprintAuth?.initFingerprintSensor(context)
        }
    }

    /**
     * On P and above fingerprintAuth is null and its call does nothing, while below P biometric is
     * never touched.
     */
    fun stopAuth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            biometric?.stopAuth()
        }
        fingerprintAuth?.stopAuth()
        // Rebuilding replaces the cancelled signal with a new one, so a later
        // initFingerprintSensor does not start on a signal that is already cancelled.
        initBiometric()
    }

    private fun onAuthenticationFailed() {
        mTriesCount++
        mFingerprintEventListener.onFail(mTriesCount)
    }

    private fun onAuthenticationError(errorCode: Int, errorMessage: CharSequence) {
        // Error code 7 is routed to onTooManyTries, and every other code is passed on as its
        // message text through onError.
        if (errorCode == 7) {
            mFingerprintEventListener.onTooManyTries()
        } else {
            mFingerprintEventListener.onError(errorMessage.toString())
        }
    }

    private fun onAuthenticationSucceeded() {
        mFingerprintEventListener.onSuccess()
    }

    fun hasEnrolledFingerprints(): Boolean {
        return try {
            // Only a BIOMETRIC_SUCCESS answer for weak biometrics counts as enrolled, and any
            // exception thrown by the check yields false.
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        } catch (e: Exception) {
            false
        }
    }

    fun isKeyguardSecure(): Boolean {
        return keyguardManager.isKeyguardSecure
    }

    /**
     * Any exception from startAuth is swallowed, so the listener receives no callback when
     * starting fails.
     */
    fun initFingerprintSensor(fingerprintEventListener: FingerprintEventListener) {
        try {
            startAuth(fingerprintEventListener)
        } catch (ignored: Exception) {
            // ignored
        }
    }
}
