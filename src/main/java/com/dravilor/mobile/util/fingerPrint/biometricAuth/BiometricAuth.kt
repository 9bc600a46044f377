/*
 * Shows the platform BiometricPrompt and passes its failure, error and success callbacks on to the
 * three lambdas it is given. startAuth builds and starts the prompt on the given signal, and
 * stopAuth cancels that same signal. FingerprintUtil supplies these lambdas and owns the signal's
 * lifetime.
 */
package com.dravilor.mobile.util.fingerPrint.biometricAuth

import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.util.ResUtil

class BiometricAuth(
    private val resUtil: ResUtil,
    private val onFailed: () -> Unit,
    private val onAuthenticationError: (Int, CharSequence) -> Unit,
    private val onAuthenticationSucceeded: () -> Unit,
    private val cancellationSignal: CancellationSignal
) : BiometricPrompt.AuthenticationCallback() {

    fun startAuth(context: Context) {
        // The main executor runs both the prompt callbacks and the negative button on the main
        // thread.
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context)
            .setTitle(resUtil.getString(R.string.use_of_biometrics))
            .setDescription(resUtil.getString(R.string.scan_your_fingerprint))
            .setNegativeButton(resUtil.getString(R.string.enter_pin_code), executor,
                DialogInterface.OnClickListener { dialog, which ->

                }).build().authenticate(cancellationSignal, executor, this)
    }

    fun stopAuth() {
        try {
            // The signal is cancelled only if it is not already cancelled, and any exception
            // thrown while cancelling is discarded.
            if (!cancellationSignal.isCanceled.orFalse()) {
                cancellationSignal.cancel()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onAuthenticationFailed() {
        onFailed.invoke()
    }

    override fun onAuthenticationError(errorCode: Int, errorMessage: CharSequence?) {
        // An error that arrives with a null message is dropped, so the caller's
        // onAuthenticationError never hears of it.
        errorMessage?.let {
            onAuthenticationError.invoke(errorCode, it)
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        onAuthenticationSucceeded.invoke()
    }

}
