/*
 * Backs the main screen: on creation it launches coroutines in viewModelScope that collect the
 * identification flag and pending AppsFlyer link into StateFlows, turn update statuses into
 * events, and send the AppsFlyer id. One-off UI actions such as toasts, update prompts and closing
 * the screen go through eventsQueue via sendEvent, while lasting values are exposed as read-only
 * StateFlows. Back presses use a two-step confirmation bounded by a timed window.
 */
package com.dravilor.mobile.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCase
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateStatus
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCase
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import com.dravilor.sessionmanager.api.SessionManager
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val getAppUpdatesUseCase: GetAppUpdatesUseCase,
    private val sendAppsflyerIdUseCase: SendAppsflyerIdUseCase,
    private val analyticsManager: AnalyticsManager,
    private val localDataSource: LocalDataSource,
    private val appsflyerLinkManager: AppsflyerLinkManager,
    private val sessionManager: SessionManager,
    private val prefs: Prefs
) : ViewModel() {

    companion object {
        private const val EXIT_CONFIRMATION_DELAY_MILLIS = 2_000L
    }

    /**
     * True only between a first back press and the end of its 2-second reset coroutine.
     */
    private var isExitConfirmationActive = false

    private val _userIdentificationState: MutableStateFlow<UserIdentificationState> =
        MutableStateFlow(UserIdentificationState.Initial)
    val userIdentificationState = _userIdentificationState.asStateFlow()

    private val _appsflyerOneLink: MutableStateFlow<String?> =
        MutableStateFlow(null)
    val appsflyerOneLink: StateFlow<String?> = _appsflyerOneLink.asStateFlow()

    val eventsQueue = EventQueue()

    /**
     * Clears the link only in the manager; _appsflyerOneLink keeps its value until the manager's
     * flow emits again.
     */
    fun appsflyerOneLinkHandled() {
        appsflyerLinkManager.clearAppsflyerLink()
    }

    /**
     * Each call here only launches or queues work, so construction does not wait for any of it.
     */
    init {
        checkUserStatus()
        checkAppVersion()
        sendAppsflyerId()
        handleAppsflyerOneLink()
        sendEvent(MainScreenEvents.RequestNotificationPermission)
    }

    private fun checkUserStatus() {
        viewModelScope.launch {
            val flagFlow = localDataSource.isUserIdentified()
            flagFlow.collect {
                _userIdentificationState.value = UserIdentificationState.Loaded(isIdentified = it)
            }
        }
    }

    private fun checkAppVersion() {
        viewModelScope.launch {
            getAppUpdatesUseCase.invoke("2.1.2").collect {
                // Failed results produce no event, and NO_NEED produces none either.
                it.onSuccess { appUpdateStatus ->
                    when (appUpdateStatus) {
                        AppUpdateStatus.NO_NEED -> {

                        }

                        AppUpdateStatus.REQUIRED -> {
                            sendEvent(MainScreenEvents.ShowUpdateRequiredMessage)
                        }

                        AppUpdateStatus.RECOMMENDED -> {
                            sendEvent(MainScreenEvents.ShowUpdateRecommendedMessage)
                        }
                    }
                }
            }
        }
    }

    private fun handleAppsflyerOneLink() {
        // The login check runs once at construction, so if the user is logged out then, this
        // instance never collects the link, even after a later login.
        if (!sessionManager.isUserLoggedIn()) return

        viewModelScope.launch {
            appsflyerLinkManager.getAppsflyerLink().collect {
                _appsflyerOneLink.emit(it)
            }
        }
    }

    internal fun sendEvent(event: MainScreenEvents) {
        eventsQueue.offerEvent(viewModelScope, event)
    }

    /**
     * Example: a press at 0 s shows the toast, a press at 1.5 s closes the screen, and a press at
     * 2.5 s shows the toast again.
     */
    fun onBackPressed() {
        if (isExitConfirmationActive) {
            sendEvent(MainScreenEvents.CloseScreen)
            return
        }

        isExitConfirmationActive = true
        sendEvent(MainScreenEvents.ShowClickOnceMoreToExitToast)
        // Each first press starts its own reset coroutine, which clears the flag after the delay.
        viewModelScope.launch {
            delay(EXIT_CONFIRMATION_DELAY_MILLIS)
            isExitConfirmationActive = false
        }
    }

    private fun sendAppsflyerId() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id ends the coroutine without calling the use case, which runs on
            // Dispatchers.IO.
            val id = analyticsManager.getAppsflyerId() ?: return@launch
            sendAppsflyerIdUseCase.invoke(id)
        }
    }

    // true when more than 5 seconds have passed since the last recorded activity
    fun isPinCodeStarted(): Boolean {
        // Example: lastActiveTime 10 000 and now 15 001 gives 5 001, so true; a gap of exactly 5
        // 000 ms gives false.
        return prefs.lastActiveTime.let {
            (System.currentTimeMillis() - it) > 5_000
        }
    }

}
