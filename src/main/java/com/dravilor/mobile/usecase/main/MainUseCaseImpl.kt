/*
 * Implements MainUseCase by forwarding each call to Api and subscribing on the io scheduler from
 * SchedulerProvider, so callers need not pick a thread. Only getUserInfo has a side effect: it
 * copies the received user fields into Prefs before subscribers see the response.
 */
package com.dravilor.mobile.usecase.main

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.screen.sessions.model.ActiveSessionResponse
import com.dravilor.mobile.screen.sessions.model.TerminateRequest
import com.dravilor.mobile.screen.sessions.model.TerminateSessionsResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import io.reactivex.Observable

class MainUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
    private val prefs: Prefs
) : MainUseCase {

    /**
     * A response with null data skips the save and leaves earlier stored values as they were; an
     * exception thrown by setUserInfo reaches subscribers as onError.
     */
    override fun getUserInfo(): Observable<UserInfoResponse> =
        api.getUserInfo().subscribeOn(schedulerProvider.io).doOnNext { response ->
            if (response.data != null)
                prefs.setUserInfo(
                    response.data?.idClient,
                    response.data?.family,
                    response.data?.firstName,
                    response.data?.patronymic,
                    response.data?.remoteAuth,
                    response.data?.userLogin
                )
        }

    //region sessions
    override fun getActiveSessions(): Observable<ActiveSessionResponse> =
        api.getActiveSessions().subscribeOn(schedulerProvider.io)

    override fun terminateAllSessions(): Observable<TerminateSessionsResponse> =
        api.terminateAllSessions().subscribeOn(schedulerProvider.io)

    override fun terminateOneSession(terminateRequest: TerminateRequest): Observable<TerminateSessionsResponse> =
        api.terminateOneSession(terminateRequest).subscribeOn(schedulerProvider.io)

    /**
     * Holds nothing to release, so calling it has no effect.
     */
    override fun close() {
    }

}
