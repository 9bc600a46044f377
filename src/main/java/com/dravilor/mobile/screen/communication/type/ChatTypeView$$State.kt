/*
 * Records each ChatTypeView call as a Moxy command, so views that attach later get it replayed,
 * and forwards it at once to views already attached. Every override builds a command, lets
 * viewCommands.beforeApply store it by its strategy, returns early when no view is attached, calls
 * each attached view and then calls afterApply. Init, types, progress, toolbar progress,
 * openNewMessage and close use AddToEndSingleStrategy. The remaining navigation, logout, error and
 * dialog calls use OneExecutionStateStrategy. Each inner command class keeps its call's arguments
 * and makes the call again in apply.
 */
package com.dravilor.mobile.screen.communication.type

import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChatTypeView itself, so the presenter sends calls here exactly as it would to a view.
 */
open class `ChatTypeView$$State` : MvpViewState<ChatTypeView>(), ChatTypeView {

    override fun init() {
        val command = InitCommand()
        // Stored before the view check, so a call made while no view is attached is still kept and
        // is replayed when one attaches.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped, so a one-shot command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) return
        views.forEach { it.init() }

        // afterApply lets the strategy drop a one-shot command once it has been delivered to the
        // attached views.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer showTypes replaces the earlier one, so a reattached
     * view receives only the latest response.
     */
    override fun showTypes(typeResponse: ChatTypeResponse) {
        val command = ShowTypesCommand(typeResponse)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showTypes(typeResponse) }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls collapse to the last one. For example, true followed by false leaves only
     * false to replay, so a reattached view is not stuck showing progress.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingleStrategy, so unlike the one-shot navigation calls below it stays
     * queued and is applied again to each view that attaches.
     */
    override fun openNewMessage(chatId: String, value: String) {
        val command = OpenNewMessageCommand(chatId, value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openNewMessage(chatId, value) }

        viewCommands.afterApply(command)
    }

    /**
     * Also AddToEndSingleStrategy, so the latest close message stays queued and is replayed on
     * reattach.
     */
    override fun close(message: String) {
        val command = CloseCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.close(message) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: delivered to the views once, or kept until the next attach if none is present,
     * then removed.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openFastLoginScreen() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.logout() }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openActiveSessionsScreen() }

        viewCommands.afterApply(command)
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showToolbarProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showToolbarActionButtonProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.sendPushToken() }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateWidgetData() }

        viewCommands.afterApply(command)
    }

    /**
     * The show flag travels with the message, so hiding and showing are separate one-shot
     * commands, each delivered once.
     */
    override fun showReportProblemDialog(message: String, show: Boolean) {
        val command = ShowReportProblemDialogCommand(message, show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(message, show) }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }

        viewCommands.afterApply(command)
    }

    /**
     * The handleError lambda is held inside the command, so it stays referenced until the command
     * is delivered and removed.
     */
    override fun onError(e: Throwable, handleError: () -> Unit) {
        val command = OnErrorCommand(e, handleError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onError(e, handleError) }

        viewCommands.afterApply(command)
    }

    /**
     * The callback is held in the command until delivery, so a view attaching later still receives
     * it.
     */
    override fun onRequestSoftIdentification(onResendOtpClicked: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onResendOtpClicked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(onResendOtpClicked) }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer command of this kind replaces the earlier one in the
     * queue.
     */
    inner class InitCommand : ViewCommand<ChatTypeView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.init()
        }
    }

    /**
     * Holds the same response object passed to showTypes and hands it to each view it is applied
     * to.
     */
    inner class ShowTypesCommand(val response: ChatTypeResponse) :
        ViewCommand<ChatTypeView>("showTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.showTypes(response)
        }
    }

    /**
     * Keeps only the flag, so replay restores the last visibility that was requested.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<ChatTypeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.showProgress(show)
        }
    }

    /**
     * Keeps the chat id and value exactly as passed, so a replay reopens the same chat.
     */
    inner class OpenNewMessageCommand(val chatId: String, val value: String) :
        ViewCommand<ChatTypeView>("openNewMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.openNewMessage(chatId, value)
        }
    }

    inner class CloseCommand(val message: String) :
        ViewCommand<ChatTypeView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.close(message)
        }
    }

    /**
     * Carries no arguments, so replaying it only repeats the navigation call.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<ChatTypeView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChatTypeView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<ChatTypeView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<ChatTypeView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<ChatTypeView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<ChatTypeView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * No arguments are stored, so delivery only triggers the view's own handling.
     */
    inner class SendPushTokenCommand :
        ViewCommand<ChatTypeView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<ChatTypeView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.updateWidgetData()
        }
    }

    /**
     * Both arguments are kept, so the dialog is shown or hidden with the same message when the
     * command is applied.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val show: Boolean) :
        ViewCommand<ChatTypeView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.showReportProblemDialog(message, show)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<ChatTypeView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The error and its handler are both delivered together on a single application, then removed.
     */
    inner class OnErrorCommand(val e: Throwable, val handleError: () -> Unit) :
        ViewCommand<ChatTypeView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.onError(e, handleError)
        }
    }

    /**
     * The resend callback receives a Boolean from the view, and this command only forwards it
     * unchanged.
     */
    inner class OnRequestSoftIdentificationCommand(val onResendOtpClicked: (resend: Boolean) -> Unit) :
        ViewCommand<ChatTypeView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatTypeView) {
            view.onRequestSoftIdentification(onResendOtpClicked)
        }
    }
}
