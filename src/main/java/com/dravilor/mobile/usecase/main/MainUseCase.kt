/*
 * Declares the account-level operations as RxJava Observables: loading the user's profile, listing
 * active sessions and ending one or all of them; extending Closeable lets owners release an
 * implementation when done.
 */
package com.dravilor.mobile.usecase.main

import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.screen.sessions.model.ActiveSessionResponse
import com.dravilor.mobile.screen.sessions.model.TerminateRequest
import com.dravilor.mobile.screen.sessions.model.TerminateSessionsResponse

import io.reactivex.Observable

import java.io.Closeable

interface MainUseCase : Closeable {
    fun getUserInfo(): Observable<UserInfoResponse>
    fun getActiveSessions(): Observable<ActiveSessionResponse>
    fun terminateOneSession(terminateRequest: TerminateRequest): Observable<TerminateSessionsResponse>
    fun terminateAllSessions(): Observable<TerminateSessionsResponse>
}
