/*
 * Moxy view contract that presenters drive through the view state. Commands marked OneExecution
 * run once and are not replayed when a view reattaches. The two AddToEndSingle progress toggles
 * keep only their latest call, so a recreated screen restores the current progress state.
 */
package com.dravilor.mobile.base

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface BaseView : MvpView {

    @OneExecution
    fun openActiveSessionsScreen()

    @OneExecution
    fun openFastLoginScreen()

    @OneExecution
    fun updateWidgetData()

    @OneExecution
    fun openMainScreen()

    @OneExecution
    fun onCameraPermissionDenied()

    @OneExecution
    fun onError(throwable: Throwable, clickListener: () -> Unit = {})

    @AddToEndSingle
    fun showToolbarProgress(inProgress: Boolean)

    @AddToEndSingle
    fun showToolbarActionButtonProgress(inProgress: Boolean)

    @OneExecution
    fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit = {})

    @OneExecution
    fun sendPushToken()

    @OneExecution
    fun logout()

    @OneExecution
    fun showReportProblemDialog(message: String, finishOnClick: Boolean = false)
}
