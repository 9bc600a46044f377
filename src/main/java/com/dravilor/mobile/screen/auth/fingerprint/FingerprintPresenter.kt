/*
 * Drives the fingerprint screen. On each resume it logs out with a toast if no fingerprint is
 * enrolled or the keyguard is not secure; otherwise it shows the prompt and starts the sensor with
 * itself as listener. Sensor callbacks become view messages, and the mode decides where success
 * leads and whether back closes the screen. Dependencies are injected in onFirstViewAttach, so
 * onResume must not run before the first view attach.
 */
package com.dravilor.mobile.screen.auth.fingerprint

import android.os.Build
import android.util.Log
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orTrue
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class FingerprintPresenter(
    var mode: String?
) : BasePresenter<FingerprintView>(), FingerprintUtil.FingerprintEventListener {

    @Inject
    lateinit var fingerPrint: FingerprintUtil

    @Inject
    lateinit var prefs: Prefs

    override fun onFirstViewAttach() {
        Injector.appComponent.inject(this)
    }

    fun onResume() {
        val hasEnrolledFingerprint = fingerPrint.hasEnrolledFingerprints().orTrue()
        if (!hasEnrolledFingerprint) {
            viewState.showFingerprintNotFoundToast()
            viewState.logout()
            return
        }

        val isKeyguardSecure = fingerPrint.isKeyguardSecure().orTrue()
        if (!isKeyguardSecure) {
            viewState.showKeyguardNotSecureToast()
            viewState.logout()
            return
        }

        viewState.showPutFingerMessage()
        // Registers this presenter as the listener, so onFail, onSuccess, onTooManyTries and
        // onError below receive the results.
        fingerPrint.initFingerprintSensor(this)
    }

    override fun onFail(triesCount: Int) {
        viewState.showTryAgainMessage(triesCount)
    }

    override fun onSuccess() {
        // The fingerprint login type is saved in every mode, including null, before any
        // navigation.
        prefs.setFastLoginType("fingerprint")
        viewState.showSuccessMessage()
        viewState.sendPushToken()
        // "set" and "auth" open the main screen, and "unblock" only closes this screen. With null
        // or any other value the success message stays on screen.
        if (mode != null) when (mode) {
            "set", "auth" -> viewState.openMainScreen()
            "unblock" -> viewState.closeScreen()
        }
    }

    override fun onTooManyTries() {
        viewState.showTooManyTriesMessage()
    }

    override fun onError(error: String) {
        viewState.showErrorMessage(error)
    }

    // In "unblock" mode the screen can't be left with the back button
    fun onBackPressed() {
        // A null or unknown mode also ignores back.
        if (mode != null) when (mode) {
            "set", "auth" -> viewState.closeScreen()
        }
    }

    override fun onDestroy() {
        Log.d("bio Fingerprint", "stopAuth")
        // stopAuth is called only on API 28 and above; below that, nothing here stops the sensor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fingerPrint.stopAuth();
        }
        super.onDestroy()
    }

}
