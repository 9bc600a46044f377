/*
 * Records and forwards every ProfileInfoView call for Moxy. Each override wraps its arguments in a
 * ViewCommand and passes it to viewCommands.beforeApply so the command's strategy can store it. If
 * at least one view is attached, it then calls the same method on every attached view and finishes
 * with afterApply. With no view attached it returns right after beforeApply, so the stored command
 * is replayed through its apply() once a view attaches. User info and the two progress flags use
 * AddToEndSingleStrategy, which keeps only the latest call per command name; all other calls use
 * OneExecutionStateStrategy.
 */
package com.dravilor.mobile.screen.profile.profileinfo

import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters call view methods on this object, which serves both as the command queue and as the
 * fan-out to the attached views.
 */
class `ProfileInfoView$$State` : MvpViewState<ProfileInfoView>(), ProfileInfoView {

    /**
     * The tag "setUserInfo" is the key AddToEndSingleStrategy matches on, so a newer call replaces
     * an older queued one and only the latest, possibly null, user info is replayed.
     */
    inner class SetUserInfoCommand(
        val userInfo: UserInfo?
    ) : ViewCommand<ProfileInfoView>(
        "setUserInfo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.setUserInfo(userInfo)
        }
    }

    override fun setUserInfo(userInfo: UserInfo?) {
        val command = SetUserInfoCommand(userInfo)
        // beforeApply must come before the hasNotView check because it is what stores the command;
        // calling it later would lose calls made while no view is attached.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued, and afterApply is skipped because
        // nothing has been delivered yet.
        if (hasNotView()) return

        views.forEach { it.setUserInfo(userInfo) }

        // For AddToEndSingleStrategy the applied command stays in the queue, so a view that
        // attaches later receives the same user info again.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the command queued while no view is attached and removes it
     * once a view has received it, so the navigation is not repeated on reattach.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<ProfileInfoView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.openFastLoginScreen()
        }
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFastLoginScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<ProfileInfoView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class LogoutCommand : ViewCommand<ProfileInfoView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.logout()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.logout() }

        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<ProfileInfoView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openActiveSessionsScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Because it is keyed by "showToolbarProgress", a false call replaces a queued true, and a
     * reattached view sees only the final visibility.
     */
    inner class ShowToolbarProgressCommand(
        val show: Boolean
    ) : ViewCommand<ProfileInfoView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToolbarProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * This has its own tag, so it is tracked apart from the toolbar progress flag, and each keeps
     * only its last value.
     */
    inner class ShowToolbarActionButtonProgressCommand(
        val show: Boolean
    ) : ViewCommand<ProfileInfoView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToolbarActionButtonProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<ProfileInfoView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.sendPushToken()
        }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.sendPushToken() }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<ProfileInfoView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.updateWidgetData()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateWidgetData() }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are held in the command until a view applies it.
     */
    inner class ShowReportProblemDialogCommand(
        val reportProblemText: String,
        val canShowCameraAndFilePermissionDialog: Boolean
    ) : ViewCommand<ProfileInfoView>(
        "showReportProblemDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.showReportProblemDialog(reportProblemText, canShowCameraAndFilePermissionDialog)
        }
    }

    override fun showReportProblemDialog(reportProblemText: String, canShowCameraAndFilePermissionDialog: Boolean) {
        val command = ShowReportProblemDialogCommand(reportProblemText, canShowCameraAndFilePermissionDialog)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showReportProblemDialog(reportProblemText, canShowCameraAndFilePermissionDialog) }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<ProfileInfoView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onCameraPermissionDenied() }

        viewCommands.afterApply(command)
    }

    /**
     * The throwable and callback stay referenced by the queue until a view takes the command, if
     * none is attached at call time.
     */
    inner class OnErrorCommand(
        val throwable: Throwable,
        val callback: () -> Unit
    ) : ViewCommand<ProfileInfoView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.onError(throwable, callback)
        }
    }

    override fun onError(throwable: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(throwable, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(throwable, callback) }

        viewCommands.afterApply(command)
    }

    /**
     * The callback is passed through unchanged, so whatever Boolean the view reports goes straight
     * to the caller's lambda.
     */
    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit
    ) : ViewCommand<ProfileInfoView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileInfoView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRequestSoftIdentification(callback) }

        viewCommands.afterApply(command)
    }

}
