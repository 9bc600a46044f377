/*
 * Runs the pattern-key flow in three modes: "set" asks for a new pattern twice, while "auth" and
 * "unblock" check a drawn pattern against the key stored in Prefs. Patterns are compared as Gson
 * JSON strings. firstPatternJson holds the reference pattern, and mAttemptsCount counts
 * mismatches. In "auth" and "unblock", an enrolled fingerprint is offered as a second way to pass.
 * A match stores the key and sets the fast-login type to "graphic_key", sends the push token and
 * then opens the main screen or closes the screen, depending on the mode.
 */
package com.dravilor.mobile.screen.auth.graphickey

import android.os.Build
import com.andrognito.patternlockview.PatternLockView
import com.google.gson.Gson
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class GraphicKeyPresenter(
    var mode: String?
) : BasePresenter<GraphicKeyView>() {

    /**
     * These lateinit fields are filled by Injector in onFirstViewAttach, so they must not be read
     * before the view first attaches.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var prefs: Prefs
    @Inject lateinit var fingerprint: FingerprintUtil
    @Inject lateinit var schedulerProvider: SchedulerProvider

    /**
     * The JSON of the pattern that later drawings must match. A null value means the next valid
     * drawing becomes the reference, which is the first step of "set" mode.
     */
    private var firstPatternJson: String? = null
    /**
     * Counts mismatches only in "auth" and "unblock", and nothing resets it while this presenter
     * lives.
     */
    private var mAttemptsCount = 0

    override fun onFirstViewAttach() {
        // Injection has to come first because the branches below read prefs and fingerprint.
        Injector.appComponent.inject(this)
        when (mode) {
            "set" -> {}
            "auth" -> {
                firstPatternJson = prefs.getGraphicKey()
                initFingerprintSensorIfAvailable()
            }
            "unblock" -> {
                firstPatternJson = prefs.getGraphicKey()
                initFingerprintSensorIfAvailable()
            }
        }
    }

    private fun initFingerprintSensorIfAvailable() {
        // With no enrolled fingerprints, the else branch shows only the pattern prompt and the
        // sensor is never started.
        if (fingerprint.hasEnrolledFingerprints().orFalse()) {
            viewState.setDrawGraphicKeyOrPutFinger()
            fingerprint.initFingerprintSensor(object : FingerprintUtil.FingerprintEventListener {

                // A fingerprint success skips the pattern check and stores nothing. The "set"
                // branch cannot be reached here, because this listener is only installed from the
                // "auth" and "unblock" branches.
                override fun onSuccess() {
                    viewState.sendPushToken()
                    viewState.showSuccessMessage()
                    when (mode) {
                        "set" -> {}
                        "auth" -> {
                            viewState.openMainScreen()
                        }
                        "unblock" -> {
                            viewState.setUserDetailsToGibSdk()
                            viewState.closeScreen()
                        }
                    }
                }

                override fun onFail(triesCount: Int) {
                    viewState.showTryAgainMessage(triesCount)
                }

                override fun onTooManyTries() {
                    viewState.showTooManyTriesMessage()
                }

                override fun onError(error: String) {
                    viewState.showErrorMessage(error)
                }
            })
        } else {
            viewState.setDrawGraphicKey()
        }
    }

    fun onPatternComplete(submittedPattern: MutableList<PatternLockView.Dot>?) {
        // Equal patterns are detected by equal JSON. The same dots in a different order serialize
        // differently and count as a mismatch.
        val submittedPatternJson = gson.toJson(submittedPattern)
        // Too few dots is rejected before any comparison. For example, a 4-dot drawing changes
        // neither the reference nor the attempt count.
        if (submittedPattern!!.size < 5) {
            viewState.setPatternStateWrong()
            viewState.showPatternMinimumDotsMessage()
        } else if (firstPatternJson == null) {
            // In "set" mode the first valid drawing is only remembered, and the second drawing
            // must match it.
            firstPatternJson = submittedPatternJson
            viewState.showDrawOneMoreTimeMessage()
        } else if (firstPatternJson != submittedPatternJson) {
            viewState.setPatternStateWrong()
            viewState.showPatternsDoNotMatchMessage()
            // In "set" mode the counter stays at 0, so repeated mismatches never trigger logout.
            when (mode) {
                "set" -> {}
                "auth" -> {
                    mAttemptsCount++
                }
                "unblock" -> {
                    mAttemptsCount++
                }
            }
            // Three wrong patterns while signing in or unlocking end the session
            if (mAttemptsCount == 3) {
                viewState.logout()
            }
        } else {
            // This runs in every mode on a match. In "auth" and "unblock" it rewrites the same
            // JSON that was loaded from prefs.
            prefs.setGraphicKey(submittedPatternJson)
            prefs.setFastLoginType("graphic_key")

            viewState.setPatternStateCorrect()
            viewState.showSuccessMessage()
            viewState.sendPushToken()
            when (mode) {
                "set" -> {
                    viewState.openMainScreen()
                }
                "auth" -> {
                    viewState.openMainScreen()
                }
                "unblock" -> {
                    viewState.setUserDetailsToGibSdk()
                    viewState.closeScreen()
                }
            }
        }
        // This runs after every branch, so the wrong or correct state shows for a while and then
        // the pattern is wiped, even after success.
        clearPatternWithDelay()
    }

    private fun clearPatternWithDelay() {
        // The 500 ms timer fires off the main thread, so the result is moved to the UI scheduler
        // before it touches the view.
        Observable.timer(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.ui)
            .subscribe {
                viewState.clearPattern()
            }
    }

    /**
     * A null or unknown mode matches no branch, so the press is swallowed.
     */
    fun onBackPressed() {
        // Back is ignored while unlocking
        when (mode) {
            "set" -> {
                viewState.closeScreen()
            }
            "auth" -> {
                viewState.closeScreen()
            }
            "unblock" -> {}
        }
    }

    override fun onDestroy() {
        // stopAuth is called only on Android 9 (API 28) and later, and always before the base
        // cleanup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fingerprint.stopAuth()
        }
        super.onDestroy()
    }
}
