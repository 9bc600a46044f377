/*
 * Loads the user's active sessions and ends one or all of them through MainUseCase, then reports
 * the results to the view state. Each request follows the same path: it observes on the UI
 * scheduler, shows toolbar progress while running, hands the view state to a CallbackWrapper
 * subscriber, and registers the subscription with addDisposable. The injected fields are filled in
 * init, so they are ready before any method runs. requestUpdateMainScreen instead writes a flag to
 * localDataSource on an IO coroutine.
 */
package com.dravilor.mobile.screen.sessions

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.sessions.model.ActiveSessionResponse
import com.dravilor.mobile.screen.sessions.model.TerminateRequest
import com.dravilor.mobile.screen.sessions.model.TerminateSessionsResponse
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ActiveSessionPresenter : BasePresenter<ActiveSessionView>() {

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.getAppComponent().inject(this)

    }

    /**
     * Progress is turned on at subscribe time and off in doFinally, which runs after success,
     * error or disposal.
     */
    fun loadSessionList() {
        mainUseCase.getActiveSessions()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<ActiveSessionResponse>(viewState) {
                override fun onSuccess(activeSession: ActiveSessionResponse) {
                    // A response whose data is null produces no view update.
                    if (activeSession.data != null) {
                        viewState.userActiveSessions(activeSession.data)
                    }
                }

                // Calls super first so CallbackWrapper's own completion handling runs, then closes
                // the terminate dialog.
                override fun onComplete() {
                    super.onComplete()
                    viewState.dismissTerminateDialog()
                }
            }).apply { addDisposable(this) }
    }

    /**
     * The id may be null and is passed unchanged into TerminateRequest.
     */
    fun terminateSelectedSession(sessionId: String?) {
        mainUseCase.terminateOneSession(TerminateRequest(sessionId)).observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<TerminateSessionsResponse>(viewState) {
                // Reports success through terminatedAllSessions, the same callback used when all
                // sessions are ended.
                override fun onSuccess(t: TerminateSessionsResponse) {
                    viewState.terminatedAllSessions()
                }
            }).apply { addDisposable(this) }
    }

    fun terminateAllSessions() {
        mainUseCase.terminateAllSessions().observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<TerminateSessionsResponse>(viewState) {
                override fun onSuccess(t: TerminateSessionsResponse) {
                    viewState.terminatedAllSessions()
                }
            }).apply { addDisposable(this) }
    }

    fun requestUpdateMainScreen() {
        // The write runs on Dispatchers.IO inside presenterScope, so the coroutine is cancelled if
        // the presenter is destroyed first.
        presenterScope.launch(Dispatchers.IO) {
            localDataSource.setUpdateMainScreen(true)
        }
    }
}
