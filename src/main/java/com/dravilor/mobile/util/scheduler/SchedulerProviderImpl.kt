/*
 * Maps ui to the Android main-thread scheduler and io to RxJava's I/O scheduler, looking each up
 * again on every property read.
 */
package com.dravilor.mobile.util.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProviderImpl : SchedulerProvider {

    override val ui: Scheduler
        get() = AndroidSchedulers.mainThread()

    override val io: Scheduler
        get() = Schedulers.io()
}
