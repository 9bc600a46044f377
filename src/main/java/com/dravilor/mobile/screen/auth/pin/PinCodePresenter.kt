/*
 * Runs a four-digit PIN keypad in three modes. In "set" mode the user enters a code twice and it
 * is saved. In "auth" and "unblock" modes input is checked against the stored PIN, and a
 * fingerprint may also be accepted. Each press updates a StringBuilder buffer and the circle
 * display. The fourth digit schedules a 200 ms check on the UI scheduler, which compares the
 * buffer with mFirstValue, acts on the result and then empties the buffer.
 */
package com.dravilor.mobile.screen.auth.pin

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class PinCodePresenter(var mode: String?) : BasePresenter<PinCodeView>() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var fingerprint: FingerprintUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Holds the reference code: the stored PIN in auth and unblock modes, or, in set mode, empty
     * until the first four digits are taken.
     */
    private var mFirstValue: String = ""
    private var mCurrentValue = StringBuilder()
    /**
     * Counts mismatches in auth and unblock modes only and is never reset, so logout is requested
     * when it reaches exactly 3.
     */
    private var mAttemptsCount = 0
    private var mPendingCheck: Disposable? = null

    override fun onFirstViewAttach() {
        // Must run first, because prefs and fingerprint are lateinit and unusable until injected.
        Injector.appComponent.inject(this)
        initBioRegistration(prefs.getBiometricSetting())
        viewState.fillCircles(0)
    }

    /**
     * Only auth and unblock load the stored PIN, and the !! throws if none is saved; any other
     * mode leaves mFirstValue empty.
     */
    fun initBioRegistration(openBioDialog: Boolean) {
        when (mode) {
            "unblock" -> {
                mFirstValue = prefs.getPinCode()!!
                if (openBioDialog)
                    initFingerprintSensorIfAvailable()
            }
            "auth" -> {
                mFirstValue = prefs.getPinCode()!!
                if (openBioDialog)
                    initFingerprintSensorIfAvailable()
            }
        }
    }

    private fun initFingerprintSensorIfAvailable() {
        // Without enrolled fingerprints the screen falls back to a PIN-only prompt.
        if (fingerprint.hasEnrolledFingerprints().orFalse()) {
            viewState.setEnterPinCodeOrPutFingerMessage()
            fingerprint.initFingerprintSensor(object : FingerprintUtil.FingerprintEventListener {
                override fun onFail(triesCount: Int) {
                    viewState.showTryAgainMessage(triesCount)
                }

                // Fingerprint success ends like a matching PIN but writes nothing to prefs, and
                // set mode has no branch here.
                override fun onSuccess() {
                    viewState.sendPushToken()
                    viewState.showSuccessMessage()
                    when (mode) {
                        "auth" -> viewState.openMainScreen()
                        "unblock" -> {
                            viewState.setUserDetailsToGibSdk()
                            viewState.closeScreen()
                        }
                    }
                }

                override fun onTooManyTries() {
                    viewState.showTooManyTriesMessage()
                }

                override fun onError(error: String) {
                    viewState.showErrorMessage(error)
                }
            })
        }
        else
            viewState.setEnterPinCode()
    }

    fun onButtonClick(value: String) {
        // A "<" press is a backspace; pressing it within 200 ms of the fourth digit cancels the
        // check and leaves 3 digits.
        if (value == "<") {
            mPendingCheck?.dispose()
            if (mCurrentValue.isNotEmpty())
                mCurrentValue.setLength(mCurrentValue.length - 1)
        } else {
            // Extra digits are ignored while four are held, including during the pending delay.
            if (mCurrentValue.length >= 4)
                return
            mCurrentValue.append(value)
        }

        if (mCurrentValue.length == 4) {
            // Short delay so the last filled circle is visible before the input is evaluated
            val disposable = Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.ui)
                    .subscribe {
                        if (mFirstValue.isEmpty()) {
                            viewState.showEnterPinCodeAgainMessage()
                            mFirstValue = mCurrentValue.toString()
                        } else if (mFirstValue != mCurrentValue.toString()) {
                            viewState.showPinCodesDoNotMatchMessage()
                            when (mode) {
                                "auth" -> mAttemptsCount++
                                "unblock" -> mAttemptsCount++
                            }
                            // Because this tests equality, logout fires once, on the third
                            // mismatch, and later mismatches do not repeat it.
                            if (mAttemptsCount == 3)
                                viewState.logout()
                        } else {
                            // Also re-saves the same PIN in auth and unblock modes, and records
                            // pin_code as the fast login type.
                            prefs.setPinCode(mCurrentValue.toString())
                            prefs.setFastLoginType("pin_code")
                            viewState.showSuccessMessage()
                            viewState.sendPushToken()
                            when (mode) {
                                "auth" -> viewState.openMainScreen()
                                "set" -> viewState.openMainScreen()
                                "unblock" -> {
                                    viewState.setUserDetailsToGibSdk()
                                    viewState.closeScreen()
                                }
                            }
                        }

                        mCurrentValue = StringBuilder()
                        viewState.fillCircles(mCurrentValue.length)
                        viewState.showClearButton(mCurrentValue.isNotEmpty())
                    }
            addDisposable(disposable)
            mPendingCheck = disposable
        }
        // Runs straight after the press, so the fourth circle shows before the delayed check
        // clears it.
        viewState.fillCircles(mCurrentValue.length)
        viewState.showClearButton(mCurrentValue.isNotEmpty())
    }

    fun onBackPressed() {
        // Unblock mode has no case here, so back does nothing and the screen stays open.
        when (mode) {
            "auth" -> viewState.closeScreen()
            "set" -> viewState.closeScreen()
        }
    }
}
