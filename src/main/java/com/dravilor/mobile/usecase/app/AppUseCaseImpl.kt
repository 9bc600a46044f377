/*
 * Implements the app-level contract: connectivity changes come from ReactiveNetwork and are
 * subscribed on the injected IO scheduler, and errors are printed and sent to Sentry.
 */
package com.dravilor.mobile.usecase.app

import android.content.Context
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.sentry.Sentry
import io.sentry.SentryEvent
import javax.inject.Inject

class AppUseCaseImpl @Inject constructor(
    var context: Context, var schedulerProvider: SchedulerProvider
) : AppUseCase {
    override fun getNetworkObservable(): Observable<Connectivity> {
        return ReactiveNetwork
            .observeNetworkConnectivity(context)
            .subscribeOn(schedulerProvider.io)
    }

    override fun reportErrorToBackend(throwable: Throwable) {
        println("reporting: ${throwable.message}")
        // The whole throwable is wrapped in the event, so the stack trace goes to Sentry, not just
        // the message printed above.
        Sentry.captureEvent(SentryEvent(throwable))
    }
}
