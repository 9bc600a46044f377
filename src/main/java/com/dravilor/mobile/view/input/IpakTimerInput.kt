/*
 * An IpakInput with a countdown label driven by an Rx one-second interval observed on the UI
 * scheduler. initTimerInput restarts the count from mTimerInSeconds and refreshes the label each
 * tick. On reaching zero it hides the label, notifies the listener once and disposes the
 * subscription. disposeTimer stops it early.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class IpakTimerInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : IpakInput(context, attrs) {

    private var mTimerDisposable: Disposable? = null
    private var mRemainingInSeconds: Int = 0

    fun initTimerInput(timerListener: IpakInputTimerListener?) {
        // Disposing any earlier run keeps two intervals from updating the same label.
        mTimerDisposable?.dispose()

        mRemainingInSeconds = mTimerInSeconds

        binding.ipakInputTimer.text = dateTimeUtil.secondsToTime(mTimerInSeconds)
        binding.ipakInputTimer.visibility = View.VISIBLE

        mTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(schedulerProvider.ui)
                .subscribe({
                    // Tick n, counted from 0, means n+1 seconds passed, e.g. with 60 seconds the
                    // first tick leaves 59.
                    mRemainingInSeconds = mTimerInSeconds - it.toInt() - 1

                    if (isElapsed) {
                        binding.ipakInputTimer.visibility = View.GONE
                        timerListener?.onElapsed()
                        mTimerDisposable?.dispose()
                    } else {
                        binding.ipakInputTimer.text = dateTimeUtil.secondsToTime(mRemainingInSeconds)
                    }
                })
    }

    fun disposeTimer() {
        mTimerDisposable?.dispose()
    }

    /**
     * Also true before any timer is started, since the count starts at zero.
     */
    val isElapsed: Boolean
        get() = mRemainingInSeconds <= 0

    interface IpakInputTimerListener {
        fun onElapsed()
    }
}
