/*
 * Records each call made to the about-app screen as a command and forwards it to every attached
 * view, so calls made while no view is attached are not lost. Every method keeps the same order:
 * build the command, hand it to viewCommands.beforeApply so its strategy can queue it, return
 * early if no view is attached, otherwise call the same method on each view, then call afterApply
 * so the strategy can keep or drop it. Commands still queued are replayed through their apply
 * method when a view attaches. The version and the two progress flags keep only their latest
 * value, while navigation, logout, dialogs and callbacks run once.
 */
package com.dravilor.mobile.screen.other.about_app

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself so callers can use it in place of a view; views holds the
 * attached views and viewCommands the queue that outlives each attach.
 */
class `AboutAppView$$State` : MvpViewState<AboutAppView>(), AboutAppView {

    override fun showAppVersion(appVersion: String) {
        val command = ShowAppVersionCommand(appVersion)
        // beforeApply runs before the no-view check so the command is queued even when nothing is
        // attached; under AddToEndSingle it replaces an earlier queued version command, so a view
        // attaching later sees only the newest value.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued and afterApply is skipped; it is applied
        // when a view next attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAppVersion(appVersion)
        }

        // AddToEndSingle leaves the command queued after delivery, so a view that detaches and
        // re-attaches is given the version again.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the version string so a queued call can be replayed later with the same argument.
     */
    inner class ShowAppVersionCommand(@JvmField val appVersion: String) : ViewCommand<AboutAppView>(
        "showAppVersion",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.showAppVersion(appVersion)
        }
    }

    /**
     * Runs once: delivered, or held until the next attach, then removed and never replayed.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand : ViewCommand<AboutAppView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Handled the same way as the fast-login call; if two navigation calls arrive with no view
     * attached, both stay queued and are replayed in call order on attach.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<AboutAppView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.openMainScreen()
        }
    }

    /**
     * Queued while detached like the navigation calls, so a logout issued with no view still
     * reaches the next attached view.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    inner class LogoutCommand : ViewCommand<AboutAppView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<AboutAppView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Example: calls with true then false while detached leave only the false command queued, so
     * an attaching view is only told to hide the progress.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(@JvmField val show: Boolean) : ViewCommand<AboutAppView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Uses its own command type, so this flag keeps its latest value apart from the toolbar
     * progress flag.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(@JvmField val show: Boolean) :
        ViewCommand<AboutAppView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AboutAppView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<AboutAppView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.sendPushToken()
        }
    }

    /**
     * Run-once, so a widget refresh requested while detached happens a single time on the next
     * attach, not on every re-attach.
     */
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<AboutAppView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.updateWidgetData()
        }
    }

    override fun showReportProblemDialog(message: String, isSilent: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isSilent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, isSilent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are captured so a dialog requested while detached opens with the same message
     * and silent flag.
     */
    inner class ShowReportProblemDialogCommand(@JvmField val message: String, @JvmField val isSilent: Boolean) :
        ViewCommand<AboutAppView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutAppView) {
            view.showReportProblemDialog(message, isSilent)
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<AboutAppView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AboutAppView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onError(error: Throwable, onRetry: () -> Unit) {
        val command = OnErrorCommand(error, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error, onRetry)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The retry lambda is stored in the command, so whatever it captures stays reachable until the
     * command is delivered and removed.
     */
    inner class OnErrorCommand(@JvmField val error: Throwable, @JvmField val onRetry: () -> Unit) :
        ViewCommand<AboutAppView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutAppView) {
            view.onError(error, onRetry)
        }
    }

    override fun onRequestSoftIdentification(callback: (success: Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callback is passed through unchanged; this class never calls it, so whether and when it
     * gets a result is up to the view.
     */
    inner class OnRequestSoftIdentificationCommand(@JvmField val callback: (success: Boolean) -> Unit) :
        ViewCommand<AboutAppView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AboutAppView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
