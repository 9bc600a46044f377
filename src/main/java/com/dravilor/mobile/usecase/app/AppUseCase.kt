/*
 * Declares the app-level contract for observing network connectivity and reporting errors.
 */
package com.dravilor.mobile.usecase.app

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.Observable

interface AppUseCase {
    fun getNetworkObservable(): Observable<Connectivity>
    fun reportErrorToBackend(throwable: Throwable)
}
