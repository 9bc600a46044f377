package com.dravilor.mobile.screen.auth.fastloginsettings

import com.dravilor.mobile.view.dialog.DialogClickListener

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every view call in a command queue so that a view attaching later, or re-attaching after
 * recreation, gets the queued calls replayed. Each override records the command first, then
 * forwards it to the attached views.
 */
class `FastLoginSettingsView$$State` : MvpViewState<FastLoginSettingsView>(), FastLoginSettingsView {
    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        // The command's strategy updates the queue before any view sees the call, so the call is
        // recorded even when no view is attached.
        viewCommands.beforeApply(command)

        // With no view attached, the command waits in the queue and is applied on attach.
        // afterApply is skipped here, so one-execution commands are not dropped before they have
        // run.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, not just one.
        views.forEach {
            it.showDismissibleDialog(title, message)
        }

        // For OneExecutionStateStrategy commands this removes them from the queue, so they run
        // once and are not replayed on a later attach.
        viewCommands.afterApply(command)

    }
    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onUnknownError(message, listener)
        }

        viewCommands.afterApply(command)
    }
    override fun onError(message: String, listener: DialogClickListener) {
        val command = OnErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onError(message, listener)
        }

        viewCommands.afterApply(command)
    }
    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onUnderConstructionError(listener)
        }

        viewCommands.afterApply(command)
    }
    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onTimeoutError(listener)
        }

        viewCommands.afterApply(command)
    }
    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onNetworkError(listener)
        }

        viewCommands.afterApply(command)
    }
    override fun onServerError(listener: DialogClickListener) {

        val command = OnServerErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onServerError(listener)
        }

        viewCommands.afterApply(command)
    }
    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onServerMaintainanceError(listener)
        }

        viewCommands.afterApply(command)
    }
    /**
     * A null code is recorded and forwarded unchanged.
     */
    override fun onUnidentifiedUserError(listener: DialogClickListener, code: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onUnidentifiedUserError(listener, code)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its command uses AddToEndSingleStrategy, unlike logout and openActiveSessionsScreen. It
     * stays queued after running and is applied again each time a view attaches.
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
     * Like openFastLoginScreen, this stays queued after running and is re-applied on every attach.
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

    /**
     * If no view is attached, logout runs when the next view attaches and is then dropped from the
     * queue.
     */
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
     * Only the newest flag survives in the queue. show(true) then show(false) replays just false
     * after recreation.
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

    override fun setAllRefreshRequired() {
        val command = SetAllRefreshRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setAllRefreshRequired()
        }

        viewCommands.afterApply(command)
    }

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

    /**
     * A new call replaces any earlier queued one, so after show(true) then show(false) only false
     * is replayed.
     */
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
     * The Throwable is held by the queued command until a view applies it.
     */
    override fun showWrongDataFormatError(error: Throwable) {
        val command = ShowWrongDataFormatErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showWrongDataFormatError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showUpdateRequiredMessage() {
        val command = ShowUpdateRequiredMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showUpdateRequiredMessage()
        }

        viewCommands.afterApply(command)
    }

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

    override fun showMustUpdatePhoneNumberDialog() {
        val command = ShowMustUpdatePhoneNumberDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMustUpdatePhoneNumberDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification() {
        val command = OnRequestSoftIdentificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onRequestSoftIdentification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command captures its arguments so that a delayed or replayed apply passes the same
     * values. As inner classes, commands also keep a reference to this state object.
     */
    inner class ShowDismissibleDialogCommand(val title: String, val message: String) :
        ViewCommand<FastLoginSettingsView>(
            "showDismissibleDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showDismissibleDialog(title, message)
        }
    }
    /**
     * The listener stays reachable from the queue until the command is applied and removed.
     */
    inner class OnUnknownErrorCommand(val message: String,  val listener: DialogClickListener) :
        ViewCommand<FastLoginSettingsView>(
            "onUnknownError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onUnknownError(message, listener)
        }
    }
    inner class OnErrorCommand(val message: String, val listener: DialogClickListener) :
        ViewCommand<FastLoginSettingsView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onError(message, listener)
        }
    }
    inner class OnUnderConstructionErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FastLoginSettingsView>(
            "onUnderConstructionError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onUnderConstructionError(listener)
        }
    }
    inner class OnTimeoutErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FastLoginSettingsView>(
            "onTimeoutError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onTimeoutError(listener)
        }
    }
    inner class OnNetworkErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FastLoginSettingsView>(
            "onNetworkError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onNetworkError(listener)
        }
    }
    inner class OnServerErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FastLoginSettingsView>(
            "onServerError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onServerError(listener)
        }
    }

    inner class OnServerMaintainanceErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FastLoginSettingsView>(
            "onServerMaintainanceError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onServerMaintainanceError(listener)
        }
    }

    /**
     * The nullable code is stored as given, so a replay passes null through.
     */
    inner class OnUnidentifiedUserErrorCommand(val listener: DialogClickListener, val code: Int?) :
        ViewCommand<FastLoginSettingsView>(
            "onUnidentifiedUserError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onUnidentifiedUserError(listener, code)
        }
    }



    /**
     * Under AddToEndSingleStrategy, adding this command removes any earlier command of the same
     * class, leaving one entry holding the newest flag.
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

    /**
     * Stays in the queue after execution, so every later attach opens the fast login screen again
     * until another command replaces it.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<FastLoginSettingsView>(
            "openFastLoginScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Same queueing as OpenFastLoginScreenCommand: kept after running and re-applied on each
     * attach.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<FastLoginSettingsView>(
            "openMainScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.openMainScreen()
        }
    }

    /**
     * Runs once per call. If queued while detached, it runs on the next attach and is then
     * dropped.
     */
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
     * Kept after execution, so a recreated view restores the last progress state instead of
     * replaying every toggle.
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
     * Kept after execution and reduced to the newest flag, like ShowToolbarProgressCommand.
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
     * Runs once per call. Repeated calls while detached each stay queued and all run on attach.
     */
    inner class SetAllRefreshRequiredCommand :
        ViewCommand<FastLoginSettingsView>(
            "setAllRefreshRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.setAllRefreshRequired()
        }
    }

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
     * Holds the Throwable until applied once.
     */
    inner class ShowWrongDataFormatErrorCommand(val error: Throwable) :
        ViewCommand<FastLoginSettingsView>(
            "showWrongDataFormatError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showWrongDataFormatError(error)
        }
    }

    inner class ShowUpdateRequiredMessageCommand :
        ViewCommand<FastLoginSettingsView>(
            "showUpdateRequiredMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showUpdateRequiredMessage()
        }
    }

    /**
     * Both message and flag are captured so that a delayed apply shows the dialog with the
     * original values.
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

    inner class ShowMustUpdatePhoneNumberDialogCommand :
        ViewCommand<FastLoginSettingsView>(
            "showMustUpdatePhoneNumberDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.showMustUpdatePhoneNumberDialog()
        }
    }

    inner class OnRequestSoftIdentificationCommand :
        ViewCommand<FastLoginSettingsView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastLoginSettingsView) {
            view.onRequestSoftIdentification()
        }
    }

}
