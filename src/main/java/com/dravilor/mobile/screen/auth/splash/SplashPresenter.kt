/*
 * Runs the splash screen's startup: on first view attach it injects dependencies, then has the
 * view start the updates service and handle any intent. onAppLaunch later waits briefly and picks
 * the next screen from the stored token and fast-login type.
 */
package com.dravilor.mobile.screen.auth.splash

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.datasource.local.preferences.PrefsUtil
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class SplashPresenter : BasePresenter<SplashView>() {
    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var prefUtil: PrefsUtil

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Fills the lateinit fields; prefs must be set before onAppLaunch reads it, or the access
        // throws.
        Injector.appComponent.inject(this)
        viewState.startUpdatesService()
        viewState.handleIntentIfExists()
    }

    fun onAppLaunch() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(590L)
            // Type "none" with no token opens login, and with a token logs out; any other type
            // opens fast login whatever the token.
            if (prefs.getToken() == "" && prefs.getFastLoginType() == "none") {
                viewState.openLoginActivity()

            } else if (prefs.getToken() != "" && prefs.getFastLoginType() == "none") {
                viewState.logout()

            } else {
                viewState.openFastLoginScreen()
            }
        }
    }

}
