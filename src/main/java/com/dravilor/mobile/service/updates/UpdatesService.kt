/*
 * Receives intents one at a time on an IntentService worker thread and dispatches them by action.
 * Only ACTION_GET_UPDATES reaches getUpdates; other actions and a null intent fall through without
 * effect. The scheduler and the auth use case are injected at construction, before the first
 * intent is handled.
 */
package com.dravilor.mobile.service.updates

import android.app.IntentService
import android.content.Intent
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject

class UpdatesService : IntentService("UpdatesService") {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var authUseCase: AuthUseCase

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_GET_UPDATES -> this.getUpdates()
        }
    }

    private fun getUpdates() {
    }
}
