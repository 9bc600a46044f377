/*
 * Runs as a queued background job that fetches update info through AuthUseCase and stores holiday
 * theme and weather flags in Prefs. It also broadcasts "show_update_dialog" intents when an update
 * is recommended or required. onHandleWork runs on the job's worker thread and blocks on a
 * CountDownLatch until the asynchronous request finishes, because JobIntentService treats the work
 * as done once onHandleWork returns. Results are observed on the UI scheduler, so the preference
 * writes and broadcasts happen on the main thread while the worker waits. Dependencies are
 * injected in the constructor, before any work arrives.
 */
package com.dravilor.mobile.service.updates

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class UpdatesJobService : JobIntentService() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var authUseCase: AuthUseCase

    /**
     * Replaced for each job in onHandleWork, so getUpdates must run after that assignment to see
     * the current latch.
     */
    private var workDone: CountDownLatch? = null

    private val aliases = arrayOf(
        ".screen.auth.splash.Ipak",
        ".screen.auth.splash.IpakNewYear",
        ".screen.auth.splash.IpakNavruz"
    )

    init {
        Injector.getAppComponent().inject(this)
    }

    companion object {
        /**
         * Routes every enqueue through the same JOB_ID, which JobIntentService requires for a
         * single service class.
         */
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, UpdatesJobService::class.java, JOB_ID, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val latch = CountDownLatch(1)
        workDone = latch
        getUpdates()
        // await has no timeout. It returns because doFinally counts down on success and on error
        // alike.
        latch.await()
    }

    private fun getUpdates() {
        // Captured locally so the callbacks count down the latch created for this job.
        val latch = workDone
        authUseCase
            .getUpdates()
            .observeOn(schedulerProvider.ui)
            .doFinally { latch?.countDown() }
            .subscribe({
                // Missing data or holiday fields become false, so a sparse response clears every
                // flag.
                prefs.setHomeNewYearAvailable(it.data?.holidayDataItem?.theme?.available ?: false)
                prefs.setNavruzAvailable(it.data?.holidayDataItem?.themeNavruz?.available ?: false)
                prefs.setHomeIsSnowing(it.data?.holidayDataItem?.isSnow ?: false)
                prefs.setHomeIsRaining(it.data?.holidayDataItem?.isRain ?: false)
                // Code 150 forces a mandatory-update broadcast unless actualType already
                // sends one.
                if (it.code == 150 && it.data?.actualType != Constants.UPDATE_STATUS_NECESSARY) {
                    val intentUpdateDialog = Intent().apply {
                        action = "show_update_dialog"
                        putExtra("update_type", Constants.UPDATE_STATUS_NECESSARY)
                    }
                    sendBroadcast(intentUpdateDialog)
                }

                // With code 150 and actualType RECOMMEND, two broadcasts go out: the necessary one
                // above, then a recommend one. With code 150 and NECESSARY, only the one below is
                // sent. A null or other actualType sends nothing here.
                when (it?.data?.actualType) {
                    Constants.UPDATE_STATUS_NONE -> {}

                    Constants.UPDATE_STATUS_RECOMMEND -> {
                        val intentUpdateDialog = Intent().apply {
                            action = "show_update_dialog"
                            putExtra("update_type", it.data?.actualType)
                        }
                        sendBroadcast(intentUpdateDialog)
                    }

                    Constants.UPDATE_STATUS_NECESSARY -> {
                        val intentUpdateDialog = Intent().apply {
                            action = "show_update_dialog"
                            putExtra("update_type", it.data?.actualType)
                        }
                        sendBroadcast(intentUpdateDialog)
                    }
                }
            }, {
                // errors are ignored
            })
    }
}
