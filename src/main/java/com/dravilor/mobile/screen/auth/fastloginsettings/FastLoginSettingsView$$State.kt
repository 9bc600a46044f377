/*
 * Queues and forwards every call on the fast-login settings view through Moxy so that commands
 * reach views attached later. Each override wraps its arguments in a matching inner command,
 * passes it to viewCommands.beforeApply, forwards the call directly to every attached view, and
 * then calls afterApply. Each command's strategy decides what stays queued for replay:
 * OneExecutionStateStrategy commands are delivered once, while AddToEndSingleStrategy commands
 * keep only the latest of their kind. The three progress and button-visibility calls use the
 * replaying strategy; the navigation, dialog and one-shot actions do not.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings

import com.dravilor.mobile.view.dialog.DialogClickListener

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FastLoginSettingsView$$State` : MvpViewState<FastLoginSettingsView>(), FastLoginSettingsView {
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        // The command is queued before the attached-view check, so a call made while no view is
        // attached is still kept and can be replayed when a view attaches.
        viewCommands.beforeApply(command)

        // With no view attached, this returns before afterApply, so a one-shot error command stays
        // queued until a view takes it.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly here; the queued command serves only views
        // that attach later.
        views.forEach {
            it.onError(throwable, clickListener)
        }

        // For a one-shot command, this is the step that drops it from the queue once it has been
        // delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Its command uses OneExecutionStateStrategy, like logout and openActiveSessionsScreen. It
     * runs once per call and is then dropped from the queue.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like openFastLoginScreen, this runs once per call and is then dropped from the queue.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls replace each other in the queue: showToolbarProgress(true) then
     * showToolbarProgress(false) leaves only the false command, so a re-attached view sees
     * progress hidden.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replaying works as in showToolbarProgress, but for the toolbar action button's progress,
     * tracked separately from the toolbar's own.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A one-shot command: it is not replayed to views that attach after it has been delivered.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A one-shot command, so a later-attaching view does not repeat an update that has already
     * been delivered.
     */
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    override fun showFingerprintFastLoginButton(show: Boolean) {
        val command = ShowFingerprintFastLoginButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showFingerprintFastLoginButton(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The message and flag are stored unchanged in the command and passed through as given.
     */
    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showReportProblemDialog(message, flag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A one-shot command: a view attached after delivery is not told again about the denied
     * permission.
     */
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callback is held inside the queued command, so a view that attaches later receives the
     * same lambda passed here.
     */
    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onRequestSoftIdentification(onButtonClick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the throwable and its listener, so a queued error is shown with the original retry
     * action when it is applied.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) :
        ViewCommand<FastLoginSettingsView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onError(throwable, clickListener)
        }
    }

    /**
     * Any earlier command of this kind is removed when a new one is queued, so only the latest
     * visibility value is replayed.
     */
    inner class ShowFingerprintFastLoginButtonCommand(val show: Boolean) :
        ViewCommand<FastLoginSettingsView>(
            "showFingerprintFastLoginButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showFingerprintFastLoginButton(show)
        }
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<FastLoginSettingsView>(
            "openFastLoginScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Same queueing as OpenFastLoginScreenCommand: runs once per call and is then dropped.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<FastLoginSettingsView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<FastLoginSettingsView>(
            "logout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<FastLoginSettingsView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Under AddToEndSingleStrategy, a new command of this kind replaces the old one, so the queue
     * holds at most one toolbar progress state.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<FastLoginSettingsView>(
            "showToolbarProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Replacement works as in ShowToolbarProgressCommand, with one queued state for the action
     * button kept separately.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<FastLoginSettingsView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * The command carries no arguments; the view method it calls decides where the token comes
     * from.
     */
    inner class SendPushTokenCommand :
        ViewCommand<FastLoginSettingsView>(
            "sendPushToken",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<FastLoginSettingsView>(
            "updateWidgetData",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.updateWidgetData()
        }
    }

    /**
     * Queued once and removed after delivery, so the dialog is not shown again when a view
     * re-attaches.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) :
        ViewCommand<FastLoginSettingsView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<FastLoginSettingsView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The stored callback is passed to the view unchanged whenever the command is applied.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) :
        ViewCommand<FastLoginSettingsView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }

}
