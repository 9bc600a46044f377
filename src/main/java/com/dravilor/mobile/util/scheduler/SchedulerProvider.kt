/*
 * Supplies the RxJava schedulers for main-thread and background I/O work.
 */
package com.dravilor.mobile.util.scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {

    val ui: Scheduler

    val io: Scheduler
}
