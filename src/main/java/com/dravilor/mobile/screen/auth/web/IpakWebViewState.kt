/*
 * Stands between the presenter and any attached IpakWebView. Each view method wraps its arguments
 * in a ViewCommand, records it in viewCommands, forwards the call to every attached view, and then
 * reports it as applied. Commands for the three methods IpakWebView declares use
 * AddToEndSingleStrategy, so a view that attaches later gets the latest of each replayed. The
 * methods it only inherits use OneExecutionStateStrategy, so each of those commands is applied
 * once and then dropped. The strategies rely on the same order in every method: beforeApply, the
 * no-view check, forwarding, then afterApply.
 */
package com.dravilor.mobile.screen.auth.web

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Holds no screen state of its own; viewCommands, views and hasNotView come from MvpViewState.
 */
class `IpakWebView$$State` : MvpViewState<IpakWebView>(), IpakWebView {
    /**
     * Keeps the URL so that the load can be replayed on a view that attaches later.
     */
    inner class OpenTermsWebPageCommand(
        val url: String
    ) : ViewCommand<IpakWebView>("openTermsWebPage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.openTermsWebPage(url)
        }
    }

    override fun openTermsWebPage(url: String) {
        val command =
            OpenTermsWebPageCommand(url)
        // Recorded before the no-view check, so a call made while no view is attached is still
        // queued and is replayed on attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply and leaves the command queued.
        if (hasNotView()) {
            return
        }
        // Attached views get the call directly; the command's apply is used only when it is
        // replayed to a view.
        for (view in views) {
            view.openTermsWebPage(url)
        }
        // Under AddToEndSingleStrategy this leaves the command in the queue, so a view attaching
        // later still receives it.
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) followed by showProgress(false) leaves only the false command
     * queued, so a reattached view hides the bar.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<IpakWebView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command =
            ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest title is kept for replay, as with the other AddToEndSingleStrategy commands.
     */
    inner class SetToolbarTitleCommand(
        val title: String
    ) : ViewCommand<IpakWebView>("setToolbarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.setToolbarTitle(title)
        }
    }

    /**
     * Reached only when the presenter holds a non-null title.
     */
    override fun setToolbarTitle(title: String) {
        val command =
            SetToolbarTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setToolbarTitle(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments. OneExecutionStateStrategy drops it once it has been applied, so a
     * recreated view does not navigate again.
     */
    inner class OpenFastLoginScreenCommand() :
            ViewCommand<IpakWebView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * If this is called while no view is attached, the command waits in viewCommands and runs once
     * when a view attaches.
     */
    override fun openFastLoginScreen() {
        val command =
                OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFastLoginScreen()
        }
        // Under OneExecutionStateStrategy, afterApply removes this command from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * A second call made before any view attaches queues a second command, because this strategy
     * does not replace earlier ones.
     */
    inner class OpenMainScreenCommand() :
            ViewCommand<IpakWebView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.openMainScreen()
        }
    }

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

    /**
     * Carries no data and only triggers the view method, like the other commands without
     * arguments.
     */
    inner class LogoutCommand() : ViewCommand<IpakWebView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.logout()
        }
    }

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

    /**
     * Runs on each attached view once and is then discarded.
     */
    inner class OpenActiveSessionsScreenCommand() : ViewCommand<IpakWebView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.openActiveSessionsScreen()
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

    /**
     * Unlike its neighbours, this command uses AddToEndSingleStrategy, so the last requested
     * toolbar progress state survives reattachment.
     */
    inner class ShowToolbarProgressCommand(
            val show: Boolean
    ) : ViewCommand<IpakWebView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command =
                ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept in the same way as ShowToolbarProgressCommand: only the most recent show value is
     * replayed.
     */
    inner class ShowToolbarActionButtonProgressCommand(
            val show: Boolean
    ) : ViewCommand<IpakWebView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command =
                ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-time command; if no view is attached, it is delivered when one attaches.
     */
    inner class SendPushTokenCommand() : ViewCommand<IpakWebView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.sendPushToken()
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

    /**
     * Not replayed after its first execution, so a recreated view does not repeat it.
     */
    inner class UpdateWidgetDataCommand() : ViewCommand<IpakWebView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.updateWidgetData()
        }
    }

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

    /**
     * Captures both the message and the cancellable flag, so a view attaching later shows the same
     * dialog once.
     */
    inner class ShowReportProblemDialogCommand(
            val message: String,
            val cancellable: Boolean
    ) : ViewCommand<IpakWebView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.showReportProblemDialog(message, cancellable)
        }
    }

    override fun showReportProblemDialog(message: String, cancellable: Boolean) {
        val command =
                ShowReportProblemDialogCommand(message, cancellable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showReportProblemDialog(message, cancellable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once; a view recreated afterwards does not receive the denial again.
     */
    inner class OnCameraPermissionDeniedCommand() : ViewCommand<IpakWebView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.onCameraPermissionDenied()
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

    /**
     * Holds the Throwable and the callback. While the command is queued with no view attached,
     * viewCommands keeps both referenced until a view attaches and the command runs.
     */
    inner class OnErrorCommand(
            val e: Throwable,
            val callback: () -> Unit
    ) : ViewCommand<IpakWebView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.onError(e, callback)
        }
    }

    override fun onError(e: Throwable, callback: () -> Unit) {
        val command =
                OnErrorCommand(e, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError(e, callback)
        }
        // After this the error command is removed, so it is not shown again on reattach.
        viewCommands.afterApply(command)
    }

    /**
     * The callback lets the view hand a Boolean result back to whoever called
     * onRequestSoftIdentification.
     */
    inner class OnRequestSoftIdentificationCommand(
            val callback: (Boolean) -> Unit
    ) : ViewCommand<IpakWebView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpakWebView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command =
                OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }
        // The command is removed from the queue here, so each call makes the request only once.
        viewCommands.afterApply(command)
    }
}
